/*
 * When the countdown finishes, clears the trainer search and restarts trainer loading from page 1
 * in SetupAllSessionsActivity; ticks do nothing.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.os.CountDownTimer;

import java.util.ArrayList;

class SetupAllSessionsCountDownTimer extends CountDownTimer {
  final SetupAllSessionsActivity activity;

  SetupAllSessionsCountDownTimer(SetupAllSessionsActivity activity, long millisInFuture,
      long countDownInterval) {
    super(millisInFuture, countDownInterval);
    this.activity = activity;
  }

  @Override
  public void onFinish() {
    // State is reset in this order before setupCalendar and loadTrainers run, so both see page 1,
    // an empty trainer list, a blank name field and nextPageLoaded false.
    activity.searchTimer.cancel();
    activity.trainers=new ArrayList<>();
    activity.setupTnameTxt.setText("");
    activity.pageNumber=1;
    activity.nextPageLoaded=false;
    activity.setupCalendar();
    activity.loadTrainers();
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }
}
