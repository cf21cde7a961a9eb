/*
 * Binds the dialog_dismiss_hit layout: two buttons, bNo and bYes, and an alert text view, tvAlert,
 * under a ConstraintLayout root. Either inflate overload hands the inflated root to bind. bind
 * finds the three views in that order and throws on the first one absent.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DialogDismissHitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button bNo;

  @NonNull
  public final Button bYes;

  @NonNull
  public final TextView tvAlert;

  private DialogDismissHitBinding(@NonNull ConstraintLayout rootView, @NonNull Button bNo,
      @NonNull Button bYes, @NonNull TextView tvAlert) {
    this.rootView = rootView;
    this.bNo = bNo;
    this.bYes = bYes;
    this.tvAlert = tvAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDismissHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDismissHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the dialog root itself. Attaching happens only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_dismiss_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDismissHitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, if bYes is absent, bNo is found, id is R.id.bYes
    // at the break, and the message names that resource.
    missingId: {
      id = R.id.bNo;
      Button bNo = ViewBindings.findChildViewById(rootView, id);
      if (bNo == null) {
        break missingId;
      }

      id = R.id.bYes;
      Button bYes = ViewBindings.findChildViewById(rootView, id);
      if (bYes == null) {
        break missingId;
      }

      id = R.id.tvAlert;
      TextView tvAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAlert == null) {
        break missingId;
      }

      // Reached only when all three views exist. The cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new DialogDismissHitBinding((ConstraintLayout) rootView, bNo, bYes, tvAlert);
    }
    // getResourceName produces the package:type/entry name of the failing id, or throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
