/*
 * Closes the dialog whose button was pressed; showAlert attaches it to OK.
 */
package com.live.kanthaka.util;

import android.content.DialogInterface;

final class AlertOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
