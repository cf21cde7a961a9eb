/*
 * Wraps the dialog_confirm_entry layout so its single EditText, txtConfirmEntry, is reachable as a
 * field beside the LinearLayout root. Both inflate overloads end in bind, which throws if that
 * EditText is absent.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DialogConfirmEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText txtConfirmEntry;

  /**
   * Private so that instances come only from bind, after the EditText has been found.
   */
  private DialogConfirmEntryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText txtConfirmEntry) {
    this.rootView = rootView;
    this.txtConfirmEntry = txtConfirmEntry;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the dialog root for bind. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_confirm_entry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmEntryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, the only possible break is for txtConfirmEntry, so the exception always
    // names that view.
    missingId: {
      id = R.id.txtConfirmEntry;
      EditText txtConfirmEntry = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmEntry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogConfirmEntryBinding((LinearLayout) rootView, txtConfirmEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
