/*
 * Binds the stall-information layout, whose root is a LinearLayout, to six typed fields: three
 * TextView labels and three EditText inputs. inflate builds the tree from
 * R.layout.activity_stall_information and passes its root to bind. bind finds each child by id and
 * either returns a filled instance or throws, naming the first absent id. Unlike the stall-count
 * binding, the root has no public field and is reached only through getRoot.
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

public final class ActivityStallInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblLocation;

  @NonNull
  public final TextView lblStallNumber;

  @NonNull
  public final TextView lblZoneCode;

  @NonNull
  public final EditText txtLocation;

  @NonNull
  public final EditText txtStallNumber;

  @NonNull
  public final EditText txtZoneCode;

  /**
   * Private, so every instance comes out of bind with all six views present.
   */
  private ActivityStallInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblLocation, @NonNull TextView lblStallNumber,
      @NonNull TextView lblZoneCode, @NonNull EditText txtLocation,
      @NonNull EditText txtStallNumber, @NonNull EditText txtZoneCode) {
    this.rootView = rootView;
    this.lblLocation = lblLocation;
    this.lblStallNumber = lblStallNumber;
    this.lblZoneCode = lblZoneCode;
    this.txtLocation = txtLocation;
    this.txtStallNumber = txtStallNumber;
    this.txtZoneCode = txtZoneCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStallInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If given, parent shapes the root's LayoutParams during inflation. The root is attached
   * afterwards only when attachToParent is true, and in that case parent must not be null.
   */
  @NonNull
  public static ActivityStallInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the LinearLayout root; true would return parent instead.
    View root = inflater.inflate(R.layout.activity_stall_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStallInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order; the first null jumps past the return, leaving id on that view's
    // identifier.
    missingId: {
      id = R.id.lblLocation;
      TextView lblLocation = ViewBindings.findChildViewById(rootView, id);
      if (lblLocation == null) {
        break missingId;
      }

      id = R.id.lblStallNumber;
      TextView lblStallNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblStallNumber == null) {
        break missingId;
      }

      id = R.id.lblZoneCode;
      TextView lblZoneCode = ViewBindings.findChildViewById(rootView, id);
      if (lblZoneCode == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      EditText txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtStallNumber;
      EditText txtStallNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStallNumber == null) {
        break missingId;
      }

      id = R.id.txtZoneCode;
      EditText txtZoneCode = ViewBindings.findChildViewById(rootView, id);
      if (txtZoneCode == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all six lookups succeed, and throws
      // ClassCastException if rootView is another type.
      return new ActivityStallInformationBinding((LinearLayout) rootView, lblLocation,
          lblStallNumber, lblZoneCode, txtLocation, txtStallNumber, txtZoneCode);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
