/*
 * Binds the check payment layout: a RelativeLayout root with three required buttons, an actions
 * container and an androidx RecyclerView. The inflate methods create the tree and pass its root to
 * bind. bind resolves the five children in order and builds the binding only if all are found,
 * otherwise it throws an exception naming the first missing id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityCheckPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnIssueCitation;

  @NonNull
  public final Button btnViewStall;

  @NonNull
  public final RelativeLayout layActions;

  /**
   * Although the name starts with lay, this view is a RecyclerView, and the lookup casts to that
   * type.
   */
  @NonNull
  public final RecyclerView laySpaceContainer;

  /**
   * Private, so instances only come from bind after every child passed its null check.
   */
  private ActivityCheckPaymentBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnIssueCitation, @NonNull Button btnViewStall,
      @NonNull RelativeLayout layActions, @NonNull RecyclerView laySpaceContainer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnIssueCitation = btnIssueCitation;
    this.btnViewStall = btnViewStall;
    this.layActions = layActions;
    this.laySpaceContainer = laySpaceContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. addView attaches on request and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_check_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in field order. For example, if btnViewStall and layActions are both missing, the
   * exception names btnViewStall.
   */
  @NonNull
  public static ActivityCheckPaymentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each break jumps past the return to the shared error code.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnIssueCitation;
      Button btnIssueCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueCitation == null) {
        break missingId;
      }

      id = R.id.btnViewStall;
      Button btnViewStall = ViewBindings.findChildViewById(rootView, id);
      if (btnViewStall == null) {
        break missingId;
      }

      id = R.id.layActions;
      RelativeLayout layActions = ViewBindings.findChildViewById(rootView, id);
      if (layActions == null) {
        break missingId;
      }

      id = R.id.laySpaceContainer;
      // The generic lookup casts to RecyclerView, so a different widget with this id throws
      // ClassCastException here instead of being treated as missing.
      RecyclerView laySpaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (laySpaceContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCheckPaymentBinding((RelativeLayout) rootView, btnCancel, btnIssueCitation,
          btnViewStall, layActions, laySpaceContainer);
    }
    // Reached only after a break, and names the failing id in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
