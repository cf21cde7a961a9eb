/*
 * Wraps the item_popup_text layout, whose root is itself a TextView, so getRoot() and text1 return
 * the same object. Both inflate overloads create the view and pass it to bind, and a caller that
 * already has the view can call bind directly.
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
 * The binding for {@link R.layout#item_popup_text} layout.
 */
public final class ItemPopupTextBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text1;

  private ItemPopupTextBinding(@NonNull final TextView rootView,
      @NonNull final TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupTextBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupTextBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent is passed only so it can supply layout parameters, and attaching happens in the
    // next step. Because addView is called on parent, attachToParent true requires a non-null
    // parent.
    final View view = inflater.inflate(R.layout.item_popup_text, parent, false);
    if (attachToParent) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ItemPopupTextBinding bind(@NonNull final View rootView) {
    // A null view fails here with a NullPointerException whose message is "rootView". Without this
    // check, the null would pass silently through the casts below.
    Objects.requireNonNull(rootView, "rootView");

    // text1 has no ID lookup of its own because it is the root. A root of any other view type
    // throws ClassCastException here.
    final TextView text1 = (TextView) rootView;

    return new ItemPopupTextBinding((TextView) rootView, text1);
  }
}
