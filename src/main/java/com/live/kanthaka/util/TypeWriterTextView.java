/*
 * TextView that clears itself and, after characterDelay, hands control to TypeWriterRunnable,
 * which is built with this view, through a Handler on the constructing thread's looper.
 */
package com.live.kanthaka.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class TypeWriterTextView extends TextView {

    CharSequence text;
    int index;
    long characterDelay = 200L;

    Handler handler = new Handler();
    Runnable typeWriterRunnable = new TypeWriterRunnable(this);

    public TypeWriterTextView(Context context) {
        super(context);
    }

    public TypeWriterTextView(Context _context, AttributeSet _attrs) {
        super(_context, _attrs);
    }

    public void animateText(CharSequence _text) {
        text = _text;
        index = 0;

        setText("");
        // Removing the pending post first drops any step still queued from an earlier call before
        // text and index start over.
        handler.removeCallbacks(typeWriterRunnable);
        handler.postDelayed(typeWriterRunnable, characterDelay);
    }

    public void setCharacterDelay(long _m) {
        // The new delay does not move a post that is already queued.
        characterDelay = _m;
    }

}
