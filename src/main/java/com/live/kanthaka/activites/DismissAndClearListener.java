/*
 * Closes the given dialog and then saves an empty string under AppConstants.mobileKey through
 * SharedPrefs, using the context field of the ClinetHomeActivity passed to the constructor.
 */
package com.live.kanthaka.activites;

import android.app.Dialog;
import android.view.View;

import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

class DismissAndClearListener implements View.OnClickListener {
    final ClinetHomeActivity activity;
    final Dialog dialog;

    DismissAndClearListener(ClinetHomeActivity clinetHomeActivity, Dialog dialog) {
        this.activity = clinetHomeActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
        SharedPrefs.saveString(AppConstants.mobileKey, "", this.activity.context);
    }
}
