/*
 * Passes debounced clicks on its bound view to ChooseDateAndTimeActivity.submit, giving it the
 * clicked view so submit can act on that view's id.
 */
package com.live.kanthaka.activites.BookATrainerFlow;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChooseDateAndTimeClickListener extends DebouncingOnClickListener {
    final ChooseDateAndTimeActivity_ViewBinding binding;
    final ChooseDateAndTimeActivity activity;

    ChooseDateAndTimeClickListener(final ChooseDateAndTimeActivity_ViewBinding binding, ChooseDateAndTimeActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // Butter Knife's DebouncingOnClickListener lets only the first of rapid clicks reach this
        // call.
        activity.submit(view);
    }
}
