/*
 * Binds the dialog_message layout under a ConstraintLayout root. Its views are header and message
 * text views, two action buttons, the buttons layout, another LinearLayout and a separator. Both
 * inflate overloads pass the inflated root to bind. bind looks up the seven children in order and
 * builds the instance only when all are present. Otherwise it throws with the first absent id's
 * resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bAction1;

  @NonNull
  public final Button bAction2;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvMessage;

  private DialogMessageBinding(@NonNull ConstraintLayout rootView, @NonNull Button bAction1,
      @NonNull Button bAction2, @NonNull LinearLayout buttons, @NonNull LinearLayout linearLayout,
      @NonNull View separator, @NonNull TextView tvHeader, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.bAction1 = bAction1;
    this.bAction2 = bAction2;
    this.buttons = buttons;
    this.linearLayout = linearLayout;
    this.separator = separator;
    this.tvHeader = tvHeader;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog root that bind casts. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // For example, if separator is absent, both buttons and both layouts are found first, id is
    // R.id.separator at the break, and the message names it.
    missingId: {
      id = R.id.bAction1;
      Button bAction1 = ViewBindings.findChildViewById(rootView, id);
      if (bAction1 == null) {
        break missingId;
      }

      id = R.id.bAction2;
      Button bAction2 = ViewBindings.findChildViewById(rootView, id);
      if (bAction2 == null) {
        break missingId;
      }

      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.separator;
      // The lookup result is assigned to View, so any view type carrying this id satisfies it.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogMessageBinding((ConstraintLayout) rootView, bAction1, bAction2, buttons,
          linearLayout, separator, tvHeader, tvMessage);
    }
    // getResourceName converts the failing id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
