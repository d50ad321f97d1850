/*
 * Handles the waiting dialog's cancel button by asking the service to show its yes/no alert with
 * the are_you_sure_to_cancel text; only Yes ends the wait.
 */
package com.live.kanthaka.service;

import android.view.View;

import com.live.kanthaka.R;

/**
 * This class listens to cancel session request from client
 * */

class CancelRequestListener implements View.OnClickListener {
    final BroadcastService service;

    CancelRequestListener(BroadcastService service) {
        this.service = service;
    }
    @Override
    public void onClick(View v) {
        service.showCancelConfirm(service.getResources().getString(R.string.are_you_sure_to_cancel));
    }
}
