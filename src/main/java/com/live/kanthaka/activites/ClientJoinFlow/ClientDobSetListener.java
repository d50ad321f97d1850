/*
 * Copies a date set in a platform DatePickerDialog into the owning screen's year, month and day
 * fields and shows it in dobTxt.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class ClientDobSetListener implements DatePickerDialog.OnDateSetListener {
  final ClientPersonalDetail detail;

  ClientDobSetListener(ClientPersonalDetail checklistActivity) {
    detail = checklistActivity;
  }

  @Override
  public void onDateSet(DatePicker view, int year, int month, int day) {
    detail.currentYear = year;
    detail.pickerMonth = month;
    detail.pickerDay = day;
    // The month arrives zero-based, so 1 is added: year 2000, month 2, day 5 shows "3-5-2000 "
    // with a trailing space.
    detail.dobTxt.setText((detail.pickerMonth + 1)+ "-" + detail.pickerDay + "-" + detail.currentYear + " ");
  }
}
