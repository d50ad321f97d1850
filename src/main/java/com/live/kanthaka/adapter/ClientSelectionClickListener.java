/*
 * Handles a tap on one row of ClientSelectionAdapter. It reports the row's bound position to the
 * adapter's listener and shows the row's check mark. If a different row was selected before, it
 * refreshes that old row and records this row's current adapter position as selectedPosition.
 */
package com.live.kanthaka.adapter;

import android.view.View;

class ClientSelectionClickListener implements View.OnClickListener {
    final ClientSelectionAdapter.SingleViewHolder holder;
    final int position;

    ClientSelectionClickListener(ClientSelectionAdapter.SingleViewHolder holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.holder.adapter.listener.onClientSelected(position);
        this.holder.checkImage.setVisibility(View.VISIBLE);
        if (this.holder.adapter.selectedPosition != this.holder.getAdapterPosition()) {
            ClientSelectionAdapter adapter = this.holder.adapter;
            adapter.notifyItemChanged(adapter.selectedPosition);
            ClientSelectionAdapter.SingleViewHolder viewHolder = this.holder;
            viewHolder.adapter.selectedPosition = viewHolder.getAdapterPosition();
        }
    }
}
