package com.live.kanthaka.service;

import android.content.DialogInterface;

/**
 * This class handles the dismiss of the waiting popup and cancels the countdown
 * */

class CancelConfirmListener implements DialogInterface.OnClickListener {
    final BroadcastService service;

    CancelConfirmListener(BroadcastService service) {
        this.service = service;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Runs only on Yes. Closing the popup and stopping the timer means the expired popup never
        // follows.
        service.waitingDialog.dismiss();
        service.cancelCountDown();
        service.stopSelf();

    }
}
