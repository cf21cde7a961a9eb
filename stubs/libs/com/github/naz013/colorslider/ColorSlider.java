// Stand-in for the ColorSlider library's com.github.naz013.colorslider.ColorSlider, which no
// registry serves. databinding/OcrCaptureBinding.java binds it as a view, so it is a plain View
// that layouts can inflate; ocrreader/PlateRecognizeActivity sets its selection and listener.
// It draws a row of colour bands (its own set, the first one the app's default frame colour) with
// the selected one marked; a tap selects the band under the finger and tells the listener.
package com.github.naz013.colorslider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ColorSlider extends View {

    private static final int[] COLORS = {Color.YELLOW, Color.RED, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.WHITE, Color.BLACK};

    private final Paint paint = new Paint();
    private int selection;
    private OnColorSelectedListener listener;

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the colour at position as the selected one. */
    public void setSelection(int position) {
        selection = position;
        invalidate();
    }

    /** Called back with the position and colour of each band the officer taps. */
    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float band = (float) getWidth() / COLORS.length;
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < COLORS.length; i++) {
            paint.setColor(COLORS[i]);
            canvas.drawRect(i * band, 0, (i + 1) * band, getHeight(), paint);
        }
        // The selected band is outlined in grey, which shows on light and dark bands alike.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(getHeight() / 8f);
        paint.setColor(Color.GRAY);
        canvas.drawRect(selection * band, 0, (selection + 1) * band, getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            int position = Math.max(0, Math.min(COLORS.length - 1, (int) (event.getX() * COLORS.length / getWidth())));
            setSelection(position);
            performClick();
            if (listener != null) {
                listener.onColorChanged(position, COLORS[position]);
            }
        }
        return true;
    }

    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }
}
