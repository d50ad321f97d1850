/*
 * Bridges debounced clicks on the FAQ screen's bound views to the activity's submit method, which
 * chooses what to do from the view id.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FAQClickListener extends DebouncingOnClickListener {
        final FAQActivity_ViewBinding binding;

        final FAQActivity activity;

        FAQClickListener(FAQActivity_ViewBinding binding, FAQActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
