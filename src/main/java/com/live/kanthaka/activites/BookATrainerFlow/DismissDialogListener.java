/*
 * Dialog button handler that only closes the dialog, whichever button index it receives.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.DialogInterface;

final class DismissDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
