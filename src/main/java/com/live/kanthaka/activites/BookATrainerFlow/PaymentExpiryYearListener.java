/*
 * On each year selection, copies the spinner's selected text into PaymentActivity.expiryYear and
 * logs it; an empty selection is ignored.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class PaymentExpiryYearListener implements AdapterView.OnItemSelectedListener {
  final PaymentActivity activity;

  PaymentExpiryYearListener(PaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {

    // Takes the selected item's toString from the spinner itself, ignoring position and id.
    activity.expiryYear = activity.expiry_year_spn.getSelectedItem().toString();
    Log.e("year", activity.expiryYear);
  }

  @Override
  public void onNothingSelected(AdapterView<?> adapter) {
  }
}
