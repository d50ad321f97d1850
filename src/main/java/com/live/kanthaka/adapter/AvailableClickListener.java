package com.live.kanthaka.adapter;

import android.view.View;

/**
 * Forwards the bind-time position and the tapped view to AvailableAdapter's listener. No selection
 * state changes here.
 */
class AvailableClickListener implements View.OnClickListener {
    final AvailableAdapter adapter;
    final int position;

    AvailableClickListener(AvailableAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position, v);

    }
}
