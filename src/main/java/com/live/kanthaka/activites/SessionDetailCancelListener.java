/*
 * Dialog button handler for the session detail screen that only dismisses the dialog and makes no
 * request.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;

class SessionDetailCancelListener implements DialogInterface.OnClickListener {
        final SesssionDetailActivitty activity;

        SessionDetailCancelListener(SesssionDetailActivitty activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
