package com.live.kanthaka.service;

import android.view.View;

/**
 * This class handles the dismiss of session expired popup;
 * */

class SessionExpiredDismissListener implements View.OnClickListener {
    final BroadcastService service;

    SessionExpiredDismissListener(BroadcastService service) {
        this.service = service;
    }

    @Override
    public void onClick(View v) {
        // Tapping the popup's layout closes it the same way the OK button does.
        service.sessionExpiredDialog.dismiss();
        service.stopSelf();
    }
}
