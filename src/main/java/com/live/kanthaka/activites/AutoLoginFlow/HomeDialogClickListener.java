/*
 * Handles a click inside a dialog shown over SplashActivity. It closes the dialog, opens
 * TrainerPersonalDetail with the extra "TEditProfile" set to "Home", plays a right-to-left slide
 * and finishes the splash screen so back navigation cannot return to it.
 */
package com.live.kanthaka.activites.AutoLoginFlow;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.live.kanthaka.R;
import com.live.kanthaka.activites.TrainerJoinFlow.TrainerPersonalDetail;

class HomeDialogClickListener implements View.OnClickListener {
    final SplashActivity splashActivity;
    final Dialog dialog;

    HomeDialogClickListener(SplashActivity splashActivity, Dialog dialog) {
        this.splashActivity = splashActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before finish() keeps the dialog from outliving the activity window that owns
        // it.
        dialog.dismiss();
        Intent intent = new Intent(splashActivity, TrainerPersonalDetail.class);
        intent.putExtra("TEditProfile", "Home");
        splashActivity.startActivity(intent);
        splashActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        splashActivity.finish();
    }
}
