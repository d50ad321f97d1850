/*
 * Watches a payment account field and uses the shared StringBuilder as a one-character state
 * buffer. Before each edit, a single buffered character is dropped. During the edit, the new text
 * is copied in only when the buffer is empty and acc_edit3 holds exactly 4 characters. After the
 * edit, focus jumps to acc_edit4 whenever the buffer is still empty; so when the copy happened,
 * focus stays where it is.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.text.Editable;
import android.text.TextWatcher;

class AccountFieldTextWatcher implements TextWatcher {
    final PaymentActivity paymentActivity;
    final StringBuilder builder;

    AccountFieldTextWatcher(PaymentActivity paymentActivity, StringBuilder builder) {
        this.paymentActivity = paymentActivity;
        this.builder = builder;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.builder.length() == 0) {
            this.paymentActivity.acc_edit4.requestFocus();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.builder.length() == 1) {
            this.builder.deleteCharAt(0);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.builder.length() == 0 & this.paymentActivity.acc_edit3.length() == 4) {
            this.builder.append(charSequence);
        }
    }
}
