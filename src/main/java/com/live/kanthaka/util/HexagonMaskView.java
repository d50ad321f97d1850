/*
 * ImageView that shows its image only inside a hexagon centred in the view and strokes a slightly
 * smaller hexagon on top as a border. onMeasure takes the full spec sizes and derives a radius,
 * and updatePath rebuilds both paths from it. onDraw clips to the outer path before the image and
 * border are drawn. setRadius overrides the radius until the next measure.
 */
package com.live.kanthaka.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.Region;
import android.util.AttributeSet;
import android.widget.ImageView;

@SuppressLint("AppCompatCustomView")
public class HexagonMaskView extends ImageView {

    private Paint borderPaint;
    private Path outerPath;
    private Path innerPath;

    public HexagonMaskView(Context context) {
        super(context);
        initPaths();
    }

    public HexagonMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaths();
    }

    public HexagonMaskView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaths();
    }

    private void initPaths() {
        outerPath = new Path();
        innerPath = new Path();

        borderPaint = new Paint();
        borderPaint.setStrokeCap(Paint.Cap.ROUND);
        borderPaint.setStyle(Paint.Style.STROKE);
    }

    private void updatePath(float radius) {
        float h = radius / 2;
        // Pointy-top hexagon: vertices lie radius from the centre, so the side edges sit
        // radius*sqrt(3)/2 to each side; radius 100 gives h 50 and w about 86.6.
        float w = (float) (h * Math.sqrt(3));
        float cx = getMeasuredWidth() / 2F;
        float cy = getMeasuredHeight() / 2F;

        outerPath.reset();
        outerPath.moveTo(cx, cy + radius);
        outerPath.lineTo(cx - w, cy + h);
        outerPath.lineTo(cx - w, cy - h);
        outerPath.lineTo(cx, cy - radius);
        outerPath.lineTo(cx + w, cy - h);
        outerPath.lineTo(cx + w, cy + h);
        outerPath.close();

        // The border hexagon is 5 px smaller in radius, so its stroke sits inside the clipped
        // outer edge.
        float r2 = radius - 5;
        float h2 = r2 / 2;
        float w2 = (float) (h2 * Math.sqrt(3));
        innerPath.reset();
        innerPath.moveTo(cx, cy + r2);
        innerPath.lineTo(cx - w2, cy + h2);
        innerPath.lineTo(cx - w2, cy - h2);
        innerPath.lineTo(cx, cy - r2);
        innerPath.lineTo(cx + w2, cy - h2);
        innerPath.lineTo(cx + w2, cy + h2);
        innerPath.close();

        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // From here on, the clear, the image and the border are limited to the outer hexagon.
        canvas.clipPath(outerPath, Region.Op.INTERSECT);
        // Clears the pixels inside the clip to transparent before the image is drawn.
        canvas.drawColor(0x00000000, PorterDuff.Mode.CLEAR);
        super.onDraw(canvas);
        canvas.drawPath(innerPath, borderPaint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);

        // A 200 by 300 view gives min(100, 150) - 10 = 90.
        float radius = Math.min(width / 2F, height / 2F) - 2 * 5;
        updatePath(radius);
    }

    public void setBorderColor(int color) {
        // The stroke width is never set, so the border is drawn as a hairline.
        borderPaint.setColor(color);

        invalidate();
    }

    public void setRadius(float radius) {
        updatePath(radius);
    }
}
