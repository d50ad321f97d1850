/*
 * Validates the number typed in the phone popup. A short entry shows the alert_mobile toast and
 * keeps the dialog open. Otherwise the dialog closes, the text becomes userName, and the setting
 * request is sent with it.
 */
package com.live.kanthaka.activites.Setting;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.live.kanthaka.R;
import com.live.kanthaka.util.PrefixEditText;

class ClientPhoneSaveClickListener implements View.OnClickListener {

    final Dialog dialog;
    final PrefixEditText phoneInput;
    final ClientSettingActivity activity;

    ClientPhoneSaveClickListener(ClientSettingActivity activity,PrefixEditText phoneInput,Dialog dialog) {

        this.phoneInput=phoneInput;
        this.dialog=dialog;

        this.activity=activity;
    }

    @Override
    public void onClick(View view) {

        // The length test on the text covers the empty case too: an entry of 9 characters shows
        // the toast, while one of 10 or more passes.
        if(phoneInput.getText().length()==0||phoneInput.getText().toString().length()<10){
            Toast.makeText(activity.context,""+activity.context.getResources().getString(R.string.alert_mobile),Toast.LENGTH_SHORT).show();
        }else{
            dialog.dismiss();
            // userName is set before the request, so the phone-gated switch listeners stop showing
            // the popup from here on.
            activity.userName=phoneInput.getText().toString();
            activity.sendSettingRequest(phoneInput.getText().toString());
        }

    }
}
