/*
 * Handles a dialog button for the slot at position. It marks that row selected, logs the row's
 * start and end times, and runs checkSlotOverlap on them. A free slot leads to
 * fetchBookedSessions; otherwise a toast reports a booked session.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.content.DialogInterface;
import android.util.Log;

import com.live.kanthaka.R;
import com.live.kanthaka.util.ToastUtils;

class SlotBookingListener implements DialogInterface.OnClickListener {
  final int position;

  final CalenderFragment fragment;


  SlotBookingListener(CalenderFragment calenderFragment, int i) {
    fragment = calenderFragment;
    position = i;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
    fragment.selectedPosition = position;
    // Only this slot's id is sent, not those of earlier deletes or refused ones.
    fragment.selectedSessionIds.clear();
    fragment.selectedSessionIds.add((fragment.availableSlots.get(position)).getAvailabilityId());
    String startTime = (fragment.availableSlots.get(position)).getTimeFrom();
    String endTime = (fragment.availableSlots.get(position)).getTimeTo();
    Log.e("stime", startTime);
    Log.e("etime", endTime);
    // isSlotFree is read right after this call, so the two lines must stay in this order.
    fragment.checkSlotOverlap(startTime, endTime);
    if (fragment.isSlotFree) {
      fragment.fetchBookedSessions();
    } else {
      ToastUtils.showToast(fragment.context, fragment.getActivity().getResources().getString(R.string.there_is_sesion_booked));
    }
  }
}
