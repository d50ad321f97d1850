/*
 * Click handler for AvailableAdapter2 rows. It stores the row's bind-time position as the
 * adapter's selectedPosition and calls notifyDataSetChanged, so every row rebinds against the new
 * selection.
 */
package com.live.kanthaka.adapter;

import android.view.View;

class SelectionClickListener implements View.OnClickListener {
    final AvailableAdapter2 adapter;
    final int position;

    SelectionClickListener(AvailableAdapter2 availableAdapter2, int i) {
        adapter = availableAdapter2;
        position = i;
    }

    @Override
    public void onClick(View view) {
        adapter.selectedPosition = position;
        adapter.notifyDataSetChanged();
    }
}
