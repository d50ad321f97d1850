package com.live.kanthaka.discreateScrollvVew;

import android.view.View;

/**
 * Opens the trainer of the last row (a real trainer, not the load-more entry).
 */
class LastProfileClickListener implements View.OnClickListener {
    final DescreateScrollAdapter adapter;
    final int position;

    LastProfileClickListener(DescreateScrollAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
