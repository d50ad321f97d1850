/*
 * Sends debounced clicks on its bound view to SessionDurationActivity.submit, with the clicked
 * view as the argument that submit checks.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDurationDismissClickListener extends DebouncingOnClickListener {
    final SessionDurationActivity_ViewBinding binding;
    final SessionDurationActivity activity;

    SessionDurationDismissClickListener(final SessionDurationActivity_ViewBinding binding, SessionDurationActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Called on the main thread, and only for the first click in a rapid burst.
        activity.submit(view);
    }
}
