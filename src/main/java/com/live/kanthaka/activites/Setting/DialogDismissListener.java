/*
 * Dialog button handler that only dismisses the dialog it was pressed on, whichever button fired
 * it.
 */
package com.live.kanthaka.activites.Setting;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener {
  final TrainerSettingActivity activity;

  DialogDismissListener(TrainerSettingActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
