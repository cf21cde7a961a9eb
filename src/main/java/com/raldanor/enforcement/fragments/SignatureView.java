/*
 * Collects finger movement into one Path and strokes it in onDraw. A touch down starts a new
 * subpath, and moves and the lift extend it. Each change calls invalidate so the view redraws.
 * lastX and lastY carry the previous point between events, so a tap can be told from a drag.
 */
package com.raldanor.enforcement.fragments;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Pad that draws the officer's signature as the finger moves. Valid turns true with the first
 * stroke; the owner resets it together with clear().
 */
public class SignatureView extends View {

    /**
     * Width is in pixels, as setStrokeWidth takes it.
     */
    private static final float STROKE_WIDTH = 5f;

    public boolean Valid;

    private final Paint paint = new Paint();
    private final Path path = new Path();
    private float lastX;
    private float lastY;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);
        // STROKE draws only the line along the path, and the round join and cap set below smooth
        // corners and stroke ends.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(STROKE_WIDTH);
    }

    public void clear() {
        path.reset();
        // Without invalidate the old strokes stay on screen until something else triggers a
        // redraw.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(path, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps a scrolling parent from taking over the gesture while the officer signs.
                getParent().requestDisallowInterceptTouchEvent(true);
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                // Returning true on ACTION_DOWN is what makes the view receive the following MOVE
                // and UP events of the same gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Points the system batched since the last event keep the stroke smooth.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    path.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                path.lineTo(x, y);
                // A tap without movement still leaves a dot.
                if (x == lastX && y == lastY) {
                    path.lineTo(x + 1, y);
                }
                lastX = x;
                lastY = y;
                Valid = true;
                invalidate();
                return true;
            default:
                // Other actions such as ACTION_CANCEL add nothing to the path and are not
                // consumed.
                return false;
        }
    }
}
