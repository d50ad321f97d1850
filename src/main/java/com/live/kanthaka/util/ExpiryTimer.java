/*
 * Logs the whole seconds left on each tick, and on finish tells the helper's listener that time
 * has expired.
 */
package com.live.kanthaka.util;

import android.os.CountDownTimer;
import android.util.Log;

final class ExpiryTimer extends CountDownTimer {
    ExpiryTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        Log.e("seconds remaining: ", "" + millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // The stop runs after the callback, so an expiry timer started inside onExpired is
        // cancelled at once.
        CountdownHelper.listener.onExpired();
        CountdownHelper.stopExpiryTimer();
    }
}
