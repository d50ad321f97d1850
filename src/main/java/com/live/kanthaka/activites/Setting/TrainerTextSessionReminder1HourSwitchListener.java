/*
 * Keeps activity.textSessionReminder1Hour in step with its switch and calls
 * pushNotificationSettings after each change. Because setChecked also fires this listener,
 * changing the switch from code causes a push as well.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerTextSessionReminder1HourSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerTextSessionReminder1HourSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.textSessionReminder1Hour = true;
    } else {
      activity.textSessionReminder1Hour = false;
    }
    activity.pushNotificationSettings();
  }
}
