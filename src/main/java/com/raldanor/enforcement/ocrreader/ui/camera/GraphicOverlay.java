package com.raldanor.enforcement.ocrreader.ui.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Transparent view laid over the camera preview that draws the graphics added to it, in the order
 * they were added.
 */
public class GraphicOverlay extends View {
    private final List<Graphic> graphics = new ArrayList<>();

    /**
     * One item drawn on the overlay. Its draw runs on the UI thread with the overlay's canvas.
     */
    public abstract static class Graphic {
        private final GraphicOverlay overlay;

        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        public abstract void draw(Canvas canvas);

        protected GraphicOverlay getOverlay() {
            return overlay;
        }

        /**
         * Redraws the whole overlay; safe to call from any thread.
         */
        public void postInvalidate() {
            overlay.postInvalidate();
        }
    }

    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void add(Graphic graphic) {
        synchronized (graphics) {
            graphics.add(graphic);
        }
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (graphics) {
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }
}
