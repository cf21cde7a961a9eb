/*
 * Binds the pending-records layout, whose ScrollView root holds a single ListView named
 * lstOptions. inflate loads activity_pending_records and hands the root to bind. bind either
 * returns a binding with a non-null lstOptions or throws NullPointerException naming the missing
 * id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityPendingRecordsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The only child reference the binding keeps; bind looks the list up and configures nothing on
   * it.
   */
  @NonNull
  public final ListView lstOptions;

  private ActivityPendingRecordsBinding(@NonNull ScrollView rootView,
      @NonNull ListView lstOptions) {
    this.rootView = rootView;
    this.lstOptions = lstOptions;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingRecordsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.lstOptions;
      ListView lstOptions = ViewBindings.findChildViewById(rootView, id);
      if (lstOptions == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; a mismatch throws ClassCastException
      // instead of the missing-view exception.
      return new ActivityPendingRecordsBinding((ScrollView) rootView, lstOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
