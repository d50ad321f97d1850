/*
 * Sends a debounced click on its view to BookSummaryActivity.submit, handing over the view itself
 * so the activity can dispatch on its id.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookSummaryClickListener2 extends DebouncingOnClickListener {
    final BookSummaryActivity_ViewBinding binding;
    final BookSummaryActivity activity;

    BookSummaryClickListener2(final BookSummaryActivity_ViewBinding binding, BookSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Repeat clicks that arrive before the debouncer re-enables never reach this line.
        activity.submit(view);
    }
}
