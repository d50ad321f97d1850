/*
 * Hands each debounced click on its view to BookTrainerNowOrLaterActivity.submit, with the view as
 * its argument so the activity can dispatch on the view id.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BookTrainerNowOrLaterClickListener3 extends DebouncingOnClickListener {
    final BookTrainerNowOrLaterActivity_ViewBinding binding;
    final BookTrainerNowOrLaterActivity activity;

    BookTrainerNowOrLaterClickListener3(final BookTrainerNowOrLaterActivity_ViewBinding binding, BookTrainerNowOrLaterActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat taps are dropped by the base class before this call is made.
        activity.submit(view);
    }
}
