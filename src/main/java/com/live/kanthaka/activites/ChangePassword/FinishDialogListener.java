/*
 * Handles the OK button of the success dialog by dismissing the dialog and then finishing the
 * change-password screen.
 */
package com.live.kanthaka.activites.ChangePassword;

import android.content.DialogInterface;

class FinishDialogListener implements DialogInterface.OnClickListener {
  final ChangePasswordActivity activity;

  FinishDialogListener(ChangePasswordActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    activity.finish();
  }
}
