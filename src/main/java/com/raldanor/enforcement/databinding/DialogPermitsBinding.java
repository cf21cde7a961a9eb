/*
 * Gives typed access to the views of the dialog_permits layout: the LinearLayout root and the
 * LinearLayout found under it with ID lstPermits. Both inflate overloads end in bind, and bind can
 * also wrap a tree inflated elsewhere. bind either returns a binding with every field set or
 * throws an exception naming the missing ID.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DialogPermitsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lstPermits;

  private DialogPermitsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lstPermits) {
    this.rootView = rootView;
    this.lstPermits = lstPermits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPermitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPermitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params from it. Attaching is left to
    // the check below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_permits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPermitsBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lstPermits;
      LinearLayout lstPermits = ViewBindings.findChildViewById(rootView, id);
      if (lstPermits == null) {
        break missingId;
      }

      return new DialogPermitsBinding((LinearLayout) rootView, lstPermits);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
