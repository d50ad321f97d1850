/*
 * Takes the date chosen in a DatePickerPopWin, turns it from year-month-day into day-month-year,
 * and writes it into ClientPersonalDetailActivity's dobTxt. It also writes the age that the
 * activity's calculateAge derives from that text.
 */
package com.live.kanthaka.activites.ClientJoinFlow;

import com.bruce.pickerview.popwindow.DatePickerPopWin;

import java.text.ParseException;
import java.text.SimpleDateFormat;

class PersonalDetailDobPickerCallback implements DatePickerPopWin.OnDatePickedListener {
  final ClientPersonalDetailActivity activity;

  PersonalDetailDobPickerCallback(ClientPersonalDetailActivity checklistActivity) {
    activity = checklistActivity;
  }

  @Override
  public void onDatePickCompleted(int i, int option2, int option3, String s) {
    if (s != null) {
      SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
      SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd");
      try {
        // Example: "1995-11-02" parses and formats as "02-11-1995". A null date is skipped above.
        // A ParseException is only printed, so dobTxt and age stay as they were.
        String data = simpleDateFormat.format(inputFormat.parse(s));
        activity.dobTxt.setText(data);
        activity.age = activity.calculateAge(data);
      } catch (ParseException e) {
        e.printStackTrace();
      }
    }
  }
}
