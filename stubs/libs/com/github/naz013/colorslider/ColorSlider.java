// Stand-in for the ColorSlider library's com.github.naz013.colorslider.ColorSlider, which no
// registry serves. databinding/OcrCaptureBinding.java only binds it as a view, so it is a plain
// View that layouts can inflate.
package com.github.naz013.colorslider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ColorSlider extends View {

    public ColorSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
