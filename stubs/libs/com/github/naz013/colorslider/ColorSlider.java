// Stand-in for the ColorSlider library's com.github.naz013.colorslider.ColorSlider, which no
// registry serves. databinding/OcrCaptureBinding.java binds it as a view, so it is a plain View
// that layouts can inflate; ocrreader/PlateRecognizeActivity sets its selection and listener.
package com.github.naz013.colorslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSlider extends View {

    private int selection;
    private OnColorSelectedListener listener;

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Marks the colour at position as the selected one. */
    public void setSelection(int position) {
        selection = position;
    }

    /** Kept for a colour pick; this stand-in draws no colours, so it is never called back. */
    public void setListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    public interface OnColorSelectedListener {
        void onColorChanged(int position, int color);
    }
}
