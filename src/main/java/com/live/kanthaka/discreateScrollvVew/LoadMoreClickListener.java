package com.live.kanthaka.discreateScrollvVew;

import android.view.View;

/**
 * Reports a click on the load-more button with the row's position.
 */
class LoadMoreClickListener implements View.OnClickListener {
    final DescreateScrollAdapter adapter;
    final int position;

    LoadMoreClickListener(DescreateScrollAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        adapter.listener.onItemClick(position);
    }
}
