/*
 * Keeps one item at the centre. onLayout sets side padding so the edge items can reach the middle,
 * and every scroll reapplies the item transformer. When scrolling goes idle, the item nearest the
 * middle is either scrolled into place or, if it is within 1 pixel, reported to the listeners.
 * fling is replaced by a smooth scroll to the centred item or its neighbour. currentPosition is
 * the state shared by the idle handler and the posted layout check, and it keeps any position from
 * being reported twice in a row.
 */
package com.live.kanthaka.discreateScrollvVew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.live.kanthaka.discreateScrollvVew.transform.PageTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView that brings one item at a time to its centre. A swipe settles on the nearest item,
 * a fling faster than the threshold moves one item on, the item transformer styles every item by
 * its distance from the centre, and the listeners hear each time another item becomes the current
 * one (also for the first item once the list is shown).
 */
public class DiscreteScrollView extends RecyclerView {

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private PageTransformer itemTransformer;
    /**
     * Duration in milliseconds of every centring scroll, whatever its distance, used by
     * CenterSmoothScroller.
     */
    private int itemTransitionTimeMillis = 150;
    /**
     * Compared with the fling velocity in pixels per second; only a faster fling moves past the
     * centred item.
     */
    private int slideOnFlingThreshold = 2100;
    /**
     * Last position reported to the listeners.
     */
    private int currentPosition = NO_POSITION;
    private boolean horizontal;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets items draw inside the side padding, so the neighbours of the centred item stay
        // visible.
        setClipToPadding(false);
        setOrientation(ScrollOrientation.HORIZONTAL);
    }

    public void setOrientation(ScrollOrientation orientation) {
        horizontal = orientation == ScrollOrientation.HORIZONTAL;
        // A new LinearLayoutManager, not reversed, is made on every call; the constructor calls
        // this with HORIZONTAL.
        setLayoutManager(new LinearLayoutManager(getContext(), horizontal ? HORIZONTAL : VERTICAL, false));
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void setItemTransitionTimeMillis(int millis) {
        itemTransitionTimeMillis = millis;
    }

    public void setSlideOnFlingThreshold(int threshold) {
        slideOnFlingThreshold = threshold;
    }

    public void setItemTransformer(PageTransformer transformer) {
        itemTransformer = transformer;
        applyItemTransformation();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        // Cleared before the new adapter is attached, so the new adapter's first centred item is
        // reported as a change.
        currentPosition = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int padding = sidePadding();
        // When the padding differs from the wanted value, it is changed in a posted task rather
        // than during layout. setPadding requests another layout, which then takes the other
        // branch.
        if ((horizontal ? getPaddingLeft() : getPaddingTop()) != padding) {
            post(new PaddingUpdate(padding));
            return;
        }
        applyItemTransformation();
        post(new CurrentItemCheck());
    }

    /**
     * Padding of half the free space, which lets the first and the last item reach the centre.
     */
    private int sidePadding() {
        // With no children, the current padding is returned, so onLayout sees no change.
        if (getChildCount() == 0) {
            return horizontal ? getPaddingLeft() : getPaddingTop();
        }
        View child = getChildAt(0);
        // Example: a width of 1080 with a child of 720 gives (1080-720)/2 = 180 on each side, and
        // a child wider than the view gives 0. Only the first child is measured, so every item is
        // padded by that child's size.
        return Math.max(0, horizontal ? (getWidth() - child.getWidth()) / 2 : (getHeight() - child.getHeight()) / 2);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyItemTransformation();
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View child = findCenteredChild();
            if (child == null) {
                return;
            }
            // More than 1 pixel off centre counts as unsettled and starts another centring scroll;
            // the next idle state then reports the item.
            if (Math.abs(offsetFromCenter(child)) > 1) {
                smoothScrollToPosition(getChildAdapterPosition(child));
            } else {
                notifyIfItemChanged(child);
            }
        }
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        View child = findCenteredChild();
        // Without a centred child or an adapter, the normal RecyclerView fling runs.
        if (child == null || getAdapter() == null) {
            return super.fling(velocityX, velocityY);
        }
        int velocity = horizontal ? velocityX : velocityY;
        int target = getChildAdapterPosition(child);
        // Example: with a threshold of 2100, a velocity of -3000 moves from position 4 to 3, while
        // 1500 stays on 4. The target is then clamped to 0..count-1.
        if (Math.abs(velocity) > slideOnFlingThreshold) {
            target += velocity > 0 ? 1 : -1;
        }
        smoothScrollToPosition(Math.max(0, Math.min(target, getAdapter().getItemCount() - 1)));
        return true;
    }

    @Override
    public void smoothScrollToPosition(int position) {
        // getChildAdapterPosition returns NO_POSITION for a child with no bound adapter item; such
        // a request is ignored.
        if (getLayoutManager() == null || position == NO_POSITION) {
            return;
        }
        CenterSmoothScroller scroller = new CenterSmoothScroller(getContext());
        scroller.setTargetPosition(position);
        getLayoutManager().startSmoothScroll(scroller);
    }

    private View findCenteredChild() {
        View centered = null;
        // On a tie the earlier child is kept, because only a strictly smaller distance replaces
        // it.
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs(offsetFromCenter(child));
            if (distance < bestDistance) {
                centered = child;
                bestDistance = distance;
            }
        }
        return centered;
    }

    private int offsetFromCenter(View child) {
        // Centre of the area inside the padding: with 180 of padding on each side of a width of
        // 1080, it is (180+1080-180)/2 = 540.
        int center = horizontal ? (getPaddingLeft() + getWidth() - getPaddingRight()) / 2
                : (getPaddingTop() + getHeight() - getPaddingBottom()) / 2;
        int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
        return childCenter - center;
    }

    private void applyItemTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = horizontal ? child.getWidth() : child.getHeight();
            // Offset measured in item sizes: a child centre of 900 against a view centre of 540,
            // with a width of 720, gives 0.5. Negative values lie before the centre, and a
            // zero-size child gets 0.
            itemTransformer.transformPage(child, size == 0 ? 0 : offsetFromCenter(child) / (float) size);
        }
    }

    @SuppressWarnings("unchecked")
    private void notifyIfItemChanged(View child) {
        int position = getChildAdapterPosition(child);
        // Skipping the current position means each settled item is reported once, even though both
        // the idle state and the layout check can reach here.
        if (position == NO_POSITION || position == currentPosition) {
            return;
        }
        currentPosition = position;
        ViewHolder holder = getChildViewHolder(child);
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onItemChanged(holder, position);
        }
    }

    /**
     * Told of the item that has settled in the centre and its adapter position.
     */
    public interface OnItemChangedListener<T extends ViewHolder> {
        void onItemChanged(T viewHolder, int adapterPosition);
    }

    private class PaddingUpdate implements Runnable {
        final int padding;

        PaddingUpdate(int padding) {
            this.padding = padding;
        }

        @Override
        public void run() {
            if (horizontal) {
                setPadding(padding, getPaddingTop(), padding, getPaddingBottom());
            } else {
                setPadding(getPaddingLeft(), padding, getPaddingRight(), padding);
            }
            // Brings the current item (the first one at the start) into the centre.
            ((LinearLayoutManager) getLayoutManager()).scrollToPositionWithOffset(Math.max(currentPosition, 0), 0);
        }
    }

    private class CurrentItemCheck implements Runnable {
        @Override
        public void run() {
            View child = findCenteredChild();
            // Reports only when the padding is final, no scroll is running and the centred item is
            // within 1 pixel; otherwise a later layout or idle state handles it.
            boolean paddingSet = (horizontal ? getPaddingLeft() : getPaddingTop()) == sidePadding();
            if (paddingSet && getScrollState() == SCROLL_STATE_IDLE && child != null && Math.abs(offsetFromCenter(child)) <= 1) {
                notifyIfItemChanged(child);
            }
        }
    }

    private class CenterSmoothScroller extends LinearSmoothScroller {
        CenterSmoothScroller(Context context) {
            super(context);
        }

        @Override
        public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
            // Moves the view's centre onto the box centre: a view at 180..900 in a box of 0..1080
            // gives 540-540 = 0, and a view at 900..1620 gives 540-1260 = -720. snapPreference is
            // ignored.
            return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
        }

        @Override
        protected int calculateTimeForDeceleration(int dx) {
            // Returns a fixed time whatever the distance, so near and far jumps take equally long.
            return itemTransitionTimeMillis;
        }
    }
}
