/*
 * Wraps the ocr_capture layout: a ConstraintLayout root holding a ColorSlider, two image views, a
 * GraphicOverlay and a CameraSourcePreview. The root is also exposed as topLayout, so topLayout
 * and getRoot() return one object. The inflate overloads produce the view tree and pass it to
 * bind. bind looks up the five children in a fixed order and throws with the name of the first
 * missing ID.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.naz013.colorslider.ColorSlider;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.ocrreader.ui.camera.CameraSourcePreview;
import com.raldanor.enforcement.ocrreader.ui.camera.GraphicOverlay;

/**
 * The binding for {@link R.layout#ocr_capture} layout.
 */
public final class OcrCaptureBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ColorSlider colorSlider;

  @NonNull
  public final ImageView flashlight;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final CameraSourcePreview preview;

  @NonNull
  public final ImageView settings;

  @NonNull
  public final ConstraintLayout topLayout;

  private OcrCaptureBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ColorSlider colorSlider, @NonNull final ImageView flashlight,
      @NonNull final GraphicOverlay graphicOverlay, @NonNull final CameraSourcePreview preview,
      @NonNull final ImageView settings, @NonNull final ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.colorSlider = colorSlider;
    this.flashlight = flashlight;
    this.graphicOverlay = graphicOverlay;
    this.preview = preview;
    this.settings = settings;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrCaptureBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrCaptureBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the parent only provides layout parameters. When attachToParent is true
    // the view is added afterwards, which requires a non-null parent.
    final View view = inflater.inflate(R.layout.ocr_capture, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static OcrCaptureBinding bind(@NonNull final View rootView) {
    // id is updated before each lookup. When the block is left early, it still names the child
    // that could not be found.
    int id;
    missingId: {
      // The resource ID is color_slider, so a missing slider is reported as id/color_slider. The
      // element carrying this ID must be a ColorSlider, or the assignment throws
      // ClassCastException.
      id = R.id.color_slider;
      final ColorSlider colorSlider = ViewBindings.findChildViewById(rootView, id);
      if (colorSlider == null) {
        break missingId;
      }

      id = R.id.flashlight;
      final ImageView flashlight = ViewBindings.findChildViewById(rootView, id);
      if (flashlight == null) {
        break missingId;
      }

      // The elements with the IDs graphicOverlay and preview must be exactly these project view
      // types. A plain View under either ID would fail the typed assignment.
      id = R.id.graphicOverlay;
      final GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.preview;
      final CameraSourcePreview preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.settings;
      final ImageView settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      // topLayout is taken from the root after all lookups succeed. A root that is not a
      // ConstraintLayout is therefore detected only once every child is confirmed present.
      final ConstraintLayout topLayout = (ConstraintLayout) rootView;

      return new OcrCaptureBinding((ConstraintLayout) rootView, colorSlider, flashlight, graphicOverlay, preview, settings, topLayout);
    }
    // Reached only through break. The numeric ID becomes a full resource name, for example one
    // ending in id/flashlight when that image view is absent.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
