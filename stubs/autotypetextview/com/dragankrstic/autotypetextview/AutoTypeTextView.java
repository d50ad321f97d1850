/*
 * Stand-in for AutoTypeTextView (com.dragankrstic.autotypetextview), which no registry serves: a
 * TextView that, once on screen, types its text out one character at a time.
 * Written from this app's use of it as a layout view.
 */
package com.dragankrstic.autotypetextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AutoTypeTextView extends TextView {

    private static final long TYPE_DELAY_MS = 100;

    private CharSequence fullText = "";
    private int typed;

    private final Runnable typeNext = new Runnable() {
        @Override
        public void run() {
            typed++;
            setText(fullText.subSequence(0, typed));
            if (typed < fullText.length()) {
                postDelayed(this, TYPE_DELAY_MS);
            }
        }
    };

    public AutoTypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        fullText = getText();
        if (fullText.length() > 0) {
            typed = 0;
            setText("");
            postDelayed(typeNext, TYPE_DELAY_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(typeNext);
        setText(fullText);
        super.onDetachedFromWindow();
    }
}
