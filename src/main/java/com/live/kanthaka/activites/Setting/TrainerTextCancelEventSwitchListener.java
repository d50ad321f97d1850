/*
 * Sets activity.textCancelEvent to the switch's new checked state, then calls
 * pushNotificationSettings. Each change of state, on or off, ends in exactly one push call.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerTextCancelEventSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerTextCancelEventSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.textCancelEvent = true;
    } else {
      activity.textCancelEvent = false;
    }
    activity.pushNotificationSettings();
  }
}
