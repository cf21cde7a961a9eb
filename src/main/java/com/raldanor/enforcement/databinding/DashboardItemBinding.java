/*
 * Exposes the icon, divider, pending-citations badge, arrow and title views of the dashboard_item
 * layout as final fields under a LinearLayout root. inflate without a parent delegates to the
 * three-argument overload, which inflates, optionally attaches, and calls bind. bind looks up five
 * children in a fixed order and creates the instance only if every one exists. Otherwise it throws
 * with the first absent view's resource name.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class DashboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDashboardItemIcon;

  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final TextView lblPendingCitationsBadge;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView txtDashboardItemTitle;

  private DashboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgDashboardItemIcon, @NonNull TextView itemDivider,
      @NonNull TextView lblPendingCitationsBadge, @NonNull ImageView rightArrow,
      @NonNull TextView txtDashboardItemTitle) {
    this.rootView = rootView;
    this.imgDashboardItemIcon = imgDashboardItemIcon;
    this.itemDivider = itemDivider;
    this.lblPendingCitationsBadge = lblPendingCitationsBadge;
    this.rightArrow = rightArrow;
    this.txtDashboardItemTitle = txtDashboardItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the item's root layout parameters are not applied
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root itself, which is what bind casts.
    // When attachToParent is true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so a break reports the view that failed. For example, if
    // rightArrow is absent, the icon, divider and badge are found first, and the message names
    // rightArrow's resource.
    missingId: {
      id = R.id.imgDashboardItemIcon;
      ImageView imgDashboardItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDashboardItemIcon == null) {
        break missingId;
      }

      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.lblPendingCitationsBadge;
      TextView lblPendingCitationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (lblPendingCitationsBadge == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.txtDashboardItemTitle;
      TextView txtDashboardItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtDashboardItemTitle == null) {
        break missingId;
      }

      // Only reached with all five views present. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new DashboardItemBinding((LinearLayout) rootView, imgDashboardItemIcon, itemDivider,
          lblPendingCitationsBadge, rightArrow, txtDashboardItemTitle);
    }
    // getResourceName gives the full package:type/entry name of the failing id. It throws
    // Resources.NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
