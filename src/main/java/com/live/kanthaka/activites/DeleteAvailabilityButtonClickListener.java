/*
 * Passes each debounced click from the delete-availability screen's bound views to the activity's
 * submit method. ButterKnife's base class drops repeat taps that land before it re-enables clicks.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAvailabilityButtonClickListener extends DebouncingOnClickListener {
        final DeleteAvailabilityActivity_ViewBinding binding;

        final DeleteAvailabilityActivity activity;

        DeleteAvailabilityButtonClickListener(DeleteAvailabilityActivity_ViewBinding binding, DeleteAvailabilityActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
