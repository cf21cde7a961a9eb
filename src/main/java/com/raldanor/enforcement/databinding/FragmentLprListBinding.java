/*
 * Gives typed access to the fragment_lpr_list layout: a ConstraintLayout root and ten views under
 * it. These include the hitsRecycler list, the progress bar, the cbCheckAll check box, the ibMap
 * image and six TextViews such as tvSave and tvSortByTime. inflate creates the tree and hands it
 * to bind, which checks the ten IDs in a fixed order. bind either returns a binding with every
 * field set or throws a NullPointerException naming the first ID that did not resolve.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentLprListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may use TextView or any subclass for this ID. A view of an
   * unrelated type would fail the assignment in bind with ClassCastException.
   */
  @NonNull
  public final TextView actvSelectZone;

  @NonNull
  public final CheckBox cbCheckAll;

  @NonNull
  public final RecyclerView hitsRecycler;

  @NonNull
  public final ImageView ibMap;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSelectAll;

  @NonNull
  public final TextView tvSortByPlate;

  @NonNull
  public final TextView tvSortByTime;

  private FragmentLprListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actvSelectZone, @NonNull CheckBox cbCheckAll,
      @NonNull RecyclerView hitsRecycler, @NonNull ImageView ibMap, @NonNull ProgressBar progress,
      @NonNull TextView tvDismiss, @NonNull TextView tvSave, @NonNull TextView tvSelectAll,
      @NonNull TextView tvSortByPlate, @NonNull TextView tvSortByTime) {
    this.rootView = rootView;
    this.actvSelectZone = actvSelectZone;
    this.cbCheckAll = cbCheckAll;
    this.hitsRecycler = hitsRecycler;
    this.ibMap = ibMap;
    this.progress = progress;
    this.tvDismiss = tvDismiss;
    this.tvSave = tvSave;
    this.tvSelectAll = tvSelectAll;
    this.tvSortByPlate = tvSortByPlate;
    this.tvSortByTime = tvSortByTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLprListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLprListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only to get its layout params. It is attached afterwards
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_lpr_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLprListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID in id before searching, so a break leaves id on the failing view.
    // The order runs actvSelectZone, cbCheckAll, hitsRecycler, ibMap, progress and then the five
    // remaining TextViews, and only the earliest missing view is reported even if several are
    // absent.
    missingId: {
      id = R.id.actvSelectZone;
      TextView actvSelectZone = ViewBindings.findChildViewById(rootView, id);
      if (actvSelectZone == null) {
        break missingId;
      }

      id = R.id.cbCheckAll;
      CheckBox cbCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckAll == null) {
        break missingId;
      }

      id = R.id.hitsRecycler;
      RecyclerView hitsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hitsRecycler == null) {
        break missingId;
      }

      id = R.id.ibMap;
      ImageView ibMap = ViewBindings.findChildViewById(rootView, id);
      if (ibMap == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tvDismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSelectAll;
      TextView tvSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAll == null) {
        break missingId;
      }

      id = R.id.tvSortByPlate;
      TextView tvSortByPlate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByPlate == null) {
        break missingId;
      }

      id = R.id.tvSortByTime;
      TextView tvSortByTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSortByTime == null) {
        break missingId;
      }

      // All ten lookups succeeded to reach this point; the cast still throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentLprListBinding((ConstraintLayout) rootView, actvSelectZone, cbCheckAll,
          hitsRecycler, ibMap, progress, tvDismiss, tvSave, tvSelectAll, tvSortByPlate,
          tvSortByTime);
    }
    // Resolving the ID to its resource name makes the message name the view, for example one
    // ending in id/hitsRecycler, instead of showing only a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
