/*
 * Copies the checked state into activity.textBookingRequest and then calls
 * pushNotificationSettings, which runs on every change, including programmatic setChecked calls
 * that alter the state.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerTextBookingRequestSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerTextBookingRequestSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.textBookingRequest = true;
    } else {
      activity.textBookingRequest = false;
    }
    activity.pushNotificationSettings();
  }
}
