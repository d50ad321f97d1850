/*
 * Turns a leftward RecyclerView swipe into a row that stays open over drawn EDIT and DELETE
 * buttons, and routes a tap on the visible button to a SwipeActionHandler. Control passes through
 * touch listeners swapped in on the RecyclerView. onChildDraw installs SwipeReleaseListener; a
 * release past 300 pixels sets swipeState and installs SwipeDownListener; the next press installs
 * SwipeUpListener, whose release fires the action and resets swipeState to GONE. isSwiped,
 * swipeState, actionsRect and currentViewHolder are package fields that those listeners read and
 * write.
 */
package com.live.kanthaka.util;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeActionCallback extends ItemTouchHelper.Callback {

    /**
     * Set by SwipeReleaseListener on release; while it is true, convertToAbsoluteDirection reports
     * no swipe direction.
     */
    boolean isSwiped;
    SwipeState swipeState;
    /**
     * Tap target of the visible button, recomputed on each drawSwipeButtons call; null while
     * swipeState is GONE.
     */
    RectF actionsRect;
    /**
     * Row last passed to onChildDraw; drawOverlay draws nothing while it is null, and
     * SwipeUpListener clears it.
     */
    RecyclerView.ViewHolder currentViewHolder;
    SwipeActionHandler swipeListener;

    public SwipeActionCallback(SwipeActionHandler swipeListener) {
        super();
        isSwiped = false;
        swipeState = SwipeState.GONE;
        this.actionsRect = null;
        this.currentViewHolder = null;
        this.swipeListener = swipeListener;
    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        return false;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return ItemTouchHelper.Callback.makeMovementFlags(0, ItemTouchHelper.LEFT);
    }

    @Override
    public int convertToAbsoluteDirection(int defFlags, int swipeFlags) {
        // Returning 0 reports no swipe direction, so ItemTouchHelper does not finish the swipe and
        // the row is not dismissed. isSwiped is reset to whether a button is still shown, so after
        // a short release the next swipe proceeds normally.
        if (isSwiped){
            isSwiped = swipeState != SwipeState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(defFlags, swipeFlags);
    }

    public void drawOverlay(Canvas canvas) {
        if (currentViewHolder != null)
            drawSwipeButtons(canvas, currentViewHolder);
    }

    private void drawSwipeButtons(Canvas canvas, RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;
        Paint rectPaint = new Paint();

        // Both buttons are 280 pixels wide and sit flush with the row's left and right edges; both
        // are drawn on every call, regardless of swipeState.
        RectF leftButton = new RectF(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + 280, itemView.getBottom());
        float cornerRadius = 16f;

        rectPaint.setColor(Color.BLUE);
        canvas.drawRoundRect(leftButton, cornerRadius, cornerRadius, rectPaint);
        // drawButtonText leaves the paint white, so the colour must be set again before the right
        // button is filled.
        drawButtonText("EDIT", canvas, leftButton, rectPaint);

        RectF rightButton = new RectF(itemView.getRight() - 280, itemView.getTop(), itemView.getRight(), itemView.getBottom());

        rectPaint.setColor(Color.RED);
        canvas.drawRoundRect(rightButton, cornerRadius, cornerRadius, rectPaint);
        drawButtonText("DELETE", canvas, rightButton, rectPaint);

        this.actionsRect = null;
        if (swipeState == SwipeState.LEFT_VISIBLE) this.actionsRect = leftButton;
        else if (swipeState == SwipeState.RIGHT_VISIBLE) this.actionsRect = rightButton;
    }

    private void drawButtonText(String buttonText, Canvas canvas, RectF button, Paint rectPaint) {
        rectPaint.setColor(Color.WHITE);
        rectPaint.setAntiAlias(true);
        rectPaint.setTextSize(30);
        float textWidth = rectPaint.measureText(buttonText);
        // The text is centred horizontally by subtracting half its measured width; the baseline
        // sits 15 pixels below the centre, half the 30-pixel text size.
        canvas.drawText(buttonText, button.centerX() - (textWidth / 2), button.centerY() + 15, rectPaint);
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {

        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (swipeState != SwipeState.GONE) {
                // While a button is shown, the row is held at least 300 pixels open: with
                // RIGHT_VISIBLE, a dX of -120 becomes -300, while -450 is kept.
                if (swipeState == SwipeState.LEFT_VISIBLE) dX = Math.max(dX, 300);
                dX = swipeState == SwipeState.RIGHT_VISIBLE ? Math.min(dX, -300) : dX;
                super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
            } else attachReleaseListener(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }

        if (swipeState == SwipeState.GONE)
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        currentViewHolder = viewHolder;
    }

    final void attachDownListener(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new SwipeDownListener(this, canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive));
    }

    void drawDefault(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    void setChildrenClickable(RecyclerView recyclerView, boolean clickable) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            recyclerView.getChildAt(i).setClickable(clickable);
        }
    }

    private void attachReleaseListener(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        recyclerView.setOnTouchListener(new SwipeReleaseListener(this, dX, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
    }

    final void attachUpListener(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        // The dY argument goes into the slot SwipeUpListener stores as dX, which it later passes
        // back as dY to drawDefault.
        recyclerView.setOnTouchListener(new SwipeUpListener(this, canvas, recyclerView, viewHolder, dY, actionState, isCurrentlyActive));
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }



}
