package com.live.kanthaka.discreateScrollvVew.transform;

import android.view.View;

/**
 * The point of a page, on one axis, about which a transformer scales it.
 */
public class Pivot {

    private final boolean onXAxis;

    private Pivot(boolean onXAxis) {
        this.onXAxis = onXAxis;
    }

    public void setOn(View view) {
        if (onXAxis) {
            view.setPivotX(view.getWidth() * 0.5f);
        } else {
            view.setPivotY(view.getHeight() * 0.5f);
        }
    }

    public enum X {
        CENTER;

        public Pivot create() {
            return new Pivot(true);
        }
    }

    public enum Y {
        CENTER;

        public Pivot create() {
            return new Pivot(false);
        }
    }
}
