/*
 * Debounced click bridge for the session detail screen. Every accepted click calls the activity's
 * submit method, which works out the action from the view id.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDetailActionListener extends DebouncingOnClickListener {
        final SesssionDetailActivitty_ViewBinding binding;

        final SesssionDetailActivitty activity;

        SessionDetailActionListener(SesssionDetailActivitty_ViewBinding binding, SesssionDetailActivitty activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
