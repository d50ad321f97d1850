/*
 * Span that puts a given Typeface on the paint for both measuring and drawing, so measured widths
 * match what is drawn. It fakes any bold or italic the old typeface had but the new one lacks.
 */
package com.live.kanthaka.util;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

public class CustomTypefaceSpan extends TypefaceSpan {

    private final Typeface newType;

    public CustomTypefaceSpan(String family, Typeface type) {
        super(family);
        newType = type;
    }

    private static void applyTypeface(Paint paint, Typeface tf) {
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();

        // Styles in old but not in new: old BOLD_ITALIC (3) with new BOLD (1) leaves 3 & ~1 = 2,
        // so only italic is faked, by skewing.
        int fake = oldStyle & ~tf.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }

        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }

        paint.setTypeface(tf);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        applyTypeface(ds, newType);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        applyTypeface(paint, newType);
    }
}
