/*
 * EditText that draws a fixed prefix string at the start of the field as its left compound
 * drawable, so the typed text starts after it. The drawable uses the field's own paint and
 * first-line baseline, and takes its color from prefixTextColor for the current drawable state.
 */
package com.live.kanthaka.util;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

public class PrefixEditText extends AppCompatEditText {
    private ColorStateList prefixTextColor;

    public PrefixEditText(Context context) {
        this(context,null);
    }
    public PrefixEditText(Context context, AttributeSet attrs) {
        this(context, attrs,android.R.attr.editTextStyle);
    }
    public PrefixEditText(@NonNull Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs,defStyleAttr);
        // Defaults to the field's text colors at construction; later text color changes are not
        // followed.
        prefixTextColor=getTextColors();
    }
    public void setPrefix(String prefix){
        // Bounds are measured at this call, so set the text size and typeface first; each call
        // replaces the previous prefix.
        setCompoundDrawables(new PrefixDrawable(prefix),null,null,null);
    }
    /**
     * Does not invalidate, so the new color appears on the next redraw.
     */
    public void setPrefixTextColor(int prefixTextColor){
        this.prefixTextColor=ColorStateList.valueOf(prefixTextColor);

    }
    public void setPrefixTextColor(ColorStateList prefixTextColor){
        this.prefixTextColor=prefixTextColor;

    }
    private class PrefixDrawable extends Drawable{
        private String prefix="";
        public PrefixDrawable(String text){
            this.prefix=text;
            // Width is the measured prefix and height the text size; the field reserves this width
            // before its text.
            setBounds(0,0,(int)getPaint().measureText(prefix),(int)getTextSize());

        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            Paint paint =getPaint();
            paint.setColor(prefixTextColor.getColorForState(getDrawableState(),0));
            int lineBaseline = getLineBounds(0, null);
            int offset = (canvas.getClipBounds().top);
            canvas.drawText(prefix,0,lineBaseline+offset,paint);

        }

        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
