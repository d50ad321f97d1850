/*
 * Touch listener active while no button is shown; on lift-off it uses the last drawn dX to decide
 * whether the row stays open.
 */
package com.live.kanthaka.util;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SwipeReleaseListener implements View.OnTouchListener {
    final SwipeActionCallback swipeCallback;
    final float dX;
    final Canvas canvas;
    final RecyclerView recyclerView;
    final RecyclerView.ViewHolder viewHolder;
    final float dY;
    final int actionState;
    final boolean isCurrentlyActive;

    SwipeReleaseListener(SwipeActionCallback swipeCallback, float dX, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dY, int actionState, boolean isCurrentlyActive) {
        this.swipeCallback = swipeCallback;
        this.dX = dX;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any other action, such as a move, sets isSwiped back to false.
        swipeCallback.isSwiped = event.getAction() == MotionEvent.ACTION_CANCEL ||
                (event.getAction() == MotionEvent.ACTION_UP);
        if (swipeCallback.isSwiped) {
            // A dX beyond 300 pixels to the left, such as -350, opens the right-hand DELETE side.
            // A dX of -200 leaves swipeState GONE, so nothing further is installed.
            if (dX < -300) swipeCallback.swipeState = SwipeState.RIGHT_VISIBLE;
            else if (dX > 300)
                swipeCallback.swipeState = SwipeState.LEFT_VISIBLE;
            if (swipeCallback.swipeState != SwipeState.GONE) {
                swipeCallback.attachDownListener(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
                // Row clicks are switched off while the buttons show, so the next tap is handled
                // only through the touch listeners.
                swipeCallback.setChildrenClickable(recyclerView,false);
            }
        }
        return false;
    }
}
