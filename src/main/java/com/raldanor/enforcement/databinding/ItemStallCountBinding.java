/*
 * Wraps the item_stall_count layout: a LinearLayout root holding one delete button and thirteen
 * text views, one of which is the divider. The inflate overloads produce the view tree and hand it
 * to bind. bind looks up all fourteen children by ID in a fixed order and constructs the binding
 * only when every one is present. The instance keeps no state beyond these final references, which
 * stay valid for as long as the caller holds the binding.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * The binding for {@link R.layout#item_stall_count} layout.
 */
public final class ItemStallCountBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDeleteIndicator;

  /**
   * itemDivider is typed TextView here. The element with that ID in this layout must therefore be
   * a TextView, or the assignment in bind throws ClassCastException through the generic lookup.
   */
  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final TextView txtArea;

  @NonNull
  public final TextView txtAreaTitle;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtCommentsTitle;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtCountType;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDateTitle;

  @NonNull
  public final TextView txtFacility;

  @NonNull
  public final TextView txtFacilityTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtTypeTitle;

  private ItemStallCountBinding(@NonNull final LinearLayout rootView,
      @NonNull final Button btnDeleteIndicator, @NonNull final TextView itemDivider,
      @NonNull final TextView txtArea, @NonNull final TextView txtAreaTitle,
      @NonNull final TextView txtComment, @NonNull final TextView txtCommentsTitle,
      @NonNull final TextView txtCount, @NonNull final TextView txtCountType,
      @NonNull final TextView txtDate, @NonNull final TextView txtDateTitle,
      @NonNull final TextView txtFacility, @NonNull final TextView txtFacilityTitle,
      @NonNull final TextView txtType, @NonNull final TextView txtTypeTitle) {
    this.rootView = rootView;
    this.btnDeleteIndicator = btnDeleteIndicator;
    this.itemDivider = itemDivider;
    this.txtArea = txtArea;
    this.txtAreaTitle = txtAreaTitle;
    this.txtComment = txtComment;
    this.txtCommentsTitle = txtCommentsTitle;
    this.txtCount = txtCount;
    this.txtCountType = txtCountType;
    this.txtDate = txtDate;
    this.txtDateTitle = txtDateTitle;
    this.txtFacility = txtFacility;
    this.txtFacilityTitle = txtFacilityTitle;
    this.txtType = txtType;
    this.txtTypeTitle = txtTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStallCountBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStallCountBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent contributes layout parameters only, and the view is attached after inflation if
    // requested. With attachToParent true and a null parent, addView fails with a
    // NullPointerException.
    final View view = inflater.inflate(R.layout.item_stall_count, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemStallCountBinding bind(@NonNull final View rootView) {
    // id is overwritten before each lookup. After a break it still holds the ID of the child that
    // was missing, which the error message below then names.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first null. For example, if both
      // btnDeleteIndicator and txtCount are absent, only btnDeleteIndicator is reported, and
      // txtCount is never searched.
      id = R.id.btnDeleteIndicator;
      final Button btnDeleteIndicator = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIndicator == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      final TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.txtArea;
      final TextView txtArea = ViewBindings.findChildViewById(rootView, id);
      if (txtArea == null) {
        break missingId;
      }

      // Each title view is resolved separately from its neighbour. A layout that keeps txtArea but
      // drops txtAreaTitle still fails at this step, even though the earlier lookup succeeded.
      id = R.id.txtAreaTitle;
      final TextView txtAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtAreaTitle == null) {
        break missingId;
      }

      id = R.id.txtComment;
      final TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtCommentsTitle;
      final TextView txtCommentsTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCommentsTitle == null) {
        break missingId;
      }

      id = R.id.txtCount;
      final TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtCountType;
      final TextView txtCountType = ViewBindings.findChildViewById(rootView, id);
      if (txtCountType == null) {
        break missingId;
      }

      id = R.id.txtDate;
      final TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDateTitle;
      final TextView txtDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTitle == null) {
        break missingId;
      }

      id = R.id.txtFacility;
      final TextView txtFacility = ViewBindings.findChildViewById(rootView, id);
      if (txtFacility == null) {
        break missingId;
      }

      id = R.id.txtFacilityTitle;
      final TextView txtFacilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtFacilityTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      final TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.txtTypeTitle;
      final TextView txtTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTypeTitle == null) {
        break missingId;
      }

      // Constructed only after all fourteen lookups succeed. The root cast still throws
      // ClassCastException if the inflated root is not a LinearLayout.
      return new ItemStallCountBinding((LinearLayout) rootView, btnDeleteIndicator, itemDivider,
          txtArea, txtAreaTitle, txtComment, txtCommentsTitle, txtCount, txtCountType, txtDate,
          txtDateTitle, txtFacility, txtFacilityTitle, txtType, txtTypeTitle);
    }
    // getResourceName converts the stored numeric ID into its full resource name. A missing
    // txtDate, for instance, produces a message ending in id/txtDate rather than a bare integer.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
