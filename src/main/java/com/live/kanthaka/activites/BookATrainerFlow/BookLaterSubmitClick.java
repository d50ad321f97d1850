/*
 * Forwards a debounced click to BookLaterSummaryActivity.submit with the clicked view, keeping the
 * view binding beside the activity.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookLaterSubmitClick extends DebouncingOnClickListener {
  final BookLaterSummaryActivity_ViewBinding binding;
 final BookLaterSummaryActivity activity;

  BookLaterSubmitClick(
      BookLaterSummaryActivity_ViewBinding binding,
      BookLaterSummaryActivity activity
  ) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    // Butterknife's debounce gate in the base class stops a quick second tap from submitting
    // again.
    this.activity.submit(p0);
  }
}
