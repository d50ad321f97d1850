/*
 * Passes each click on its view to UpdateAvailabilityActivity.submit along with the clicked view.
 * DebouncingOnClickListener drops a click that arrives before the main thread re-enables clicks.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UpdateAvailabilityActionListener extends DebouncingOnClickListener {

    final UpdateAvailabilityActivity_ViewBinding binding;

    final UpdateAvailabilityActivity activity;

    UpdateAvailabilityActionListener(UpdateAvailabilityActivity_ViewBinding binding, UpdateAvailabilityActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
