/*
 * Stand-in for Android-Coverflow's PagerContainer (me.crosswall.lib.coverflow.core), which no
 * registry serves: a FrameLayout holding a ViewPager (the one given in its layout, or one it makes)
 * whose side pages show beside the current one, reporting taps on pages to a PageItemClickListener.
 * Written from this app's calls, with only the members it uses.
 */
package me.crosswall.lib.coverflow.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

public class PagerContainer extends FrameLayout {

    private final GestureDetector taps;
    private ViewPager pager;
    private boolean pagerMadeHere;
    private boolean overlapEnabled;
    private PageItemClickListener pageItemClickListener;

    public PagerContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClipChildren(false);
        taps = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                onPageTapped(e.getX(), e.getY());
                return false;
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Any ViewPager child is taken here, and a layout without one is accepted; the library's
        // container takes its first child as the ViewPager and throws if that child is not one.
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager) {
                attach((ViewPager) getChildAt(i));
            }
        }
    }

    public ViewPager getViewPager() {
        // This stub makes, adds and pads a ViewPager when the layout gave none; the library's
        // getViewPager only returns the one found at inflation.
        if (pager == null) {
            ViewPager viewPager = new ViewPager(getContext());
            viewPager.setId(View.generateViewId());
            viewPager.setClipToPadding(false);
            pagerMadeHere = true;
            addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            attach(viewPager);
            showSidePages(getWidth());
        }
        return pager;
    }

    private void attach(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                stackPages();
                invalidate();
            }
        });
    }

    /** With overlap on, the page nearest the centre is drawn above the others. */
    public void setOverlapEnabled(boolean overlapEnabled) {
        this.overlapEnabled = overlapEnabled;
        stackPages();
    }

    public void setPageItemClickListener(PageItemClickListener pageItemClickListener) {
        this.pageItemClickListener = pageItemClickListener;
    }

    private void stackPages() {
        if (pager == null) {
            return;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            float distance = Math.abs(page.getLeft() - pager.getScrollX() - pager.getPaddingLeft());
            page.setTranslationZ(overlapEnabled ? -distance : 0);
        }
    }

    /** A pager made here is padded so that a sixth of the width shows each neighbouring page. */
    private void showSidePages(int width) {
        if (pagerMadeHere && width > 0) {
            pager.setPadding(width / 6, 0, width / 6, 0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        showSidePages(w);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        taps.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void onPageTapped(float x, float y) {
        if (pageItemClickListener == null || pager == null || pager.getAdapter() == null
                || y < pager.getTop() || y > pager.getBottom()) {
            return;
        }
        float pagerX = x - pager.getLeft() + pager.getScrollX();
        int pageWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight() + pager.getPageMargin();
        if (pageWidth <= 0) {
            return;
        }
        int position = (int) Math.floor((pagerX - pager.getPaddingLeft()) / pageWidth);
        if (position < 0 || position >= pager.getAdapter().getCount()) {
            return;
        }
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (pagerX >= page.getLeft() && pagerX < page.getRight()) {
                pager.setCurrentItem(position);
                pageItemClickListener.onItemClick(page, position);
                return;
            }
        }
    }
}
