/*
 * Binds the advanced settings screen layout, whose RelativeLayout root holds one required
 * ListView. inflate builds the tree and passes the root to bind, which finds the list by id or
 * throws an exception naming it if it is missing.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityAdvancedSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null because bind throws before construction when the list is not found.
   */
  @NonNull
  public final ListView lstAdvancedSettings;

  private ActivityAdvancedSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lstAdvancedSettings) {
    this.rootView = rootView;
    this.lstAdvancedSettings = lstAdvancedSettings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only provides layout params. addView runs only on request
    // and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_advanced_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSettingsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The only lookup, so any exception from this bind always names lstAdvancedSettings.
      id = R.id.lstAdvancedSettings;
      ListView lstAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (lstAdvancedSettings == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityAdvancedSettingsBinding((RelativeLayout) rootView, lstAdvancedSettings);
    }
    // Only reached after the break, and turns the id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
