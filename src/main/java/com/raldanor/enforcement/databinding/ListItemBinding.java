/*
 * Wraps the list_item layout, whose root is a TextView that also serves as listItemTitle. Both
 * inflate overloads end in bind, which casts the root rather than searching for any child.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raldanor.enforcement.R;

import java.util.Objects;

/**
 * The binding for {@link R.layout#list_item} layout.
 */
public final class ListItemBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listItemTitle;

  private ListItemBinding(@NonNull final TextView rootView,
      @NonNull final TextView listItemTitle) {
    this.rootView = rootView;
    this.listItemTitle = listItemTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated detached so the parent only contributes layout parameters. Attaching is done in the
    // next step and needs a non-null parent when attachToParent is true.
    final View view = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull final View rootView) {
    // A null view fails here with the message "rootView"; without this check, the casts below
    // would let the null through.
    Objects.requireNonNull(rootView, "rootView");

    // listItemTitle is the root itself, so a root of any other view type throws ClassCastException
    // here.
    final TextView listItemTitle = (TextView) rootView;

    return new ListItemBinding((TextView) rootView, listItemTitle);
  }
}
