/*
 * Dialog button handler that closes the dialog and then finishes PaymentActivity, leaving the
 * payment screen altogether.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.DialogInterface;

class PaymentDialogDismissFinishListener implements DialogInterface.OnClickListener {
  final PaymentActivity activity;

  PaymentDialogDismissFinishListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    this.activity.finish();
  }
}
