/*
 * Writes the switch's checked state to activity.fitnessReportReminder, then triggers
 * pushNotificationSettings. Each toggle therefore produces its own push, so flipping the switch
 * twice sends two.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerFitnessReportReminderSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerFitnessReportReminderSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    if (isChecked) {
      activity.fitnessReportReminder = true;
    } else {
      activity.fitnessReportReminder = false;
    }
    activity.pushNotificationSettings();
  }
}
