package com.live.kanthaka.util;

import android.app.Dialog;
import android.view.View;

/**
 * This class dismisses the dialog when cancel button is clicked
 * */
final class DialogDismissListener implements View.OnClickListener {
    final Dialog dialog;

    DialogDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Closes the dialog given at construction, whichever view was clicked.
        dialog.dismiss();
    }
}
