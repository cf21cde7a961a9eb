/*
 * Wraps the item_printer layout: a LinearLayout root holding an image, a divider and two text
 * views. The inflate overloads build the view tree and pass it to bind. bind resolves each child
 * by ID in a fixed order and builds the binding only when all four are found. Otherwise it throws
 * with the name of the first missing ID. The field item is the root cast to LinearLayout, so it is
 * the same object getRoot() returns.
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
import com.raldanor.enforcement.views.FilterColorImageView;

/**
 * The binding for {@link R.layout#item_printer} layout.
 */
public final class ItemPrinterBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FilterColorImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final View itemDivider;

  @NonNull
  public final TextView mac;

  @NonNull
  public final TextView name;

  private ItemPrinterBinding(@NonNull final LinearLayout rootView,
      @NonNull final FilterColorImageView image, @NonNull final LinearLayout item,
      @NonNull final View itemDivider, @NonNull final TextView mac,
      @NonNull final TextView name) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.itemDivider = itemDivider;
    this.mac = mac;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrinterBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Only the parent's layout parameters are used here, and attaching is done separately below.
    // That split is why a true attachToParent requires a non-null parent.
    final View view = inflater.inflate(R.layout.item_printer, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemPrinterBinding bind(@NonNull final View rootView) {
    // id holds the ID searched most recently. When the block is left through break, the exception
    // therefore names exactly the first child that was not found.
    int id;
    missingId: {
      id = R.id.image;
      final FilterColorImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // item is taken from the root by cast rather than by lookup. A root that is not a
      // LinearLayout throws ClassCastException here, after image has already been found.
      final LinearLayout item = (LinearLayout) rootView;
      id = R.id.itemDivider;
      final View itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.mac;
      final TextView mac = ViewBindings.findChildViewById(rootView, id);
      if (mac == null) {
        break missingId;
      }

      id = R.id.name;
      final TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemPrinterBinding((LinearLayout) rootView, image, item, itemDivider, mac, name);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name, so a layout without the mac view yields a message ending in id/mac.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
