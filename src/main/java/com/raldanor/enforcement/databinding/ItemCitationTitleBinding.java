/*
 * Binds the citation title layout: a RelativeLayout root holding a header title and a current-sort
 * text. bind looks up headerTitle, then txtCurrentSort, and reuses the root itself as
 * pendingHeader, so getRoot and pendingHeader return the same view.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemCitationTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView headerTitle;

  /**
   * Set from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout pendingHeader;

  @NonNull
  public final TextView txtCurrentSort;

  private ItemCitationTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView headerTitle, @NonNull RelativeLayout pendingHeader,
      @NonNull TextView txtCurrentSort) {
    this.rootView = rootView;
    this.headerTitle = headerTitle;
    this.pendingHeader = pendingHeader;
    this.txtCurrentSort = txtCurrentSort;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCitationTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCitationTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_citation_title, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCitationTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this throws ClassCastException after headerTitle is
      // found but before txtCurrentSort is searched.
      RelativeLayout pendingHeader = (RelativeLayout) rootView;

      id = R.id.txtCurrentSort;
      TextView txtCurrentSort = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentSort == null) {
        break missingId;
      }

      return new ItemCitationTitleBinding((RelativeLayout) rootView, headerTitle, pendingHeader,
          txtCurrentSort);
    }
    // id is either headerTitle or txtCurrentSort, whichever lookup returned null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
