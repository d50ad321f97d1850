/*
 * Dialog button handler that closes the dialog and then calls PaymentActivity.requestPayment,
 * whichever button index it receives.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.DialogInterface;

class PaymentDialogConfirmListener implements DialogInterface.OnClickListener {
    final PaymentActivity activity;
    PaymentDialogConfirmListener(PaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissing first means the dialog is already closed when requestPayment runs.
        dialog.dismiss();
        activity.requestPayment();
    }
}
