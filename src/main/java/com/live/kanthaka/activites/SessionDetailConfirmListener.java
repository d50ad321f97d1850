/*
 * Dismisses the dialog first, then asks the session detail activity to confirm the booking. The
 * dialog is therefore closed before confirmBooking runs.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;

class SessionDetailConfirmListener implements DialogInterface.OnClickListener {
        final SesssionDetailActivitty activity;

        SessionDetailConfirmListener(SesssionDetailActivitty activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            this.activity.confirmBooking();
        }
    }
