/*
 * Relays a debounced click on its view to TrainerTypeActivity.submit, handing over the view so one
 * method can handle several sources.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TrainerTypeDismissClickListener extends DebouncingOnClickListener {
    final TrainerTypeActivity_ViewBinding binding;
    final TrainerTypeActivity activity;

    TrainerTypeDismissClickListener(final TrainerTypeActivity_ViewBinding binding, TrainerTypeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The activity is fixed at construction, so each click goes to that same instance.
        activity.submit(view);
    }
}
