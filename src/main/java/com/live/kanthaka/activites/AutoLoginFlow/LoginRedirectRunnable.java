/*
 * Moves from SplashActivity to LoginActivity with a right-to-left slide and finishes the splash
 * screen; when this happens depends entirely on whoever posts or calls the runnable.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.content.Intent;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.Login.LoginActivity;

class LoginRedirectRunnable implements Runnable {
    final SplashActivity splashActivity;

    LoginRedirectRunnable(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        splashActivity.startActivity(new Intent(splashActivity, LoginActivity.class));
        splashActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        splashActivity.finish();
    }
}
