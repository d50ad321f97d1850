/*
 * Debouncing click listener that forwards a click to BookLaterSummaryActivity.submit, so rapid
 * repeated taps reach it once; submit decides the action from the clicked view.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookLaterSummaryBackListener extends DebouncingOnClickListener {
    final BookLaterSummaryActivity_ViewBinding binding;
    final BookLaterSummaryActivity activity;

    BookLaterSummaryBackListener(BookLaterSummaryActivity_ViewBinding binding, BookLaterSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
