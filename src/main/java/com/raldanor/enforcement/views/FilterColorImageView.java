/*
 * An image view that tints its drawable with a color read from attribute index 0 of its styleable.
 * It reads that attribute as a color state list and falls back to a single color. Every
 * drawable-state change re-resolves a stateful list against the new state and reapplies the filter
 * with SRC_ATOP.
 */
package com.raldanor.enforcement.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.raldanor.enforcement.R;

public class FilterColorImageView extends AppCompatImageView {

  private ColorStateList colorStateList;
  private int color;

  public FilterColorImageView(Context context) {
    this(context, null);
  }

  public FilterColorImageView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public FilterColorImageView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    final TypedArray typedArray = context.obtainStyledAttributes(
      attrs,
      R.styleable.FilterColorImageView
    );

    // Index 0 is read first as a state list and, if that is null, as a plain color whose default
    // -1 is opaque white (0xFFFFFFFF).
    colorStateList = typedArray.getColorStateList(0);
    if (colorStateList != null) {
      color = colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor());
    } else {
      color = typedArray.getColor(0, -1);
    }

    typedArray.recycle();

    // setColorFilter(int) applies SRC_ATOP, the same mode that updateColor() passes explicitly.
    setColorFilter(color);
  }

  private void updateColor() {
    // A stateless list or a plain color keeps the last resolved color.
    if (colorStateList != null && colorStateList.isStateful()) {
      color = colorStateList.getColorForState(getDrawableState(), colorStateList.getDefaultColor());
    }

    setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    invalidate();
  }

  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    updateColor();
  }
}
