/*
 * Wraps the listview_row_full layout: a RelativeLayout root holding two image views and three text
 * views. The inflate overloads create the tree and hand it to bind. bind resolves all five
 * children by ID and builds the binding only when each one is present. The resource IDs use
 * underscores, such as item_imageView, while the fields use camel case, such as itemImageView.
 * Error messages therefore show the resource spelling, not the field name.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * The binding for {@link R.layout#listview_row_full} layout.
 */
public final class ListviewRowFullBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemImageView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView selectedNameTextView;

  @NonNull
  public final TextView subtitleTextview;

  @NonNull
  public final TextView titleTextview;

  private ListviewRowFullBinding(@NonNull final RelativeLayout rootView,
      @NonNull final ImageView itemImageView, @NonNull final ImageView rightArrow,
      @NonNull final TextView selectedNameTextView, @NonNull final TextView subtitleTextview,
      @NonNull final TextView titleTextview) {
    this.rootView = rootView;
    this.itemImageView = itemImageView;
    this.rightArrow = rightArrow;
    this.selectedNameTextView = selectedNameTextView;
    this.subtitleTextview = subtitleTextview;
    this.titleTextview = titleTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewRowFullBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewRowFullBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent supplies layout parameters only, and attaching happens below. A true
    // attachToParent requires a non-null parent.
    final View view = inflater.inflate(R.layout.listview_row_full, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListviewRowFullBinding bind(@NonNull final View rootView) {
    // id keeps the most recently searched ID. After a break it names exactly the first child that
    // was not found.
    int id;
    missingId: {
      id = R.id.item_imageView;
      final ImageView itemImageView = ViewBindings.findChildViewById(rootView, id);
      if (itemImageView == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      final ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // The ID here is selectedName_textView, so a layout missing this view yields a message
      // ending in id/selectedName_textView, not selectedNameTextView.
      id = R.id.selectedName_textView;
      final TextView selectedNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectedNameTextView == null) {
        break missingId;
      }

      id = R.id.subtitle_textview;
      final TextView subtitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTextview == null) {
        break missingId;
      }

      id = R.id.title_textview;
      final TextView titleTextview = ViewBindings.findChildViewById(rootView, id);
      if (titleTextview == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed. The root must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ListviewRowFullBinding((RelativeLayout) rootView, itemImageView, rightArrow, selectedNameTextView, subtitleTextview, titleTextview);
    }
    // Reached only by break. getResourceName converts the stored integer into the full resource
    // name used in the exception text.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
