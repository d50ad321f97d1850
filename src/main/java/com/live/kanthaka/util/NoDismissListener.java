/*
 * Closes the dialog only; showDismissAlert uses it for No, leaving the activity open.
 */
package com.live.kanthaka.util;

import android.content.DialogInterface;

final class NoDismissListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
