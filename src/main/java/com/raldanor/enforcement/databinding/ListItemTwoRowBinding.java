/*
 * Wraps the list_item_two_row layout: a LinearLayout root with three text views located by ID. The
 * inflate overloads inflate the layout and delegate to bind. bind checks txtData, txtSubtitle and
 * txtTitle in that order and constructs the binding only when all three exist. Otherwise it throws
 * a NullPointerException naming the first absent ID.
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

/**
 * The binding for {@link R.layout#list_item_two_row} layout.
 */
public final class ListItemTwoRowBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtData;

  @NonNull
  public final TextView txtSubtitle;

  @NonNull
  public final TextView txtTitle;

  private ListItemTwoRowBinding(@NonNull final LinearLayout rootView,
      @NonNull final TextView txtData, @NonNull final TextView txtSubtitle,
      @NonNull final TextView txtTitle) {
    this.rootView = rootView;
    this.txtData = txtData;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemTwoRowBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTwoRowBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Only the parent's layout parameters are applied during inflation, and the view is attached
    // afterwards if requested. That later step requires a non-null parent when attachToParent is
    // true.
    final View view = inflater.inflate(R.layout.list_item_two_row, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemTwoRowBinding bind(@NonNull final View rootView) {
    // id is reassigned before each lookup. When a break occurs it identifies the missing child for
    // the message below.
    int id;
    missingId: {
      // Lookup order sets which ID is reported. With txtData and txtTitle both missing, only
      // txtData appears in the exception.
      id = R.id.txtData;
      final TextView txtData = ViewBindings.findChildViewById(rootView, id);
      if (txtData == null) {
        break missingId;
      }

      id = R.id.txtSubtitle;
      final TextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      final TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found. A missing child is therefore
      // reported before a wrong root type would raise ClassCastException.
      return new ListItemTwoRowBinding((LinearLayout) rootView, txtData, txtSubtitle, txtTitle);
    }
    // getResourceName turns the numeric ID into its full name. A missing txtSubtitle, for example,
    // gives a message ending in id/txtSubtitle.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
