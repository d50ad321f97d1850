/*
 * Handles a tap on an update row by storing its bind-time position as the adapter's selection and
 * giving the listener that position and the row's tick image. It then rebinds every row to move
 * the tick.
 */
package com.live.kanthaka.adapter;

import android.view.View;

class UpdateClickListener implements View.OnClickListener {
    final UpdateAvailableAdapter adapter;
    final int position;
    final UpdateAvailableAdapter.ViewHolder holder;

    UpdateClickListener(UpdateAvailableAdapter adapter, int position, UpdateAvailableAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        adapter.selectedPosition = position;
        adapter.listener.onItemSelected(position, holder.update_correct_image);
        adapter.notifyDataSetChanged();
    }
}
