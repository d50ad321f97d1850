/*
 * Dialog button handler whose click does nothing. The TrainerHomeActivity it stores is never read.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;

class EmptyDialogClickListener implements DialogInterface.OnClickListener {
    final TrainerHomeActivity activity;

    EmptyDialogClickListener(TrainerHomeActivity trainerHomeActivity) {
        this.activity = trainerHomeActivity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {

    }
}
