/*
 * Forwards a click to the activity's submit method. The ButterKnife debouncing base class ignores
 * further clicks until the main thread's next pass.
 */
package com.live.kanthaka.activites.Setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ClientSecondarySubmitClickListener extends DebouncingOnClickListener {

    final ClientSettingActivity_ViewBinding binding;
    final ClientSettingActivity activity;

    ClientSecondarySubmitClickListener(ClientSettingActivity_ViewBinding binding, ClientSettingActivity activity) {

        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.submit(view);
    }
}
