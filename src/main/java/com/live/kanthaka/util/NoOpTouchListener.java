/*
 * Touch listener that returns false for every event, so touches pass on to the RecyclerView; it
 * only keeps the SwipeUpListener that installed it.
 */
package com.live.kanthaka.util;

import android.view.MotionEvent;
import android.view.View;

class NoOpTouchListener implements View.OnTouchListener{
    final SwipeUpListener upListener;
    NoOpTouchListener(SwipeUpListener upListener) {
        this.upListener=upListener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }
}
