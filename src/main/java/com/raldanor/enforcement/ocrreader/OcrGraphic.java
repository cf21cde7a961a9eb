package com.raldanor.enforcement.ocrreader;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.ocrreader.ui.camera.GraphicOverlay;

import javax.inject.Inject;

/**
 * The frame the officer lines the plate up in, drawn in the middle of the preview. Its colour is
 * the one last picked on the colour slider, read on every draw.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {
    private static final float STROKE_WIDTH = 4.0f;
    /**
     * Share of the overlay width the frame takes, and width over height of a licence plate.
     */
    private static final float WIDTH_RATIO = 0.8f;
    private static final float PLATE_ASPECT = 2.0f;

    @Inject
    SavedLastValues savedLastValues;

    private final Paint framePaint = new Paint();

    public OcrGraphic(GraphicOverlay overlay) {
        super(overlay);
        MainApplication.getAppComponent().inject(this);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(STROKE_WIDTH);
    }

    @Override
    public void draw(Canvas canvas) {
        float width = canvas.getWidth() * WIDTH_RATIO;
        float height = width / PLATE_ASPECT;
        float left = (canvas.getWidth() - width) / 2;
        float top = (canvas.getHeight() - height) / 2;

        framePaint.setColor(savedLastValues.getLastColorLPC());
        canvas.drawRect(new RectF(left, top, left + width, top + height), framePaint);
    }
}
