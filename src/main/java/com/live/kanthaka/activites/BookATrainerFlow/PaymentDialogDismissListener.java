/*
 * Dialog button handler that only closes the dialog; the payment screen stays open and the which
 * argument is ignored.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.DialogInterface;

class PaymentDialogDismissListener implements DialogInterface.OnClickListener {
  final PaymentActivity activity;

  PaymentDialogDismissListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
