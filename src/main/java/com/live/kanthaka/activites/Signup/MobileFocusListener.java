package com.live.kanthaka.activites.Signup;

import android.view.View;

/**
 * When the mobile field gains focus while empty, this puts a "+1" prefix in it and moves the
 * cursor to the end so typing follows the prefix.
 */
class MobileFocusListener implements View.OnFocusChangeListener {
    final SighUpActivity activity;

    MobileFocusListener(SighUpActivity sighUpActivity) {
        this.activity = sighUpActivity;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus && activity.mobileEdit.getText().length() == 0) {
            activity.mobileEdit.setPrefix("+1");
            activity.mobileEdit.setSelection(activity.mobileEdit.getText().length());
        }
    }
}
