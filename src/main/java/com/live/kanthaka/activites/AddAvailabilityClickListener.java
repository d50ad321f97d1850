/*
 * Forwards each debounced click on a view bound by the generated availability binding to the
 * activity's submit method, which picks the action from the clicked view's id.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddAvailabilityClickListener extends DebouncingOnClickListener {
        final AddAvailabilityActivity_ViewBinding binding;

        final AddAvailabilityActivity activity;

        AddAvailabilityClickListener(AddAvailabilityActivity_ViewBinding binding, AddAvailabilityActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
