/*
 * Sends a click on to the activity's submit method, and ButterKnife's DebouncingOnClickListener
 * drops repeat clicks until the main thread has moved on.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientSubmitClickListener extends DebouncingOnClickListener {

    final ClientSettingActivity_ViewBinding binding;
    final ClientSettingActivity activity;

    ClientSubmitClickListener(ClientSettingActivity_ViewBinding binding, ClientSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
