/*
 * Relays debounced clicks from the privacy-policy screen's bound views to the activity's submit
 * method, which branches on the clicked view's id.
 */
package com.live.kanthaka.activites;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyPolicyClickListener extends DebouncingOnClickListener {
        final PrivacyPolicyActivity_ViewBinding binding;

        final PrivacyPolicyActivity activity;

        PrivacyPolicyClickListener(PrivacyPolicyActivity_ViewBinding binding, PrivacyPolicyActivity activity) {
            this.binding = binding;
            this.activity = activity;
        }

        @Override
        public void doClick(View view) {
            this.activity.submit(view);
        }
    }
