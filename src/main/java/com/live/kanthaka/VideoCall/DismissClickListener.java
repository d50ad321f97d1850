/*
 * Dialog button handler that only dismisses the dialog it is attached to; the stored activity is
 * never read here.
 */
package com.live.kanthaka.VideoCall;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final VideoActivity activity;

    DismissClickListener(VideoActivity videoActivity) {
        this.activity = videoActivity;
    }


    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
