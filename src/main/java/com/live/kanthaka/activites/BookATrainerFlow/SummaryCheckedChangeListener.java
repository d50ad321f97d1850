/*
 * A checkbox listener that copies each checked state into BookSummaryActivity's checkBoxChecked
 * field, so the activity can read it later.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.widget.CompoundButton;

class SummaryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final BookSummaryActivity activity;
    SummaryCheckedChangeListener(BookSummaryActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        activity.checkBoxChecked = isChecked;
    }
}
