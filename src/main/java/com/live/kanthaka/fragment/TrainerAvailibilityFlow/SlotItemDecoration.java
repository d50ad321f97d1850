package com.live.kanthaka.fragment.TrainerAvailibilityFlow;

import android.graphics.Canvas;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Passes only the canvas to fragment.swipeCallback.drawOverlay; parent and state are ignored.
 */
class SlotItemDecoration extends RecyclerView.ItemDecoration {
  final CalenderFragment fragment;

  SlotItemDecoration(CalenderFragment calenderFragment) {
    fragment = calenderFragment;
  }

  @Override
  public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
    fragment.swipeCallback.drawOverlay(c);
  }
}
