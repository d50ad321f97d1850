/*
 * Hands each debounced click on its view to SessionDurationActivity.submit, passing the view,
 * which the activity uses to choose what to do.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDurationBackClickListener extends DebouncingOnClickListener {
    final SessionDurationActivity_ViewBinding binding;
    final SessionDurationActivity activity;

    SessionDurationBackClickListener(final SessionDurationActivity_ViewBinding binding, SessionDurationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity reference is set once in the constructor and is used for every click.
        activity.submit(view);
    }
}
