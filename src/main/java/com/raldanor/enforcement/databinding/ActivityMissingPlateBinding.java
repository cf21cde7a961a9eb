/*
 * Binds the missing-plate layout, a LinearLayout holding a TextView and an EditText for a VIN,
 * into typed fields. inflate loads activity_missing_plate and calls bind, which checks that both
 * children exist, in order, and throws NullPointerException naming the first one missing.
 * Otherwise it builds the binding, whose fields are then all non-null.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityMissingPlateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtVinNumber;

  private ActivityMissingPlateBinding(@NonNull LinearLayout rootView, @NonNull TextView textView,
      @NonNull EditText txtVinNumber) {
    this.rootView = rootView;
    this.textView = textView;
    this.txtVinNumber = txtVinNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMissingPlateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMissingPlateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; the
    // root is added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_missing_plate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMissingPlateBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    // If textView is missing, id is still R.id.textView at the break, so txtVinNumber is never
    // looked up and the error names textView.
    missingId: {
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txtVinNumber;
      EditText txtVinNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtVinNumber == null) {
        break missingId;
      }

      return new ActivityMissingPlateBinding((LinearLayout) rootView, textView, txtVinNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
