/*
 * Confirms a deletion from a dialog by dismissing the dialog first and then asking the activity to
 * send its delete request.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;

class DeleteAvailabilityConfirmListener implements DialogInterface.OnClickListener {
        final DeleteAvailabilityActivity activity;

        DeleteAvailabilityConfirmListener(DeleteAvailabilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            this.activity.sendDeleteRequest();
        }
    }
