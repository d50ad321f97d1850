/*
 * Copies the booking-request switch's new state into TrainerSettingActivity.bookingRequest, then
 * calls pushNotificationSettings. Android fires this whenever the checked state changes, including
 * through setChecked.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerBookingRequestSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerBookingRequestSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.bookingRequest = true;
    } else {
      activity.bookingRequest = false;
    }
    activity.pushNotificationSettings();
  }
}
