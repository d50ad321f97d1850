package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerSwitchListener12 implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerSwitchListener12(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Stores the new state in fitnessReportReminder before pushing. Programmatic setChecked calls
   * that change state also push.
   */
  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.fitnessReportReminder = true;
    } else {
      activity.fitnessReportReminder = false;
    }
    activity.pushNotificationSettings();
  }
}
