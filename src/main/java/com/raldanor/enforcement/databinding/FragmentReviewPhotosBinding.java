/*
 * Inflates the fragment_review_photos layout and holds typed references to its root FrameLayout
 * and seven views found below it, so callers read fields instead of searching the tree. Both
 * inflate overloads end in bind. bind looks up each required view by id and either builds the
 * binding or throws an exception naming the first view it could not find. Every field is final and
 * set once in the private constructor, so a binding always refers to the single view tree it was
 * built from.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.ExpandableHeightGridView;
import com.raldanor.enforcement.views.CustomViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentReviewPhotosBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, the ViewBinding accessor for the top of the inflated
   * tree.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnDeletePhoto;

  @NonNull
  public final CircleIndicator circleIndicator;

  @NonNull
  public final RelativeLayout deleteBar;

  @NonNull
  public final RelativeLayout layFullPhoto;

  @NonNull
  public final ExpandableHeightGridView thumbnailContainer;

  @NonNull
  public final TextView tvPhotoText;

  @NonNull
  public final CustomViewPager vpFullPhoto;

  private FragmentReviewPhotosBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnDeletePhoto, @NonNull CircleIndicator circleIndicator,
      @NonNull RelativeLayout deleteBar, @NonNull RelativeLayout layFullPhoto,
      @NonNull ExpandableHeightGridView thumbnailContainer, @NonNull TextView tvPhotoText,
      @NonNull CustomViewPager vpFullPhoto) {
    this.rootView = rootView;
    this.btnDeletePhoto = btnDeletePhoto;
    this.circleIndicator = circleIndicator;
    this.deleteBar = deleteBar;
    this.layFullPhoto = layFullPhoto;
    this.thumbnailContainer = thumbnailContainer;
    this.tvPhotoText = tvPhotoText;
    this.vpFullPhoto = vpFullPhoto;
  }

  /**
   * Returns the exact view passed to bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters in the XML are not checked against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentReviewPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReviewPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout parameters
    // for the parent's type without adding the view. With true it would return the parent, not the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.fragment_review_photos, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReviewPhotosBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if btnDeletePhoto and circleIndicator are found but deleteBar is not, id is left at
    // R.id.deleteBar and the exception below names that view. The order of the lookups therefore
    // decides which missing id is reported.
    missingId: {
      id = R.id.btnDeletePhoto;
      ImageButton btnDeletePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePhoto == null) {
        break missingId;
      }

      id = R.id.circleIndicator;
      CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (circleIndicator == null) {
        break missingId;
      }

      id = R.id.deleteBar;
      RelativeLayout deleteBar = ViewBindings.findChildViewById(rootView, id);
      if (deleteBar == null) {
        break missingId;
      }

      id = R.id.layFullPhoto;
      RelativeLayout layFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (layFullPhoto == null) {
        break missingId;
      }

      id = R.id.thumbnailContainer;
      ExpandableHeightGridView thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailContainer == null) {
        break missingId;
      }

      id = R.id.tvPhotoText;
      TextView tvPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoText == null) {
        break missingId;
      }

      id = R.id.vpFullPhoto;
      CustomViewPager vpFullPhoto = ViewBindings.findChildViewById(rootView, id);
      if (vpFullPhoto == null) {
        break missingId;
      }

      // The cast requires the bound view to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new FragmentReviewPhotosBinding((FrameLayout) rootView, btnDeletePhoto,
          circleIndicator, deleteBar, layFullPhoto, thumbnailContainer, tvPhotoText, vpFullPhoto);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
