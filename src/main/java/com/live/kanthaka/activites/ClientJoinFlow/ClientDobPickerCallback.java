/*
 * Takes the date chosen in a DatePickerPopWin and turns it from year-month-day into
 * day-month-year. It shows the result in the owning screen's dobTxt and stores the age that
 * calculateAge derives from it.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import com.bruce.pickerview.popwindow.DatePickerPopWin;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class ClientDobPickerCallback implements DatePickerPopWin.OnDatePickedListener {
  final ClientPersonalDetail detail;

  ClientDobPickerCallback(ClientPersonalDetail checklistActivity) {
    detail = checklistActivity;
  }

  @Override
  public void onDatePickCompleted(int i, int option2, int option3, String s) {
    if (s != null) {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
      try {
        // For example, "2000-03-15" becomes "15-03-2000". Text that doesn't parse goes to the
        // catch, so dobTxt and age keep their old values.
        String data = simpleDateFormat.format(inputFormat.parse(s));
        detail.dobTxt.setText(data);
        detail.age = detail.calculateAge(data);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
}
