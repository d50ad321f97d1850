/*
 * When the phone field gains focus while it is empty, it gets the "+1" prefix and the cursor moves
 * to the end of the text. Losing focus, or focusing a field that already has text, changes
 * nothing.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import com.live.kanthaka.util.PrefixEditText;

class ClientPrefixFocusListener  implements View.OnFocusChangeListener {

    final PrefixEditText phoneInput;
    final ClientSettingActivity activity;

    ClientPrefixFocusListener(ClientSettingActivity activity,PrefixEditText phoneInput) {

        this.phoneInput=phoneInput;
        this.activity=activity;
    }

    @Override
    public void onFocusChange(View view, boolean b) {

        if(b){
            if(phoneInput.getText().length()==0){
                phoneInput.setPrefix("+1");
                // The cursor is placed after the prefix so that typing continues behind it.
                phoneInput.setSelection(phoneInput.getText().length());
            }
        }

    }
}
