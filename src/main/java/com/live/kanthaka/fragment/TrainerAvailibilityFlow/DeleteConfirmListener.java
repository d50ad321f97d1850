/*
 * Handles Yes on the swipe-delete confirmation. It records the swiped row as the fragment's
 * selected position, passes that slot's start and end times to checkSlotOverlap, then reads
 * isSlotFree. If the slot is free it proceeds to fetchBookedSessions; otherwise a toast says a
 * session is booked.
 */
package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.content.DialogInterface;
import android.util.Log;

import com.live.kanthaka.R;
import com.live.kanthaka.util.ToastUtils;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
  final int position;

  final SwipeDeleteHandler handler;

  DeleteConfirmListener(SwipeDeleteHandler swipeDeleteHandler, int i) {
    handler = swipeDeleteHandler;
    position = i;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Dismissed first, so the dialog is gone before any toast or request begins.
    dialog.dismiss();
    handler.fragment.selectedPosition = position;
    // position must still index availableSlots when Yes is pressed. selectedSessionIds holds
    // only this slot's id, even if a booking is found below.
    handler.fragment.selectedSessionIds.clear();
    handler.fragment.selectedSessionIds.add((handler.fragment.availableSlots.get(position)).getAvailabilityId());
    String startTime = (handler.fragment.availableSlots.get(position)).getTimeFrom();
    String endTime = (handler.fragment.availableSlots.get(position)).getTimeTo();
    Log.e("stime", startTime);
    Log.e("etime", endTime);
    handler.fragment.checkSlotOverlap(startTime, endTime);
    // isSlotFree is read only after checkSlotOverlap has run with this slot's times.
    if (handler.fragment.isSlotFree) {
      handler.fragment.fetchBookedSessions();
    } else {
      ToastUtils.showToast(handler.fragment.context, handler.fragment.getActivity().getResources().getString(R.string.there_is_sesion_booked));
    }
  }
}
