/*
 * Binds the check payment header layout to typed fields: a filter input, a title, a location row,
 * a show-all switch and sort text. inflate creates the tree and hands it to bind, which searches
 * seven ids in order, reuses the root as layContainer, and throws on the first id not found.
 * Callers then reach each widget through the final public fields.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemCheckPaymentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etFilter;

  @NonNull
  public final TextView headerTitle;

  /**
   * Same object as the root returned by getRoot; bind fills it by casting the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final LinearLayout layLocation;

  @NonNull
  public final RelativeLayout pendingHeader;

  @NonNull
  public final Switch swcShowAll;

  @NonNull
  public final EditText txtLocation;

  @NonNull
  public final TextView txtSortBy;

  private ItemCheckPaymentHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etFilter, @NonNull TextView headerTitle,
      @NonNull LinearLayout layContainer, @NonNull LinearLayout layLocation,
      @NonNull RelativeLayout pendingHeader, @NonNull Switch swcShowAll,
      @NonNull EditText txtLocation, @NonNull TextView txtSortBy) {
    this.rootView = rootView;
    this.etFilter = etFilter;
    this.headerTitle = headerTitle;
    this.layContainer = layContainer;
    this.layLocation = layLocation;
    this.pendingHeader = pendingHeader;
    this.swcShowAll = swcShowAll;
    this.txtLocation = txtLocation;
    this.txtSortBy = txtSortBy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckPaymentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root is returned. If attachToParent is true, parent
    // must not be null, or the addView below throws.
    View root = inflater.inflate(R.layout.item_check_payment_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckPaymentHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // On failure, id holds the first missing view in this order: etFilter, headerTitle,
    // layLocation, pendingHeader, swcShowAll, txtLocation, txtSortBy.
    missingId: {
      id = R.id.etFilter;
      EditText etFilter = ViewBindings.findChildViewById(rootView, id);
      if (etFilter == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // No id is assigned for this step, so it can never be the reported missing view. A root that
      // is not a LinearLayout throws ClassCastException here, before the later lookups run.
      LinearLayout layContainer = (LinearLayout) rootView;

      id = R.id.layLocation;
      LinearLayout layLocation = ViewBindings.findChildViewById(rootView, id);
      if (layLocation == null) {
        break missingId;
      }

      id = R.id.pendingHeader;
      RelativeLayout pendingHeader = ViewBindings.findChildViewById(rootView, id);
      if (pendingHeader == null) {
        break missingId;
      }

      id = R.id.swcShowAll;
      // Declared as the framework Switch, so the view with this id must be that class or a
      // subclass, or the assignment throws ClassCastException.
      Switch swcShowAll = ViewBindings.findChildViewById(rootView, id);
      if (swcShowAll == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      EditText txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtSortBy;
      TextView txtSortBy = ViewBindings.findChildViewById(rootView, id);
      if (txtSortBy == null) {
        break missingId;
      }

      // The root is cast again for rootView; it and layContainer refer to the same view.
      return new ItemCheckPaymentHeaderBinding((LinearLayout) rootView, etFilter, headerTitle,
          layContainer, layLocation, pendingHeader, swcShowAll, txtLocation, txtSortBy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
