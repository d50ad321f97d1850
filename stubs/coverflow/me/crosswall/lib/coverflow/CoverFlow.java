/*
 * Stand-in for Android-Coverflow's CoverFlow (me.crosswall.lib.coverflow), which no registry
 * serves: a page transformer that scales, turns and draws together the pages beside the current
 * one of a ViewPager. Written from this app's calls, with only the members it uses.
 */
package me.crosswall.lib.coverflow;

import androidx.viewpager.widget.ViewPager;

public class CoverFlow {

    private CoverFlow(Builder builder) {
        ViewPager pager = builder.viewPager;
        pager.setPageMargin(Math.round(builder.pagerMargin));
        pager.setPageTransformer(false, (page, position) -> {
            // ViewPager measures position from its left padding; 0 is the centred page here.
            int clientWidth = pager.getWidth() - pager.getPaddingLeft() - pager.getPaddingRight();
            if (clientWidth > 0) {
                position -= (float) pager.getPaddingLeft() / clientWidth;
            }
            float offset = Math.max(-1f, Math.min(1f, position));
            float scale = 1f - builder.scale * Math.abs(offset);
            page.setScaleX(scale);
            page.setScaleY(scale);
            page.setTranslationX(-offset * builder.spaceSize);
            page.setRotationY(-offset * builder.rotationY);
        });
    }

    public static class Builder {
        private ViewPager viewPager;
        private float scale;
        private float pagerMargin;
        private float spaceSize;
        private float rotationY;

        public Builder with(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        /** How much smaller a side page is drawn, 0 to 1. */
        public Builder scale(float scale) {
            this.scale = scale;
            return this;
        }

        /** Gap between pages in px; a negative value makes them overlap. */
        public Builder pagerMargin(float pagerMargin) {
            this.pagerMargin = pagerMargin;
            return this;
        }

        /** How far in px a side page is drawn towards the centre. */
        public Builder spaceSize(float spaceSize) {
            this.spaceSize = spaceSize;
            return this;
        }

        /** Degrees a side page is turned about its vertical axis. */
        public Builder rotationY(float rotationY) {
            this.rotationY = rotationY;
            return this;
        }

        public CoverFlow build() {
            return new CoverFlow(this);
        }
    }
}
