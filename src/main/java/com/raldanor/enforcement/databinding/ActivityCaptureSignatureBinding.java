/*
 * Binds the signature capture layout, whose RelativeLayout root contains one required view of the
 * app's own SignatureView type. inflate creates the tree and calls bind, which resolves that view
 * by id or throws an exception naming it.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.fragments.SignatureView;

public final class ActivityCaptureSignatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the custom SignatureView class, so callers can use its own methods without a cast.
   */
  @NonNull
  public final SignatureView signatureView;

  private ActivityCaptureSignatureBinding(@NonNull RelativeLayout rootView,
      @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCaptureSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCaptureSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only supplies layout params. Attaching happens
    // through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_capture_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCaptureSignatureBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.signatureView;
      // findChildViewById is generic and casts to the declared type, so a view with this id of
      // another class would throw ClassCastException here.
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCaptureSignatureBinding((RelativeLayout) rootView, signatureView);
    }
    // The single required id is the only one that can appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
