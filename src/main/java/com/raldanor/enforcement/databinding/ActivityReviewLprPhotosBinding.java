/*
 * Gives typed access to the views of the review photos layout. The inflate overloads inflate the
 * layout unattached, add it to the parent themselves when asked, and hand the root to bind. bind
 * finds each required child by id and builds the binding only when every lookup succeeds, and
 * getRoot returns that same root.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.views.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

/**
 * Holds the views of activity_review_lpr_photos: a RelativeLayout root with the full-size photo
 * pager and its page indicator.
 */
public final class ActivityReviewLprPhotosBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final CustomViewPager vpFullPhoto;

  private ActivityReviewLprPhotosBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circleIndicator, @NonNull CustomViewPager vpFullPhoto) {
    this.rootView = rootView;
    this.circleIndicator = circleIndicator;
    this.vpFullPhoto = vpFullPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewLprPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewLprPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself instead of the parent, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.activity_review_lpr_photos, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first missing view, in the order the lookups run
   * below.
   */
  @NonNull
  public static ActivityReviewLprPhotosBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // missing, so the error path can name it.
    missingId: {
      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.vpFullPhoto;
      CustomViewPager vpFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpFullPhoto == null) {
        break missingId;
      }

      // The root must be the layout's RelativeLayout; any other view type throws
      // ClassCastException here.
      return new ActivityReviewLprPhotosBinding((RelativeLayout) rootView, circleIndicator,
          vpFullPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
