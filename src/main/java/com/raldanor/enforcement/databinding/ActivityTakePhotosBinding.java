/*
 * Binds the take-photos layout: a FrameLayout root and six views found beneath it, namely an
 * ImageButton, two RelativeLayouts, two ImageViews and a SurfaceView. inflate turns
 * R.layout.activity_take_photos into a tree and hands its root to bind. bind checks each view in
 * turn and builds the instance only when all six are present. A missing view stops binding with an
 * exception naming its id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityTakePhotosBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnCapturePhoto;

  @NonNull
  public final RelativeLayout cameraControls;

  @NonNull
  public final ImageView imgCameraThumbnail;

  @NonNull
  public final ImageView imgFullPhoto;

  @NonNull
  public final RelativeLayout layFullPhoto;

  @NonNull
  public final SurfaceView surfaceCamera;

  /**
   * Private; bind has already confirmed that every argument is non-null and of the declared type.
   */
  private ActivityTakePhotosBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnCapturePhoto, @NonNull RelativeLayout cameraControls,
      @NonNull ImageView imgCameraThumbnail, @NonNull ImageView imgFullPhoto,
      @NonNull RelativeLayout layFullPhoto, @NonNull SurfaceView surfaceCamera) {
    this.rootView = rootView;
    this.btnCapturePhoto = btnCapturePhoto;
    this.cameraControls = cameraControls;
    this.imgCameraThumbnail = imgCameraThumbnail;
    this.imgFullPhoto = imgFullPhoto;
    this.layFullPhoto = layFullPhoto;
    this.surfaceCamera = surfaceCamera;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with false and adding separately keeps the FrameLayout root as the value bind casts.
   * parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static ActivityTakePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_take_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotosBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in field order, so when several views are missing only the first one is reported.
    missingId: {
      id = R.id.btnCapturePhoto;
      ImageButton btnCapturePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnCapturePhoto == null) {
        break missingId;
      }

      id = R.id.cameraControls;
      RelativeLayout cameraControls = ViewBindings.findChildViewById(rootView, id);
      if (cameraControls == null) {
        break missingId;
      }

      id = R.id.imgCameraThumbnail;
      ImageView imgCameraThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgCameraThumbnail == null) {
        break missingId;
      }

      id = R.id.imgFullPhoto;
      ImageView imgFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgFullPhoto == null) {
        break missingId;
      }

      id = R.id.layFullPhoto;
      RelativeLayout layFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layFullPhoto == null) {
        break missingId;
      }

      id = R.id.surfaceCamera;
      // A view with this id but of a class other than SurfaceView would throw ClassCastException
      // here, rather than be reported as missing.
      SurfaceView surfaceCamera = ViewBindings.findChildViewById(rootView, id);
      if (surfaceCamera == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only once every child has been found.
      return new ActivityTakePhotosBinding((FrameLayout) rootView, btnCapturePhoto, cameraControls,
          imgCameraThumbnail, imgFullPhoto, layFullPhoto, surfaceCamera);
    }
    // id still holds the identifier of the failed lookup, turned here into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
