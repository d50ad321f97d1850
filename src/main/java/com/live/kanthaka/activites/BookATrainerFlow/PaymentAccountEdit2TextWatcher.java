/*
 * Moves focus along the account-number fields: each edit of acc_edit2 either keeps focus there or,
 * at four characters, hands focus and a visible cursor to acc_edit3.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.text.Editable;
import android.text.TextWatcher;

class PaymentAccountEdit2TextWatcher implements TextWatcher {
  final PaymentActivity activity;

  final StringBuilder builder;

  PaymentAccountEdit2TextWatcher(PaymentActivity activity, StringBuilder builder) {
    this.activity = activity;
    this.builder = builder;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // With the builder still empty, this edit did not complete the field, so acc_edit2 keeps
    // focus.
    if (this.builder.length() == 0) {
      this.activity.acc_edit2.requestFocus();
    }

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
    // Emptying the builder before every edit lets each change be evaluated on its own.
    if (this.builder.length() > 0) {
      this.builder.setLength(0);
    }

  }

  // Moves focus to the next field once four digits are entered.
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Example: deleting back to three characters gives length 3, nothing is stored, and
    // afterTextChanged then holds focus on acc_edit2.
    if (this.builder.length() == 0 & this.activity.acc_edit2.length() == 4) {
      this.builder.append(s);
      this.activity.acc_edit2.clearFocus();
      this.activity.acc_edit3.requestFocus();
      this.activity.acc_edit3.setCursorVisible(true);
    }

  }
}
