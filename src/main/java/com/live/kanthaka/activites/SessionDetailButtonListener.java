/*
 * Sends each debounced click on a session-detail button to the activity's submit method. The base
 * class drops taps that repeat before clicks are re-enabled.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDetailButtonListener extends DebouncingOnClickListener {
        final SesssionDetailActivitty_ViewBinding binding;

        final SesssionDetailActivitty activity;

        SessionDetailButtonListener(SesssionDetailActivitty_ViewBinding binding, SesssionDetailActivitty activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
