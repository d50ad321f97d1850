/*
 * Reacts to a slot checkbox toggle at a fixed row position. It writes the new checked state into
 * that TrainerAvailabilitySlot's checkSelect flag, then passes the position and the whole
 * availabilities list to the adapter's listener.
 */
package com.live.kanthaka.adapter;

import android.widget.CompoundButton;

class AvailabilityCheckListener implements CompoundButton.OnCheckedChangeListener {
    final SquareAvailabilityAdapter adapter;
    final int position;

    AvailabilityCheckListener(SquareAvailabilityAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (!isChecked) {
            adapter.availabilities.get(position).setCheckSelect(false);
            adapter.listener.onSlotSelected(position, adapter.availabilities);
        } else {
            adapter.availabilities.get(position).setCheckSelect(true);
            adapter.listener.onSlotDeselected(position, adapter.availabilities);
        }

    }


}
