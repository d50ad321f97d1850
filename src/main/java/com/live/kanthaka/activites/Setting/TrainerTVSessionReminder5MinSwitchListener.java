/*
 * Stores the switch's checked state in activity.tVsessionReminder5Min, then calls
 * pushNotificationSettings. The field is set before the call, so the push follows the stored
 * update.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerTVSessionReminder5MinSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerTVSessionReminder5MinSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.tVsessionReminder5Min = true;
    } else {
      activity.tVsessionReminder5Min = false;
    }
    activity.pushNotificationSettings();
  }
}
