/*
 * Sends each debounced click on the health-information screen's bound views to the activity's
 * submit method, where the clicked view's id decides the action.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HealthInformationClickListener extends DebouncingOnClickListener {
        final HealthInformationActivity_ViewBinding binding;

        final HealthInformationActivity activity;

        HealthInformationClickListener(HealthInformationActivity_ViewBinding binding, HealthInformationActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
