package com.raldanor.enforcement.ocrreader;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.SparseArray;

import com.google.android.gms.vision.text.TextBlock;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.ocrreader.ui.camera.GraphicOverlay;

import javax.inject.Inject;

/**
 * The frame the officer lines the plate up in, drawn in the middle of the preview, and the blocks of
 * text recognised on the last photo (their boxes and text, scaled from the photo to the overlay).
 * Their colour is the one last picked on the colour slider, read on every draw.
 */
public class OcrGraphic extends GraphicOverlay.Graphic {
    private static final float STROKE_WIDTH = 4.0f;
    /**
     * Share of the overlay width the frame takes, and width over height of a licence plate.
     */
    private static final float WIDTH_RATIO = 0.8f;
    private static final float PLATE_ASPECT = 2.0f;
    private static final float TEXT_SIZE = 36.0f;

    @Inject
    SavedLastValues savedLastValues;

    private final Paint framePaint = new Paint();
    private final Paint textPaint = new Paint();
    private SparseArray<TextBlock> blocks;
    private int photoWidth;
    private int photoHeight;

    public OcrGraphic(GraphicOverlay overlay) {
        super(overlay);
        MainApplication.getAppComponent().inject(this);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(STROKE_WIDTH);
        textPaint.setTextSize(TEXT_SIZE);
    }

    /**
     * Shows the blocks found on a photo of the given size; null shows none.
     */
    public void setBlocks(SparseArray<TextBlock> blocks, int photoWidth, int photoHeight) {
        this.blocks = blocks;
        this.photoWidth = photoWidth;
        this.photoHeight = photoHeight;
        postInvalidate();
    }

    @Override
    public void draw(Canvas canvas) {
        float width = canvas.getWidth() * WIDTH_RATIO;
        float height = width / PLATE_ASPECT;
        float left = (canvas.getWidth() - width) / 2;
        float top = (canvas.getHeight() - height) / 2;

        framePaint.setColor(savedLastValues.getLastColorLPC());
        canvas.drawRect(new RectF(left, top, left + width, top + height), framePaint);

        if (blocks == null) {
            return;
        }
        float scaleX = (float) canvas.getWidth() / photoWidth;
        float scaleY = (float) canvas.getHeight() / photoHeight;
        textPaint.setColor(framePaint.getColor());
        for (int i = 0; i < blocks.size(); i++) {
            TextBlock block = blocks.valueAt(i);
            Rect box = block.getBoundingBox();
            RectF scaled = new RectF(box.left * scaleX, box.top * scaleY, box.right * scaleX, box.bottom * scaleY);
            canvas.drawRect(scaled, framePaint);
            canvas.drawText(block.getValue().replace('\n', ' '), scaled.left, scaled.bottom, textPaint);
        }
    }
}
