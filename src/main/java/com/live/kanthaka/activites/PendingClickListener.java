/*
 * Relays debounced clicks from the pending screen's bound views to the activity's submit method.
 * Repeat taps before re-enable are dropped by the ButterKnife base class.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PendingClickListener extends DebouncingOnClickListener {
        final PendingActivity_ViewBinding binding;

        final PendingActivity activity;

        PendingClickListener(PendingActivity_ViewBinding binding, PendingActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
