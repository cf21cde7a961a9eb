/*
 * Binds the stall-counts pending-records layout: a LinearLayout root containing a RecyclerView
 * named records, a button container, and cancel and delete buttons. inflate loads
 * activity_pending_records_stall_counts and hands the root to bind. bind looks up the four
 * children in order and throws NullPointerException naming the first one absent. All four fields
 * are non-null in a returned binding, and getRoot gives the outer LinearLayout.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityPendingRecordsStallCountsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout layButtonContainer;

  @NonNull
  public final RecyclerView records;

  /**
   * btnCancel and btnDelete share a type, so swapping them in bind's call would compile and wire
   * each field to the other button.
   */
  private ActivityPendingRecordsStallCountsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnDelete,
      @NonNull LinearLayout layButtonContainer, @NonNull RecyclerView records) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.layButtonContainer = layButtonContainer;
    this.records = records;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingRecordsStallCountsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingRecordsStallCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; it is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_records_stall_counts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingRecordsStallCountsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    // Lookups run cancel, delete, container, then list; a layout missing both buttons reports
    // btnCancel, because the first break wins.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layButtonContainer;
      LinearLayout layButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (layButtonContainer == null) {
        break missingId;
      }

      id = R.id.records;
      RecyclerView records = ViewBindings.findChildViewById(rootView, id);
      if (records == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException after all four lookups succeeded.
      return new ActivityPendingRecordsStallCountsBinding((LinearLayout) rootView, btnCancel,
          btnDelete, layButtonContainer, records);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
