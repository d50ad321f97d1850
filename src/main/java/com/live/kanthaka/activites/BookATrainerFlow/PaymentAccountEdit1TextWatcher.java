/*
 * Steps focus through the account-number fields: after each edit of acc_edit1, focus stays there
 * or, once the field holds four characters, moves with a visible cursor to acc_edit2.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.text.Editable;
import android.text.TextWatcher;

class PaymentAccountEdit1TextWatcher implements TextWatcher {
  final PaymentActivity activity;

  final StringBuilder builder;

  PaymentAccountEdit1TextWatcher(PaymentActivity activity, StringBuilder builder) {
    this.activity = activity;
    this.builder = builder;
  }

  @Override
  public void afterTextChanged(Editable editable) {
    // An empty builder means this edit did not fill the field, so focus is kept here.
    if (this.builder.length() == 0) {
      this.activity.acc_edit1.requestFocus();
    }

  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {
    // Clearing at the start of each edit makes every change be judged afresh.
    if (this.builder.length() > 0) {
      this.builder.setLength(0);
    }

  }

  // Moves focus to the next field once four digits are entered.
  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Example: typing the fourth character leaves an empty builder and length 4, so the text is
    // stored, focus moves, and afterTextChanged leaves it alone.
    if (this.builder.length() == 0 & this.activity.acc_edit1.length() == 4) {
      this.builder.append(s);
      this.activity.acc_edit1.clearFocus();
      this.activity.acc_edit2.requestFocus();
      this.activity.acc_edit2.setCursorVisible(true);
    }

  }
}
