/*
 * Binds the dashboard action bar layout to typed view references so callers read final fields
 * instead of calling findViewById. Both inflate methods build the view tree from the layout and
 * pass its root to bind. bind looks up each child by id once and stores it. Four children may be
 * absent and stay null, while the two required ones make bind throw if either is missing. The root
 * itself also serves as the container field.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActionBarDashboardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nullable because bind stores whatever the lookup returns without checking it, so callers must
   * test this field and the next three before use.
   */
  @Nullable
  public final RelativeLayout btnAdvancedSettings;

  @Nullable
  public final RelativeLayout btnBack;

  @Nullable
  public final ImageView imgAdvancedSettingsIcon;

  @Nullable
  public final ImageView imgT2SmallLogo;

  /**
   * Holds the same object as the root rather than a separate child, because bind casts the root
   * and reuses it here.
   */
  @NonNull
  public final RelativeLayout layActionBarContainer;

  /**
   * Guaranteed non-null, since bind throws before construction if this view or txtTitle is not
   * found.
   */
  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView txtTitle;

  private ActionBarDashboardBinding(@NonNull RelativeLayout rootView,
      @Nullable RelativeLayout btnAdvancedSettings, @Nullable RelativeLayout btnBack,
      @Nullable ImageView imgAdvancedSettingsIcon, @Nullable ImageView imgT2SmallLogo,
      @NonNull RelativeLayout layActionBarContainer, @NonNull RelativeLayout layMain,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAdvancedSettings = btnAdvancedSettings;
    this.btnBack = btnBack;
    this.imgAdvancedSettingsIcon = imgAdvancedSettingsIcon;
    this.imgT2SmallLogo = imgT2SmallLogo;
    this.layActionBarContainer = layActionBarContainer;
    this.layMain = layMain;
    this.txtTitle = txtTitle;
  }

  /**
   * Returns the concrete RelativeLayout type, which narrows the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, no layout params come from a container and nothing is
   * attached.
   */
  @NonNull
  public static ActionBarDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent only supplies layout params, and attaching is done by the
    // addView below. If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.action_bar_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarDashboardBinding bind(@NonNull View rootView) {
    // id holds the required view being looked up so a missing one can be named in the error.
    // The first four views are optional and may be null.
    int id;
    missingId: {
      RelativeLayout btnAdvancedSettings = ViewBindings.findChildViewById(rootView, R.id.btnAdvancedSettings);

      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, R.id.btnBack);

      ImageView imgAdvancedSettingsIcon = ViewBindings.findChildViewById(rootView, R.id.imgAdvancedSettingsIcon);

      ImageView imgT2SmallLogo = ViewBindings.findChildViewById(rootView, R.id.imgT2SmallLogo);

      // findChildViewById only searches below the view it is given, so the root can't be found by
      // its own id and is cast and reused instead. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layActionBarContainer = (RelativeLayout) rootView;

      // layMain is checked before txtTitle, so if both are missing the error names layMain.
      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActionBarDashboardBinding((RelativeLayout) rootView, btnAdvancedSettings, btnBack,
          imgAdvancedSettingsIcon, imgT2SmallLogo, layActionBarContainer, layMain, txtTitle);
    }
    // Reached only through a break, so id holds the first required view that was not found.
    // getResourceName turns it into a readable name such as one ending in id/txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
