/*
 * Forwards debounced clicks on its bound view to TrainerTypeActivity.submit, passing the clicked
 * view so the activity can act on its id.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerTypeBackClickListener extends DebouncingOnClickListener {
    final TrainerTypeActivity_ViewBinding binding;
    final TrainerTypeActivity activity;

    TrainerTypeBackClickListener(final TrainerTypeActivity_ViewBinding binding, TrainerTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Rapid repeat clicks are dropped by the Butter Knife base class before reaching this
        // call.
        activity.submit(view);
    }
}
