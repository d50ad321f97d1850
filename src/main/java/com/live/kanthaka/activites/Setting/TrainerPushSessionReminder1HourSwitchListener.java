/*
 * Records the switch's checked state in activity.pushSessionReminder1Hour and calls
 * pushNotificationSettings. Android invokes this on every change of checked state, including
 * changes made in code with setChecked.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerPushSessionReminder1HourSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerPushSessionReminder1HourSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.pushSessionReminder1Hour = true;
    } else {
      activity.pushSessionReminder1Hour = false;
    }
    activity.pushNotificationSettings();
  }
}
