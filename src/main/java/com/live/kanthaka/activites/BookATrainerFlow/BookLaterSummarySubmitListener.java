/*
 * Debouncing click listener that hands a click to BookLaterSummaryActivity.submit, so a quick
 * double tap reaches it once; submit chooses the action by the clicked view's id.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookLaterSummarySubmitListener extends DebouncingOnClickListener {
    final BookLaterSummaryActivity_ViewBinding binding;
    final BookLaterSummaryActivity activity;

    BookLaterSummarySubmitListener(BookLaterSummaryActivity_ViewBinding binding, BookLaterSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
