/*
 * Touch listener that closes an open row on the next finger lift, and fires the action when the
 * lift lands inside the visible button.
 */
package com.live.kanthaka.util;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SwipeUpListener implements View.OnTouchListener {
    final SwipeActionCallback swipeCallback;
    final Canvas canvas;
    final RecyclerView recyclerView;
    final RecyclerView.ViewHolder viewHolder;
    final float dX;
    final int actionState;
    final boolean isCurrentlyActive;

    SwipeUpListener(SwipeActionCallback swipeCallback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, int actionState, boolean isCurrentlyActive) {
        this.swipeCallback = swipeCallback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Redraws the row with a horizontal offset of 0, and the stored offset as dY.
            swipeCallback.drawDefault(canvas, recyclerView, viewHolder, 0, dX, actionState, isCurrentlyActive);
            // Replaces itself so that later touches do nothing until onChildDraw installs a new
            // release listener.
            recyclerView.setOnTouchListener(new NoOpTouchListener(this));
            swipeCallback.setChildrenClickable(recyclerView, true);
            swipeCallback.isSwiped = false;
            // A lift outside actionsRect just closes the row. The handler receives
            // getAdapterPosition, which is RecyclerView.NO_POSITION (-1) if the row's adapter
            // position is no longer known.
            if (swipeCallback.swipeListener != null && swipeCallback.actionsRect != null && swipeCallback.actionsRect.contains(event.getX(), event.getY())) {
                if (swipeCallback.swipeState == SwipeState.LEFT_VISIBLE)
                    swipeCallback.swipeListener.onEdit(viewHolder.getAdapterPosition());
                else if (swipeCallback.swipeState == SwipeState.RIGHT_VISIBLE)
                    swipeCallback.swipeListener.onDelete(viewHolder.getAdapterPosition());
            }
            // This is reset only after the dispatch above, which reads swipeState.
            swipeCallback.swipeState = SwipeState.GONE;
            swipeCallback.currentViewHolder = null;
        }
        return false;
    }
}
