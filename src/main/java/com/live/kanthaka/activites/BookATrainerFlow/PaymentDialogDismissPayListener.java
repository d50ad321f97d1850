/*
 * Closes the dialog and then calls PaymentActivity.tokenizeCard, so this button carries the card
 * payment forward instead of leaving.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.DialogInterface;

class PaymentDialogDismissPayListener implements DialogInterface.OnClickListener {
  final PaymentActivity activity;

  PaymentDialogDismissPayListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    this.activity.tokenizeCard();
  }
}
