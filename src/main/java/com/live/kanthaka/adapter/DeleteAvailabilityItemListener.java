/*
 * Mirrors slot taps in a SquareAvailabilityAdapter into DeleteAvailabilityAdapter's selectedIds
 * and one row's checkbox. A selected slot's availability id is removed from selectedIds and a
 * deselected one is added. After each change the whole collection goes to the adapter's listener.
 */
package com.live.kanthaka.adapter;

import android.util.Log;

import com.live.kanthaka.fragment.TrainerAvailibilityFlow.availability.TrainerAvailabilitySlot;

import java.util.List;

class DeleteAvailabilityItemListener implements SquareAvailabilityAdapter.AvailabilityListener {
    final DeleteAvailabilityAdapter adapter;
    final DeleteAvailabilityAdapter.ViewHolder holder;

    DeleteAvailabilityItemListener(DeleteAvailabilityAdapter adapter, DeleteAvailabilityAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public void onSlotSelected(int position, List<TrainerAvailabilitySlot> list) {

        adapter.selectedIds.remove(list.get(position).getAvailabilityId());
        adapter.listener.onSelectionChanged(adapter.selectedIds);
        Log.e("new_list_size",adapter.selectedIds.size()+"");

        // The checkbox is cleared only when anyUnchecked reports an unchecked slot in list.
        if (this.adapter.anyUnchecked(list)) {
            this.holder.checkBox.setChecked(false);
        }
    }

    @Override
    public void onSlotDeselected(int position, List<TrainerAvailabilitySlot> list) {

        adapter.selectedIds.add(list.get(position).getAvailabilityId());
        adapter.listener.onSelectionChanged(adapter.selectedIds);
        Log.e("new_list_size",adapter.selectedIds.size()+"");

        // The checkbox is set only once allChecked reports all slots in list checked.
        if (this.adapter.allChecked(list)) {
            this.holder.checkBox.setChecked(true);
        }
    }
}
