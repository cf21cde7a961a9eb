/*
 * Wraps the list_header layout, whose root is a TextView that doubles as listHeaderTitle. The
 * inflate overloads create the view and pass it to bind, which needs no ID lookup because the
 * title is the root itself.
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
 * The binding for {@link R.layout#list_header} layout.
 */
public final class ListHeaderBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView listHeaderTitle;

  private ListHeaderBinding(@NonNull final TextView rootView,
      @NonNull final TextView listHeaderTitle) {
    this.rootView = rootView;
    this.listHeaderTitle = listHeaderTitle;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHeaderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout parameters. A requested attach
    // then calls addView on parent, which must be non-null in that case.
    final View view = inflater.inflate(R.layout.list_header, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ListHeaderBinding bind(@NonNull final View rootView) {
    // Rejects a null view up front with the message "rootView", before the cast below could pass
    // the null through unnoticed.
    Objects.requireNonNull(rootView, "rootView");

    // The title is the root itself. A root that is not a TextView throws ClassCastException here
    // instead of failing on a later lookup.
    final TextView listHeaderTitle = (TextView) rootView;

    return new ListHeaderBinding((TextView) rootView, listHeaderTitle);
  }
}
