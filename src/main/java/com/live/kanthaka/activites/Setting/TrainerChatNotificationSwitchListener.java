/*
 * Keeps activity.chatNotification equal to the chat switch's checked state and calls
 * pushNotificationSettings after every change, whether it comes from a tap or from setChecked.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerChatNotificationSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerChatNotificationSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.chatNotification = true;
    } else {
      activity.chatNotification = false;
    }
    activity.pushNotificationSettings();
  }
}
