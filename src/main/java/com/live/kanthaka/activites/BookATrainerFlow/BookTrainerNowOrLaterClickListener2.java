/*
 * Relays a debounced click to BookTrainerNowOrLaterActivity.submit, passing the view along so a
 * single submit method can tell this view from the others.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookTrainerNowOrLaterClickListener2 extends DebouncingOnClickListener {
    final BookTrainerNowOrLaterActivity_ViewBinding binding;
    final BookTrainerNowOrLaterActivity activity;

    BookTrainerNowOrLaterClickListener2(final BookTrainerNowOrLaterActivity_ViewBinding binding, BookTrainerNowOrLaterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity reference is set once in the constructor, so each click reaches that same
        // instance.
        activity.submit(view);
    }
}
