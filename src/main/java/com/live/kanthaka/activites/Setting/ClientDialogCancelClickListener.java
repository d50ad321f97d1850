/*
 * Backs out of the phone number popup by closing the dialog, turning the switch that opened it
 * back off, and overwriting the stored mobile value with an empty string.
 */
package com.live.kanthaka.activites.Setting;

import android.app.Dialog;
import android.view.View;
import android.widget.Switch;

import com.live.kanthaka.util.AppConstants;
import com.live.kanthaka.util.SharedPrefs;

class ClientDialogCancelClickListener implements View.OnClickListener {

    final Dialog dialog;
    final Switch switchView;
    final ClientSettingActivity activity;

    ClientDialogCancelClickListener(ClientSettingActivity activity,Dialog dialog,Switch switchView) {

        this.dialog=dialog;
        // Taking the switch as an argument lets one listener class serve whichever switch raised
        // the popup.
        this.switchView=switchView;

        this.activity=activity;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        switchView.setChecked(false);
        SharedPrefs.saveString(AppConstants.mobileKey,"",activity.context);
    }
}
