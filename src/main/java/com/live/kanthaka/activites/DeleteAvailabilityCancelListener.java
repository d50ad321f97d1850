/*
 * Dialog button handler that only dismisses the dialog, so choosing it leaves the deletion flow
 * where it was.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;

class DeleteAvailabilityCancelListener implements DialogInterface.OnClickListener {
        final DeleteAvailabilityActivity activity;

        DeleteAvailabilityCancelListener(DeleteAvailabilityActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    }
