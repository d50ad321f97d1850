/*
 * On each month selection, copies the spinner's chosen text into PaymentActivity.expiryMonth and
 * logs it; clearing the selection changes nothing.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PaymentExpiryMonthListener implements AdapterView.OnItemSelectedListener {
  final PaymentActivity activity;

  PaymentExpiryMonthListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
    // Reads the spinner's own selected item as text rather than using the position argument.
    activity.expiryMonth = activity.expiry_date_spn.getSelectedItem().toString();
    Log.e("date", activity.expiryMonth);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapter) {
  }
}
