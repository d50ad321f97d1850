package com.live.kanthaka.discreateScrollvVew;

import android.view.View;

/**
 * Reports a click on a trainer's photo with the row's position.
 */
class ProfileClickListener implements View.OnClickListener {
    final DescreateScrollAdapter adapter;
    final int position;

    ProfileClickListener(DescreateScrollAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
