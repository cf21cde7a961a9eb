/*
 * Inflates the fragment_upload layout and captures its FrameLayout root, two LinearLayouts and
 * five TextViews as final fields. Both inflate overloads create the tree and route it through
 * bind. bind looks up the seven required ids one after another below the root, stops at the first
 * one that is absent and throws with that view's resource name. A binding is therefore built only
 * when all seven views exist, and its fields keep pointing at that one tree.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentUploadBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout progress;

  @NonNull
  public final LinearLayout status;

  @NonNull
  public final TextView uploadCitations;

  @NonNull
  public final TextView uploadHits;

  @NonNull
  public final TextView uploadPhotos;

  @NonNull
  public final TextView uploadStallCount;

  @NonNull
  public final TextView uploadTirechalcks;

  private FragmentUploadBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout progress,
      @NonNull LinearLayout status, @NonNull TextView uploadCitations,
      @NonNull TextView uploadHits, @NonNull TextView uploadPhotos,
      @NonNull TextView uploadStallCount, @NonNull TextView uploadTirechalcks) {
    this.rootView = rootView;
    this.progress = progress;
    this.status = status;
    this.uploadCitations = uploadCitations;
    this.uploadHits = uploadHits;
    this.uploadPhotos = uploadPhotos;
    this.uploadStallCount = uploadStallCount;
    this.uploadTirechalcks = uploadTirechalcks;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form: builds the tree with no parent and leaves it detached, for a caller that
   * adds the view itself.
   */
  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root. The parent only
    // supplies the type of layout parameters to build.
    View root = inflater.inflate(R.layout.fragment_upload, parent, false);
    // Adding the view by hand keeps the return value the root for bind. A null parent with
    // attachToParent true throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with progress, status and uploadCitations present but uploadHits missing, id holds
    // R.id.uploadHits at the break and the remaining three views are never looked up.
    missingId: {
      id = R.id.progress;
      LinearLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.status;
      LinearLayout status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.uploadCitations;
      TextView uploadCitations = ViewBindings.findChildViewById(rootView, id);
      if (uploadCitations == null) {
        break missingId;
      }

      id = R.id.uploadHits;
      TextView uploadHits = ViewBindings.findChildViewById(rootView, id);
      if (uploadHits == null) {
        break missingId;
      }

      id = R.id.uploadPhotos;
      TextView uploadPhotos = ViewBindings.findChildViewById(rootView, id);
      if (uploadPhotos == null) {
        break missingId;
      }

      id = R.id.uploadStallCount;
      TextView uploadStallCount = ViewBindings.findChildViewById(rootView, id);
      if (uploadStallCount == null) {
        break missingId;
      }

      id = R.id.uploadTirechalcks;
      TextView uploadTirechalcks = ViewBindings.findChildViewById(rootView, id);
      if (uploadTirechalcks == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException, even when all
      // seven views were found.
      return new FragmentUploadBinding((FrameLayout) rootView, progress, status, uploadCitations,
          uploadHits, uploadPhotos, uploadStallCount, uploadTirechalcks);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
