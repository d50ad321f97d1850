/*
 * Privacy click handler: after ButterKnife's debounce lets the click through, doClick passes the
 * view on to the activity's shared submit method.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PrivacyClickListener extends DebouncingOnClickListener {
    final ClientSettingActivity_ViewBinding binding;
    final ClientSettingActivity activity;

    PrivacyClickListener(ClientSettingActivity_ViewBinding binding, ClientSettingActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }


    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
