package com.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

/**
 * A WebView that, in crop mode, holds the page still and shows a frame over it that the finger
 * moves (inside) or resizes (near an edge); {@link #getCroppedImage()} gives the framed part.
 */
public class CropWebView extends WebView {

    private final RectF frame = new RectF();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float edgeSlop;
    private boolean cropMode;
    private boolean dragLeft, dragTop, dragRight, dragBottom, dragFrame;
    private float lastX, lastY;

    public CropWebView(Context context) {
        this(context, null);
    }

    public CropWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // A touch band of 24 dp around each edge; at density 3 that is 72 px.
        edgeSlop = 24 * density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        framePaint.setColor(Color.WHITE);
        // Black at alpha 0x99, about 60% opaque.
        shadePaint.setColor(0x99000000);
    }

    public void setCropMode(boolean cropMode) {
        this.cropMode = cropMode;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Every size change resets the frame to the middle 80%. For example, 1000x500 gives left
        // 100, top 50, right 900, bottom 450.
        frame.set(w * 0.1f, h * 0.1f, w * 0.9f, h * 0.9f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!cropMode) {
            return;
        }
        // the frame stays over the visible part of the page
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        int w = getWidth();
        int h = getHeight();
        // Four rectangles shade around the frame without overlapping and leave its inside clear.
        canvas.drawRect(0, 0, w, frame.top, shadePaint);
        canvas.drawRect(0, frame.bottom, w, h, shadePaint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom, shadePaint);
        canvas.drawRect(frame.right, frame.top, w, frame.bottom, shadePaint);
        canvas.drawRect(frame, framePaint);
        canvas.restore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!cropMode) {
            // Outside crop mode the page scrolls and takes taps as usual.
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            dragLeft = Math.abs(x - frame.left) < edgeSlop;
            // Near both side edges of a narrow frame, left wins; top wins over bottom the same
            // way.
            dragRight = !dragLeft && Math.abs(x - frame.right) < edgeSlop;
            dragTop = Math.abs(y - frame.top) < edgeSlop;
            dragBottom = !dragTop && Math.abs(y - frame.bottom) < edgeSlop;
            // A grab near an edge just outside the frame still resizes; only a touch inside moves
            // it.
            dragFrame = frame.contains(x, y);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = x - lastX;
            float dy = y - lastY;
            // An edge drag takes precedence over moving the whole frame.
            if (dragLeft || dragTop || dragRight || dragBottom) {
                // The frame stays at least 48 dp each way, so the bands of opposite edges never
                // overlap.
                float min = 2 * edgeSlop;
                if (dragLeft) frame.left = clamp(frame.left + dx, 0, frame.right - min);
                if (dragRight) frame.right = clamp(frame.right + dx, frame.left + min, getWidth());
                if (dragTop) frame.top = clamp(frame.top + dy, 0, frame.bottom - min);
                if (dragBottom) frame.bottom = clamp(frame.bottom + dy, frame.top + min, getHeight());
            } else if (dragFrame) {
                // The offsets are clamped so the whole frame stays inside the view.
                frame.offset(clamp(dx, -frame.left, getWidth() - frame.right),
                        clamp(dy, -frame.top, getHeight() - frame.bottom));
            }
            invalidate();
        }
        // Set on DOWN too, so the first MOVE measures from the touch point.
        lastX = x;
        lastY = y;
        // All touches are consumed in crop mode, so the page can't scroll under the frame.
        return true;
    }

    private static float clamp(float value, float min, float max) {
        // When min exceeds max, min wins.
        return Math.max(min, Math.min(max, value));
    }

    /** The part of the visible page inside the frame, without the frame; null before layout. */
    public Bitmap getCroppedImage() {
        if (getWidth() <= 0 || getHeight() <= 0) {
            return null;
        }
        Bitmap page = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        // Shifted back by the scroll so the visible part lands at 0,0, in the same coordinates as
        // the frame.
        canvas.translate(-getScrollX(), -getScrollY());
        boolean mode = cropMode;
        // Crop mode is off while drawing so the shade and frame stay out of the image; it is
        // restored right after.
        cropMode = false;
        draw(canvas);
        cropMode = mode;
        Rect area = new Rect();
        frame.round(area);
        // Trims the rounded frame to the bitmap; null when none of it lies inside.
        if (!area.intersect(0, 0, page.getWidth(), page.getHeight())) {
            return null;
        }
        return Bitmap.createBitmap(page, area.left, area.top, area.width(), area.height());
    }
}
