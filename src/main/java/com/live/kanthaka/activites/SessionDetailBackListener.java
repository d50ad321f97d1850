/*
 * Routes debounced clicks from a session-detail view to the activity's shared submit method. That
 * method, not this listener, decides what a given view id does.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDetailBackListener extends DebouncingOnClickListener {
        final SesssionDetailActivitty_ViewBinding binding;

        final SesssionDetailActivitty activity;

        SessionDetailBackListener(SesssionDetailActivitty_ViewBinding binding, SesssionDetailActivitty activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
