/*
 * Calls ViewAllReportsActivity.submit with the clicked view whenever its debounced click fires. It
 * keeps the binding and the activity it was built with.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ViewAllReportsSecondListener extends DebouncingOnClickListener {

    final ViewAllReportsActivity_ViewBinding binding;

    final ViewAllReportsActivity activity;

    ViewAllReportsSecondListener(ViewAllReportsActivity_ViewBinding binding, ViewAllReportsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
