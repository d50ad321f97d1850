/*
 * Reports each tick to the helper's listener as two-digit minutes within the hour and seconds
 * within the minute. On finish it clears the helper's tick timer before calling onFinished, so a
 * timer restarted there survives.
 */
package com.live.kanthaka.util;

import android.os.CountDownTimer;

import java.util.concurrent.TimeUnit;

final class TickTimer extends CountDownTimer {
    TickTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        CountdownHelper.stopTickTimer();
        CountdownHelper.listener.onFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // 125500 ms gives minutes 2 - 0 = 2, shown "02", and seconds 125 - 120 = 5, shown "05".
        String min = String.format("%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)));
        String sec=String.format("%02d", TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

        CountdownHelper.listener.onTick(min,sec);
    }
}
