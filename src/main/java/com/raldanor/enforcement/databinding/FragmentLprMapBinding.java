/*
 * Gives typed access to the fragment_lpr_map layout: a FrameLayout root, the ibList ImageButton,
 * the map FrameLayout and the progress bar, with mapWrapperLayout standing for the root itself.
 * inflate passes the new tree to bind. bind looks up three IDs, reuses the root for the fourth
 * field and throws naming the first ID not found.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentLprMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibList;

  @NonNull
  public final FrameLayout map;

  /**
   * Holds the same object as rootView; bind assigns it from the root rather than by ID lookup.
   */
  @NonNull
  public final FrameLayout mapWrapperLayout;

  @NonNull
  public final ProgressBar progress;

  private FragmentLprMapBinding(@NonNull FrameLayout rootView, @NonNull ImageButton ibList,
      @NonNull FrameLayout map, @NonNull FrameLayout mapWrapperLayout,
      @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.ibList = ibList;
    this.map = map;
    this.mapWrapperLayout = mapWrapperLayout;
    this.progress = progress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLprMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLprMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lpr_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLprMapBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Three IDs are checked in the order ibList, map, progress; id holds the one being searched
    // when a break happens.
    missingId: {
      id = R.id.ibList;
      ImageButton ibList = ViewBindings.findChildViewById(rootView, id);
      if (ibList == null) {
        break missingId;
      }

      id = R.id.map;
      FrameLayout map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // No ID lookup is made here because this field is the root, so it can never be reported
      // missing. id still holds the map ID until progress is looked up.
      FrameLayout mapWrapperLayout = (FrameLayout) rootView;

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      return new FragmentLprMapBinding((FrameLayout) rootView, ibList, map, mapWrapperLayout,
          progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
