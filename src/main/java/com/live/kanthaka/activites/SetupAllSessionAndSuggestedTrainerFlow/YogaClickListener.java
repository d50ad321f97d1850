/*
 * Connects a debounced click to the activity's submit method and passes the clicked view through
 * unchanged, like the other listeners.
 */
package com.live.kanthaka.activites.SetupAllSessionAndSuggestedTrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YogaClickListener extends DebouncingOnClickListener {
    final SetupAllSessionsActivity_ViewBinding binding;
    final SetupAllSessionsActivity activity;

    YogaClickListener(SetupAllSessionsActivity_ViewBinding setupAllSessionsActivity_ViewBinding, SetupAllSessionsActivity setupAllSessionsActivity) {
        binding = setupAllSessionsActivity_ViewBinding;
        activity = setupAllSessionsActivity;
    }

    @Override
    public void doClick(View view) {
        // Repeat taps the base class drops while disabled do not reach submit.
        activity.submit(view);
    }
}
