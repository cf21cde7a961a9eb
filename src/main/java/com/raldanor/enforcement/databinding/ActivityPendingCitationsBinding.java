/*
 * Binds the pending-citations layout: a LinearLayout root that holds a ScrollView and an inner
 * LinearLayout used as a container. inflate loads activity_pending_citations and passes the root
 * to bind. bind requires both children and throws NullPointerException with the resource name of
 * the first one absent. Both children are exposed as public final fields, and getRoot returns the
 * outer LinearLayout.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityPendingCitationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so callers can add child views to it directly without a cast.
   */
  @NonNull
  public final LinearLayout layPendingCitationsContainer;

  @NonNull
  public final ScrollView layScroll;

  private ActivityPendingCitationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layPendingCitationsContainer, @NonNull ScrollView layScroll) {
    this.rootView = rootView;
    this.layPendingCitationsContainer = layPendingCitationsContainer;
    this.layScroll = layScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingCitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingCitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; it is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_citations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingCitationsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    // The container is checked before the scroll view, so if both were missing the message would
    // name layPendingCitationsContainer.
    missingId: {
      id = R.id.layPendingCitationsContainer;
      LinearLayout layPendingCitationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (layPendingCitationsContainer == null) {
        break missingId;
      }

      id = R.id.layScroll;
      ScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      return new ActivityPendingCitationsBinding((LinearLayout) rootView,
          layPendingCitationsContainer, layScroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
