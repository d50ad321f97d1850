/*
 * Sets activity.pVsessionReminder5Min from the switch's checked state, then calls
 * pushNotificationSettings. The field is assigned before the call, so the push happens after the
 * new state is stored.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerPVSessionReminder5MinSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerPVSessionReminder5MinSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.pVsessionReminder5Min = true;
    } else {
      activity.pVsessionReminder5Min = false;
    }
    activity.pushNotificationSettings();
  }
}
