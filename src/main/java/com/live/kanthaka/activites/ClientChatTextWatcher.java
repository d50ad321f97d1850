package com.live.kanthaka.activites;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Shows the active send button while the message box holds text other than blanks, and the
 * inactive one while it is empty.
 */
class ClientChatTextWatcher implements TextWatcher {
    final private ClientGetChatActivity activity;

    ClientChatTextWatcher(ClientGetChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().trim().length() > 0) {
            activity.send_chatLay_enabled.setVisibility(View.VISIBLE);
            activity.send_chatLay.setVisibility(View.GONE);
        } else {
            activity.send_chatLay_enabled.setVisibility(View.GONE);
            activity.send_chatLay.setVisibility(View.VISIBLE);
        }
    }
}
