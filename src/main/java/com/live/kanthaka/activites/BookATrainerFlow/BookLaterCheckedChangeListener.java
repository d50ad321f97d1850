/*
 * Copies a compound button's checked state into BookLaterSummaryActivity.paymentDone; each toggle
 * overwrites the flag with the new checked value.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.widget.CompoundButton;

class BookLaterCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final BookLaterSummaryActivity activity;

  BookLaterCheckedChangeListener(BookLaterSummaryActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    this.activity.paymentDone = isChecked;
  }
}
