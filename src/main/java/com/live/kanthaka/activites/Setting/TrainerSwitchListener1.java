package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerSwitchListener1 implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerSwitchListener1(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * Also fires when code calls setChecked with a changed state, sending a push without a user tap.
   */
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
