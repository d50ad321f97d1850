/*
 * Updates activity.pushSessionReminder24Hour to match the switch, then calls
 * pushNotificationSettings. Toggling off stores false and toggling on stores true, and each case
 * ends with the same push.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerPushSessionReminder24HourSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerPushSessionReminder24HourSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.pushSessionReminder24Hour = true;
    } else {
      activity.pushSessionReminder24Hour = false;
    }
    activity.pushNotificationSettings();
  }
}
