/*
 * Click handler for a phone-number dialog: input shorter than 10 characters gets a toast and the
 * dialog stays open; otherwise the dialog closes, the raw text is stored on the activity and
 * requestSettingUpdate receives it with "+1" in front.
 */
package com.live.kanthaka.activites;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

import com.live.kanthaka.R;
import com.live.kanthaka.util.PrefixEditText;

class MobileNumberListener implements View.OnClickListener {
    final ClinetHomeActivity activity;
    final PrefixEditText editText;
    final Dialog dialog;

    MobileNumberListener(ClinetHomeActivity clinetHomeActivity, PrefixEditText prefixEditText, Dialog dialog) {
        activity = clinetHomeActivity;
        editText = prefixEditText;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (editText.getText().length() == 0 || editText.getText().toString().length() < 10) {
            Toast.makeText(activity.context, "" + activity.context.getResources().getString(R.string.alert_mobile), Toast.LENGTH_SHORT).show();
            return;
        } else {
            dialog.dismiss();
            // Only the request gets the prefix; mobileNumber keeps the digits exactly as typed.
            activity.mobileNumber = editText.getText().toString();
            activity.requestSettingUpdate("+1" + editText.getText().toString());
            return;
        }
    }
}
