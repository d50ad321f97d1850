/*
 * Mirrors the switch into activity.textFitnessReport and then calls pushNotificationSettings.
 * Writing the field first means the push call runs only after the stored flag already matches the
 * switch.
 */
package com.live.kanthaka.activites.Setting;

import android.widget.CompoundButton;

class TrainerTextFitnessReportSwitchListener implements CompoundButton.OnCheckedChangeListener {
  final TrainerSettingActivity activity;

  TrainerTextFitnessReportSwitchListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    if (isChecked) {
      activity.textFitnessReport = true;
    } else {
      activity.textFitnessReport = false;
    }
    activity.pushNotificationSettings();
  }
}
