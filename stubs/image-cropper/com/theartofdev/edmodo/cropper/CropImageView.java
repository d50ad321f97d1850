/*
 * Stand-in for Android-Image-Cropper's CropImageView, which no registry serves: shows the picked
 * image under a square crop frame that can be dragged (and pinched, with multi-touch on) and cuts
 * out the framed part. Also holds the Guidelines option and the CropResult type the app reads.
 * Written from this app's calls, with only the members it uses.
 */
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class CropImageView extends ImageView {

    /**
     * Only OFF and ON exist here; the library's Guidelines also has ON_TOUCH, which shows the grid
     * lines only while the crop window is touched.
     */
    public enum Guidelines {
        OFF, ON
    }

    /** The outcome of a crop: the cropped image's URI, or the error that stopped it. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }

    private final RectF frame = new RectF();
    private final Paint dimPaint = new Paint();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private Guidelines guidelines = Guidelines.OFF;
    private boolean multiTouchEnabled;
    private Bitmap bitmap;
    private float lastX;
    private float lastY;
    private boolean resync;

    public CropImageView(Context context) {
        super(context);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float side = frame.width() * detector.getScaleFactor();
                float cx = frame.centerX();
                float cy = frame.centerY();
                frame.set(cx - side / 2, cy - side / 2, cx + side / 2, cy + side / 2);
                keepInside();
                return true;
            }
        });
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    public void setMultiTouchEnabled(boolean multiTouchEnabled) {
        this.multiTouchEnabled = multiTouchEnabled;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        frame.setEmpty();
        super.setImageBitmap(bitmap);
    }

    /** The part of the image under the frame, at the image's own resolution. */
    public Bitmap getCroppedImage() {
        Matrix inverse = new Matrix();
        imageToView().invert(inverse);
        RectF r = new RectF(frame);
        inverse.mapRect(r);
        int left = Math.max(0, Math.round(r.left));
        int top = Math.max(0, Math.round(r.top));
        int width = Math.max(1, Math.min(Math.round(r.width()), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(r.height()), bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private Matrix imageToView() {
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    private RectF imageBounds() {
        RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        imageToView().mapRect(r);
        return r;
    }

    /** Shrinks the frame to fit the image if needed, then moves it back inside. */
    private void keepInside() {
        RectF bounds = imageBounds();
        float minSide = 48 * getResources().getDisplayMetrics().density;
        // The frame is always kept square here, whereas the library's crop window defaults to a
        // free aspect ratio and is resized by dragging its edges and corners. This stub can only
        // move the frame, or scale it with a pinch when multi-touch is on.
        float side = Math.min(Math.max(frame.width(), Math.min(minSide, bounds.width())),
                Math.min(bounds.width(), bounds.height()));
        frame.right = frame.left + side;
        frame.bottom = frame.top + side;
        frame.offset(Math.max(0, bounds.left - frame.left) + Math.min(0, bounds.right - frame.right),
                Math.max(0, bounds.top - frame.top) + Math.min(0, bounds.bottom - frame.bottom));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        if (multiTouchEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                resync = false;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                resync = true;
                break;
            case MotionEvent.ACTION_MOVE:
                if (event.getPointerCount() == 1 && !resync) {
                    frame.offset(event.getX() - lastX, event.getY() - lastY);
                    keepInside();
                }
                resync = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        if (frame.isEmpty()) {
            RectF bounds = imageBounds();
            float side = 0.8f * Math.min(bounds.width(), bounds.height());
            frame.set(bounds.centerX() - side / 2, bounds.centerY() - side / 2,
                    bounds.centerX() + side / 2, bounds.centerY() + side / 2);
        }
        int w = getWidth();
        int h = getHeight();
        canvas.drawRect(0, 0, w, frame.top, dimPaint);
        canvas.drawRect(0, frame.bottom, w, h, dimPaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, dimPaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, dimPaint);
        canvas.drawRect(frame, linePaint);
        if (guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = frame.left + frame.width() * i / 3;
                float y = frame.top + frame.height() * i / 3;
                canvas.drawLine(x, frame.top, x, frame.bottom, linePaint);
                canvas.drawLine(frame.left, y, frame.right, y, linePaint);
            }
        }
    }
}
