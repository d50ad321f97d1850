/*
 * Scales a page by its distance from position 0, from full size at the centre down to minScale at
 * distance 1. The builder lets callers change only the minimum.
 */
package com.live.kanthaka.discreateScrollvVew.transform;

import android.view.View;

public class ScaleTransformer implements PageTransformer {

    private Pivot xAligner = Pivot.X.CENTER.create();
    private Pivot yAligner = Pivot.Y.CENTER.create();
    private float minScale = 0.8f;
    private float scaleRange = 0.2f;

    @Override
    public void transformPage(View page, float position) {
        // Both aligners are applied to the page before the scale is set, so any pivot they set is
        // in place when the scaling takes effect.
        xAligner.setOn(page);
        yAligner.setOn(page);

        // Full size at the center, shrinking towards minScale as the page moves away
        final float abspos = 1 - Math.abs(position);
        // With the defaults, position 0 gives 0.8 + 0.2 × 1 = 1.0, position ±0.5 gives 0.9 and
        // position ±1 gives 0.8.
        final float scale = minScale + scaleRange * abspos;

        page.setScaleX(scale);
        page.setScaleY(scale);
    }

    public static class ScaleTransformerBuilder {
        private ScaleTransformer transformer = new ScaleTransformer();
        private float maxScale = 1f;

        public ScaleTransformerBuilder setMinScale(float minScale) {
            transformer.minScale = minScale;
            return this;
        }

        public ScaleTransformer build() {
            // The range is recomputed so the centre stays at maxScale 1; setMinScale(0.6) gives a
            // range of 0.4. Each build call returns the same transformer instance.
            transformer.scaleRange = maxScale - transformer.minScale;
            return transformer;
        }

    }

}
