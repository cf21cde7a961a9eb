/*
 * Binds the activity_pending_records_lpr_hits layout: a ConstraintLayout root holding one
 * RecyclerView. inflate loads the layout and delegates to bind. bind requires the RecyclerView and
 * otherwise throws NullPointerException naming its id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityPendingRecordsLprHitsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind only looks this view up and sets nothing on it, so any adapter or other setup comes from
   * the layout or the code using the binding.
   */
  @NonNull
  public final RecyclerView pendingHitsRecycler;

  private ActivityPendingRecordsLprHitsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView pendingHitsRecycler) {
    this.rootView = rootView;
    this.pendingHitsRecycler = pendingHitsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingRecordsLprHitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingRecordsLprHitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_records_lpr_hits, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingRecordsLprHitsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    // With a single required view, id can only be R.id.pendingHitsRecycler when the block is left
    // by break.
    missingId: {
      id = R.id.pendingHitsRecycler;
      RecyclerView pendingHitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (pendingHitsRecycler == null) {
        break missingId;
      }

      return new ActivityPendingRecordsLprHitsBinding((ConstraintLayout) rootView,
          pendingHitsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
