/*
 * Holds typed references to the views of the cross-check result screen: two sections, each with a
 * header TextView, a container and a data layout, plus a ScrollView and an action row with two
 * buttons. Both inflate overloads inflate R.layout.activity_cross_check_result and hand the tree
 * to bind. bind resolves all ten required children by id in a fixed order before building the
 * object. If any child is missing, or the root is not a RelativeLayout, no binding is returned and
 * an exception is thrown instead. Callers reach the views through the public final fields and the
 * root through getRoot.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityCrossCheckResultBinding implements ViewBinding {
  /**
   * The top-level layout, returned by getRoot; the child fields below are all descendants of it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnIssueCitation;

  @NonNull
  public final Button btnMark;

  /**
   * The LinearLayout that holds the action row; btnIssueCitation and btnMark are looked up
   * separately, so they are reachable without going through this container.
   */
  @NonNull
  public final LinearLayout layActions;

  @NonNull
  public final LinearLayout layBottomContainer;

  @NonNull
  public final LinearLayout layBottomSectionData;

  /**
   * The ScrollView is bound as a child, not as the root, so the root RelativeLayout can hold views
   * outside the scrolling area.
   */
  @NonNull
  public final ScrollView layScroll;

  @NonNull
  public final LinearLayout layTopContainer;

  @NonNull
  public final LinearLayout layTopSectionData;

  @NonNull
  public final TextView txtBottomSectionHeader;

  @NonNull
  public final TextView txtTopSectionHeader;

  private ActivityCrossCheckResultBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnIssueCitation, @NonNull Button btnMark, @NonNull LinearLayout layActions,
      @NonNull LinearLayout layBottomContainer, @NonNull LinearLayout layBottomSectionData,
      @NonNull ScrollView layScroll, @NonNull LinearLayout layTopContainer,
      @NonNull LinearLayout layTopSectionData, @NonNull TextView txtBottomSectionHeader,
      @NonNull TextView txtTopSectionHeader) {
    this.rootView = rootView;
    this.btnIssueCitation = btnIssueCitation;
    this.btnMark = btnMark;
    this.layActions = layActions;
    this.layBottomContainer = layBottomContainer;
    this.layBottomSectionData = layBottomSectionData;
    this.layScroll = layScroll;
    this.layTopContainer = layTopContainer;
    this.layTopSectionData = layTopSectionData;
    this.txtBottomSectionHeader = txtBottomSectionHeader;
    this.txtTopSectionHeader = txtTopSectionHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCrossCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent: no layout params come from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCrossCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false uses it only for layout params; attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.activity_cross_check_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCrossCheckResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception below.
    int id;
    // Each of the ten lookups stores its id before searching, so a break at any step leaves the
    // failing id in place. For example, if the first four children exist but layBottomSectionData
    // does not, the fifth lookup breaks and the message names R.id.layBottomSectionData. Any views
    // found before that point are discarded.
    missingId: {
      id = R.id.btnIssueCitation;
      Button btnIssueCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnIssueCitation == null) {
        break missingId;
      }

      id = R.id.btnMark;
      Button btnMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMark == null) {
        break missingId;
      }

      id = R.id.layActions;
      LinearLayout layActions = ViewBindings.findChildViewById(rootView, id);
      if (layActions == null) {
        break missingId;
      }

      id = R.id.layBottomContainer;
      LinearLayout layBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (layBottomContainer == null) {
        break missingId;
      }

      id = R.id.layBottomSectionData;
      LinearLayout layBottomSectionData = ViewBindings.findChildViewById(rootView, id);
      if (layBottomSectionData == null) {
        break missingId;
      }

      id = R.id.layScroll;
      ScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      id = R.id.layTopContainer;
      LinearLayout layTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (layTopContainer == null) {
        break missingId;
      }

      id = R.id.layTopSectionData;
      LinearLayout layTopSectionData = ViewBindings.findChildViewById(rootView, id);
      if (layTopSectionData == null) {
        break missingId;
      }

      id = R.id.txtBottomSectionHeader;
      TextView txtBottomSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtBottomSectionHeader == null) {
        break missingId;
      }

      id = R.id.txtTopSectionHeader;
      TextView txtTopSectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTopSectionHeader == null) {
        break missingId;
      }

      // Reached only when no lookup returned null; the root cast throws ClassCastException if the
      // layout's top view is some other type.
      return new ActivityCrossCheckResultBinding((RelativeLayout) rootView, btnIssueCitation, btnMark,
          layActions, layBottomContainer, layBottomSectionData, layScroll, layTopContainer,
          layTopSectionData, txtBottomSectionHeader, txtTopSectionHeader);
    }
    // The failing id is turned back into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
