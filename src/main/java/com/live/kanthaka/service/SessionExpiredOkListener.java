package com.live.kanthaka.service;

import android.view.View;

/**
 * Closes the expired popup and stops the service; the countdown has already finished by then.
 */
class SessionExpiredOkListener implements View.OnClickListener {
    final BroadcastService service;

    SessionExpiredOkListener(BroadcastService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        service.sessionExpiredDialog.dismiss();
        service.stopSelf();
    }
}
