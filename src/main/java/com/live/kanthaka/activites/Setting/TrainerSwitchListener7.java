package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerSwitchListener7 implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerSwitchListener7(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  /**
   * A programmatic setChecked that changes state also lands here and triggers a settings push.
   */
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
