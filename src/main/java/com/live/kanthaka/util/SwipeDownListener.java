/*
 * Touch listener installed once a row is held open. It stores the draw arguments from the release
 * and, on the next finger press, hands them to attachUpListener, so that SwipeUpListener replaces
 * it.
 */
package com.live.kanthaka.util;

import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class SwipeDownListener implements View.OnTouchListener {

    final SwipeActionCallback swipeCallback;
    final Canvas canvas;
    final RecyclerView recyclerView;
    final RecyclerView.ViewHolder viewHolder;
    final float dX, dY;
    final int actionState;
    final boolean isCurrentlyActive;

    SwipeDownListener(SwipeActionCallback swipeCallback, Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        this.swipeCallback = swipeCallback;
        this.canvas = canvas;
        this.recyclerView = recyclerView;
        this.viewHolder = viewHolder;
        this.dX = dX;
        this.dY = dY;
        this.actionState = actionState;
        this.isCurrentlyActive = isCurrentlyActive;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Moves and other actions are ignored, leaving this listener in place.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            swipeCallback.attachUpListener(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        // Returning false lets the press reach the RecyclerView's own touch handling as well.
        return false;
    }
}
