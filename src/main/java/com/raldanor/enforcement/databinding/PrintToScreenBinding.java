/*
 * Wraps the print_to_screen layout, a LinearLayout root whose only bound child is the TextView
 * txtPrintData, so callers can set its text directly.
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

public final class PrintToScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPrintData;

  private PrintToScreenBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPrintData) {
    this.rootView = rootView;
    this.txtPrintData = txtPrintData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrintToScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrintToScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows layout params from parent, so the addView below is the single
    // attach step.
    View root = inflater.inflate(R.layout.print_to_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrintToScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // A null lookup skips the return and falls through to the exception naming txtPrintData.
    missingId: {
      id = R.id.txtPrintData;
      TextView txtPrintData = ViewBindings.findChildViewById(rootView, id);
      if (txtPrintData == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException
      // even when txtPrintData was found.
      return new PrintToScreenBinding((LinearLayout) rootView, txtPrintData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
