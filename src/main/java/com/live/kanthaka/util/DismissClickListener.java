package com.live.kanthaka.util;

import android.content.DialogInterface;

/**
 * Button handler that only closes its dialog. It holds no state, so one instance can serve any
 * dialog.
 */
final class DismissClickListener implements DialogInterface.OnClickListener {

    /**
     * Called when an action is clicked.
     *
     * @param dialog The dialog that received the click
     * @param which  The button that was clicked (e.g.
     *               {@link AlertDialog#BUTTON1}) or the position
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
