/*
 * Holds the back and torch buttons of the default_barcode_camera_overlay layout together with its
 * FrameLayout root. Inflation ends in bind, which looks up the two buttons by id. bind takes
 * scanOcr from the root itself, so scanOcr and getRoot return the same view.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DefaultBarcodeCameraOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button backButton;

  /**
   * The same FrameLayout as rootView, not a separate child.
   */
  @NonNull
  public final FrameLayout scanOcr;

  @NonNull
  public final Button torchButton;

  private DefaultBarcodeCameraOverlayBinding(@NonNull FrameLayout rootView,
      @NonNull Button backButton, @NonNull FrameLayout scanOcr, @NonNull Button torchButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.scanOcr = scanOcr;
    this.torchButton = torchButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultBarcodeCameraOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultBarcodeCameraOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the overlay root for bind. Attaching is done
    // by hand afterwards, and requires a non-null parent.
    View root = inflater.inflate(R.layout.default_barcode_camera_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultBarcodeCameraOverlayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only backButton and torchButton can cause the break, so the message names whichever of the
    // two was absent first.
    missingId: {
      id = R.id.backButton;
      Button backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // scanOcr is the root, so it is cast rather than searched and never raises the missing-view
      // error. A root that is not a FrameLayout throws ClassCastException here.
      FrameLayout scanOcr = (FrameLayout) rootView;

      id = R.id.torchButton;
      Button torchButton = ViewBindings.findChildViewById(rootView, id);
      if (torchButton == null) {
        break missingId;
      }

      return new DefaultBarcodeCameraOverlayBinding((FrameLayout) rootView, backButton, scanOcr,
          torchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
