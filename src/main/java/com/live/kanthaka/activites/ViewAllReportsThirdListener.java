/*
 * Hands each debounced click to ViewAllReportsActivity.submit with the view that was clicked. The
 * base class ignores quick repeat taps.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewAllReportsThirdListener extends DebouncingOnClickListener {

    final ViewAllReportsActivity_ViewBinding binding;

    final ViewAllReportsActivity activity;

    ViewAllReportsThirdListener(ViewAllReportsActivity_ViewBinding binding, ViewAllReportsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
