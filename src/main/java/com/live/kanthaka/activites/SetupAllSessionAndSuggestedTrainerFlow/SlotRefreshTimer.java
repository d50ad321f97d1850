/*
 * Countdown whose only work happens when it runs out: onTick does nothing, and onFinish cancels
 * the activity's countDownTimer, resets the suggested-trainer list and paging to page one,
 * rebuilds the calendar and requests trainers again.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.os.CountDownTimer;

import java.util.ArrayList;

class SlotRefreshTimer extends CountDownTimer {
    final private SuggestedTrainerActivity activity;

    SlotRefreshTimer(SuggestedTrainerActivity activity, long timeInFuture, long timeInterval) {
        super(timeInFuture, timeInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        activity.countDownTimer.cancel();
        activity.trainers = new ArrayList<>();
        activity.page = 1;
        activity.isReloading = false;
        activity.setupCalendar();
        activity.requestSuggestedTrainers();
    }
}
