/*
 * Another debounced click bridge for the delete-availability screen. Every accepted click goes to
 * the activity's submit method, which tells the views apart by id.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteAvailabilityViewClickListener extends DebouncingOnClickListener {
        final DeleteAvailabilityActivity_ViewBinding binding;

        final DeleteAvailabilityActivity activity;

        DeleteAvailabilityViewClickListener(DeleteAvailabilityActivity_ViewBinding binding, DeleteAvailabilityActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
