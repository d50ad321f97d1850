/*
 * Passes debounced clicks from a session-detail view to the activity's submit method, which tells
 * views apart by id. Taps that repeat before re-enable are dropped.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SessionDetailPrevListener extends DebouncingOnClickListener {
        final SesssionDetailActivitty_ViewBinding binding;

        final SesssionDetailActivitty activity;

        SessionDetailPrevListener(SesssionDetailActivitty_ViewBinding binding, SesssionDetailActivitty activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
