/*
 * Editor-action listener for PaymentActivity text fields. When the IME "next" action fires, it
 * hides the soft keyboard for that field's window and returns true, which stops the default move
 * to the next field. Every other action returns false and keeps its default handling.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

class HideKeyboardOnDoneListener implements TextView.OnEditorActionListener {
    final PaymentActivity activity;

    HideKeyboardOnDoneListener(PaymentActivity activity) {
       this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            // Close the keyboard
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            return true; // consume.
        }
        return false;
    }
}
