/*
 * When the phone field gains focus while empty, fills in the +1 prefix and puts the cursor at the
 * end. Losing focus, or gaining it while the field already has text, changes nothing.
 */
package com.live.kanthaka.activites;

import android.view.View;

import com.live.kanthaka.util.PrefixEditText;

class PrefixFocusListener implements View.OnFocusChangeListener {

    final ClinetHomeActivity activity;

    final PrefixEditText text;

    PrefixFocusListener(ClinetHomeActivity activity, PrefixEditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void onFocusChange(View view, boolean b) {
        if (b) {
            if (text.getText().length() == 0) {
                text.setPrefix("+1");
                text.setSelection(text.getText().length());
            }
        }
    }
}
