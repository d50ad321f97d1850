/*
 * Mirrors the cancel-event switch into activity.cancelEvent and then pushes the notification
 * settings. The flag is written first, so the push runs with the new value already stored.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerCancelEventSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerCancelEventSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.cancelEvent = true;
    } else {
      activity.cancelEvent = false;
    }
    activity.pushNotificationSettings();
  }
}
