/*
 * Writes the switch's checked state to activity.textSessionReminder24Hour, then calls
 * pushNotificationSettings. Both branches end in the same push, so turning the switch off reaches
 * the push just as turning it on does.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerTextSessionReminder24HourSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerTextSessionReminder24HourSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.textSessionReminder24Hour = true;
    } else {
      activity.textSessionReminder24Hour = false;
    }
    activity.pushNotificationSettings();
  }
}
