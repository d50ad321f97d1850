/*
 * Exits the app from a dialog button: finishAffinity closes this activity and those below it in
 * the same task, then System.exit(0) stops the process.
 */
package com.live.kanthaka.activites;

import android.content.DialogInterface;
import android.util.Log;

class ClientHomeExitListener implements DialogInterface.OnClickListener {

    final ClinetHomeActivity activity;

    ClientHomeExitListener(ClinetHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Log.e("hello >>>", "....");
        activity.finishAffinity();
        System.exit(0);

    }
}
