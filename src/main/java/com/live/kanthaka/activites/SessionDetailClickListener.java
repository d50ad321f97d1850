/*
 * Forwards debounced clicks on a session-detail view to the activity's submit method, which
 * branches on the view id to choose the action.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDetailClickListener extends DebouncingOnClickListener {
        final SesssionDetailActivitty_ViewBinding binding;

        final SesssionDetailActivitty activity;

        SessionDetailClickListener(SesssionDetailActivitty_ViewBinding binding, SesssionDetailActivitty activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
