/*
 * Forwards each debounced click on its bound view to BookSummaryActivity.submit, passing the
 * clicked view so submit can tell which view fired.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookSummaryClickListener1 extends DebouncingOnClickListener {
    final BookSummaryActivity_ViewBinding binding;
    final BookSummaryActivity activity;

    BookSummaryClickListener1(final BookSummaryActivity_ViewBinding binding, BookSummaryActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's DebouncingOnClickListener calls doClick only for the first of rapid
        // repeat clicks.
        activity.submit(view);
    }
}
