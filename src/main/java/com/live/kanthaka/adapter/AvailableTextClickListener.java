package com.live.kanthaka.adapter;

import android.view.View;

/**
 * Passes the bind-time position of a tap on that holder's update_Txt to AvailableAdapter's listener.
 */
class AvailableTextClickListener implements View.OnClickListener {
    final AvailableAdapter adapter;
    final int position;
    final AvailableAdapter.ViewHolder holder;

    AvailableTextClickListener(AvailableAdapter adapter, int position, AvailableAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onUpdateClick(position);
    }
}
