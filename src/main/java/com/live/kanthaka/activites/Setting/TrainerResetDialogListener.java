/*
 * Dialog button handler that calls the activity's pushProfileUpdate and then dismisses the dialog,
 * whatever the button that was pressed.
 */
package com.live.kanthaka.activites.Setting;

import android.content.DialogInterface;

class TrainerResetDialogListener implements DialogInterface.OnClickListener {
  final TrainerSettingActivity activity;

  TrainerResetDialogListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.pushProfileUpdate();
    dialog.dismiss();
  }
}
