/*
 * Gives typed access to the fragment_dashboard layout, whose root is a ScrollView, and to four
 * views inside it: btnT2Logo, the layActionBarContainer RelativeLayout, the layDashboardItems
 * LinearLayout and txtTitle. inflate creates the tree and delegates to bind. bind verifies the
 * four IDs in order and returns a binding with all fields set, or throws naming the first ID it
 * could not find.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView btnT2Logo;

  @NonNull
  public final RelativeLayout layActionBarContainer;

  /**
   * Only this container is bound; views placed inside it get no fields of their own here.
   */
  @NonNull
  public final LinearLayout layDashboardItems;

  @NonNull
  public final TextView txtTitle;

  private FragmentDashboardBinding(@NonNull ScrollView rootView, @NonNull ImageView btnT2Logo,
      @NonNull RelativeLayout layActionBarContainer, @NonNull LinearLayout layDashboardItems,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnT2Logo = btnT2Logo;
    this.layActionBarContainer = layActionBarContainer;
    this.layDashboardItems = layDashboardItems;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only; the optional addView below is the one place
    // the root is attached.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id holds the ID of the lookup in progress, so after a break it identifies the missing view.
    // btnT2Logo is checked first and txtTitle last.
    missingId: {
      id = R.id.btnT2Logo;
      ImageView btnT2Logo = ViewBindings.findChildViewById(rootView, id);
      if (btnT2Logo == null) {
        break missingId;
      }

      id = R.id.layActionBarContainer;
      RelativeLayout layActionBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (layActionBarContainer == null) {
        break missingId;
      }

      id = R.id.layDashboardItems;
      LinearLayout layDashboardItems = ViewBindings.findChildViewById(rootView, id);
      if (layDashboardItems == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Requires the root to be a ScrollView; any other root type throws ClassCastException here.
      return new FragmentDashboardBinding((ScrollView) rootView, btnT2Logo, layActionBarContainer,
          layDashboardItems, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
