/*
 * Gives typed access to the expiration, permit number and type text views of the
 * cross_check_permit_row layout, under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up txtExpiration, txtPermitNumber and txtType in that order and throws on the first
 * one that is absent, naming its resource.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class CrossCheckPermitRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtExpiration;

  @NonNull
  public final TextView txtPermitNumber;

  @NonNull
  public final TextView txtType;

  private CrossCheckPermitRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtExpiration, @NonNull TextView txtPermitNumber,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.txtExpiration = txtExpiration;
    this.txtPermitNumber = txtPermitNumber;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossCheckPermitRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CrossCheckPermitRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row root that bind expects. Attaching
    // happens afterwards only when requested, and then requires a non-null parent.
    View root = inflater.inflate(R.layout.cross_check_permit_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossCheckPermitRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id set to the lookup that failed, so the exception names exactly that view.
    // If txtPermitNumber is absent, for instance, txtExpiration is found first and the message
    // names txtPermitNumber.
    missingId: {
      id = R.id.txtExpiration;
      TextView txtExpiration = ViewBindings.findChildViewById(rootView, id);
      if (txtExpiration == null) {
        break missingId;
      }

      id = R.id.txtPermitNumber;
      TextView txtPermitNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtPermitNumber == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The LinearLayout cast throws
      // ClassCastException if the layout's root is another view type.
      return new CrossCheckPermitRowBinding((LinearLayout) rootView, txtExpiration, txtPermitNumber,
          txtType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
