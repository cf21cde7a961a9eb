/*
 * Holds typed references to the views of the stall-count layout, so callers reach its buttons,
 * labels and text fields without repeated lookups. The inflate overloads build
 * R.layout.activity_stall_count into a view tree and pass its root to bind. bind looks up
 * twenty-one child views by id in a fixed order and stops at the first one that is absent. If all
 * are found it builds the instance; otherwise it throws with the resource name of the missing id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is final
 * and non-null once built, so fields can be read without checks for the life of the binding.
 */
public final class ActivityStallCountBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; bind puts the same object into
   * viewStallCountScroll.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnStallCountDecrement;

  @NonNull
  public final Button btnStallCountEmpty;

  @NonNull
  public final Button btnStallCountFull;

  @NonNull
  public final Button btnStallCountIncrement;

  @NonNull
  public final LinearLayout laySearchToggle;

  @NonNull
  public final RelativeLayout layStallCountComments;

  @NonNull
  public final LinearLayout layStallCountCount;

  @NonNull
  public final RelativeLayout layStallCountLocationInfo;

  @NonNull
  public final LinearLayout layStallCountRoot;

  @NonNull
  public final TextView lblStallCountArea;

  @NonNull
  public final TextView lblStallCountComments;

  @NonNull
  public final TextView lblStallCountCommentsCount;

  @NonNull
  public final TextView lblStallCountCount;

  @NonNull
  public final TextView lblStallCountFacility;

  @NonNull
  public final TextView lblStallCountFacilityInfo;

  @NonNull
  public final TextView lblStallCountType;

  @NonNull
  public final EditText txtStallCountArea;

  @NonNull
  public final EditText txtStallCountComments;

  @NonNull
  public final EditText txtStallCountFacility;

  @NonNull
  public final EditText txtStallCountNumber;

  @NonNull
  public final EditText txtStallCountType;

  /**
   * Not looked up by id: bind assigns the root view itself here, so this field and getRoot return
   * the same ScrollView.
   */
  @NonNull
  public final ScrollView viewStallCountScroll;

  /**
   * Only stores references; bind has already checked that each view is present and of the declared
   * type.
   */
  private ActivityStallCountBinding(@NonNull ScrollView rootView,
      @NonNull Button btnStallCountDecrement, @NonNull Button btnStallCountEmpty,
      @NonNull Button btnStallCountFull, @NonNull Button btnStallCountIncrement,
      @NonNull LinearLayout laySearchToggle, @NonNull RelativeLayout layStallCountComments,
      @NonNull LinearLayout layStallCountCount,
      @NonNull RelativeLayout layStallCountLocationInfo, @NonNull LinearLayout layStallCountRoot,
      @NonNull TextView lblStallCountArea, @NonNull TextView lblStallCountComments,
      @NonNull TextView lblStallCountCommentsCount, @NonNull TextView lblStallCountCount,
      @NonNull TextView lblStallCountFacility, @NonNull TextView lblStallCountFacilityInfo,
      @NonNull TextView lblStallCountType, @NonNull EditText txtStallCountArea,
      @NonNull EditText txtStallCountComments, @NonNull EditText txtStallCountFacility,
      @NonNull EditText txtStallCountNumber, @NonNull EditText txtStallCountType,
      @NonNull ScrollView viewStallCountScroll) {
    this.rootView = rootView;
    this.btnStallCountDecrement = btnStallCountDecrement;
    this.btnStallCountEmpty = btnStallCountEmpty;
    this.btnStallCountFull = btnStallCountFull;
    this.btnStallCountIncrement = btnStallCountIncrement;
    this.laySearchToggle = laySearchToggle;
    this.layStallCountComments = layStallCountComments;
    this.layStallCountCount = layStallCountCount;
    this.layStallCountLocationInfo = layStallCountLocationInfo;
    this.layStallCountRoot = layStallCountRoot;
    this.lblStallCountArea = lblStallCountArea;
    this.lblStallCountComments = lblStallCountComments;
    this.lblStallCountCommentsCount = lblStallCountCommentsCount;
    this.lblStallCountCount = lblStallCountCount;
    this.lblStallCountFacility = lblStallCountFacility;
    this.lblStallCountFacilityInfo = lblStallCountFacilityInfo;
    this.lblStallCountType = lblStallCountType;
    this.txtStallCountArea = txtStallCountArea;
    this.txtStallCountComments = txtStallCountComments;
    this.txtStallCountFacility = txtStallCountFacility;
    this.txtStallCountNumber = txtStallCountNumber;
    this.txtStallCountType = txtStallCountType;
    this.viewStallCountScroll = viewStallCountScroll;
  }

  /**
   * Returns the root typed as ScrollView rather than View, through a covariant override of
   * ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no LayoutParams from a container during inflation.
   */
  @NonNull
  public static ActivityStallCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static ActivityStallCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; passing true would return parent,
    // and bind would then receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.activity_stall_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labelled block lets any failed lookup jump straight to the error path, with id still
   * naming the view it was seeking.
   */
  @NonNull
  public static ActivityStallCountBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookup order matters only for errors: if several views are missing, the first in this
    // sequence is reported. For example, losing both btnStallCountEmpty and txtStallCountType
    // reports btnStallCountEmpty.
    missingId: {
      id = R.id.btnStallCountDecrement;
      // findChildViewById searches only below rootView, not rootView itself, and returns null when
      // no descendant has the id. A view with this id but of another class fails the implicit cast
      // with ClassCastException instead of reaching the missing-view message.
      Button btnStallCountDecrement = ViewBindings.findChildViewById(rootView, id);
      if (btnStallCountDecrement == null) {
        break missingId;
      }

      id = R.id.btnStallCountEmpty;
      Button btnStallCountEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnStallCountEmpty == null) {
        break missingId;
      }

      id = R.id.btnStallCountFull;
      Button btnStallCountFull = ViewBindings.findChildViewById(rootView, id);
      if (btnStallCountFull == null) {
        break missingId;
      }

      id = R.id.btnStallCountIncrement;
      Button btnStallCountIncrement = ViewBindings.findChildViewById(rootView, id);
      if (btnStallCountIncrement == null) {
        break missingId;
      }

      id = R.id.laySearchToggle;
      LinearLayout laySearchToggle = ViewBindings.findChildViewById(rootView, id);
      if (laySearchToggle == null) {
        break missingId;
      }

      id = R.id.layStallCountComments;
      RelativeLayout layStallCountComments = ViewBindings.findChildViewById(rootView, id);
      if (layStallCountComments == null) {
        break missingId;
      }

      id = R.id.layStallCountCount;
      LinearLayout layStallCountCount = ViewBindings.findChildViewById(rootView, id);
      if (layStallCountCount == null) {
        break missingId;
      }

      id = R.id.layStallCountLocationInfo;
      RelativeLayout layStallCountLocationInfo = ViewBindings.findChildViewById(rootView, id);
      if (layStallCountLocationInfo == null) {
        break missingId;
      }

      id = R.id.layStallCountRoot;
      LinearLayout layStallCountRoot = ViewBindings.findChildViewById(rootView, id);
      if (layStallCountRoot == null) {
        break missingId;
      }

      id = R.id.lblStallCountArea;
      TextView lblStallCountArea = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountArea == null) {
        break missingId;
      }

      id = R.id.lblStallCountComments;
      TextView lblStallCountComments = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountComments == null) {
        break missingId;
      }

      id = R.id.lblStallCountCommentsCount;
      TextView lblStallCountCommentsCount = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountCommentsCount == null) {
        break missingId;
      }

      id = R.id.lblStallCountCount;
      TextView lblStallCountCount = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountCount == null) {
        break missingId;
      }

      id = R.id.lblStallCountFacility;
      TextView lblStallCountFacility = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountFacility == null) {
        break missingId;
      }

      id = R.id.lblStallCountFacilityInfo;
      TextView lblStallCountFacilityInfo = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountFacilityInfo == null) {
        break missingId;
      }

      id = R.id.lblStallCountType;
      TextView lblStallCountType = ViewBindings.findChildViewById(rootView, id);
      if (lblStallCountType == null) {
        break missingId;
      }

      id = R.id.txtStallCountArea;
      EditText txtStallCountArea = ViewBindings.findChildViewById(rootView, id);
      if (txtStallCountArea == null) {
        break missingId;
      }

      id = R.id.txtStallCountComments;
      EditText txtStallCountComments = ViewBindings.findChildViewById(rootView, id);
      if (txtStallCountComments == null) {
        break missingId;
      }

      id = R.id.txtStallCountFacility;
      EditText txtStallCountFacility = ViewBindings.findChildViewById(rootView, id);
      if (txtStallCountFacility == null) {
        break missingId;
      }

      id = R.id.txtStallCountNumber;
      EditText txtStallCountNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtStallCountNumber == null) {
        break missingId;
      }

      id = R.id.txtStallCountType;
      EditText txtStallCountType = ViewBindings.findChildViewById(rootView, id);
      if (txtStallCountType == null) {
        break missingId;
      }

      // The root serves as this field because the child lookups above never match rootView. The
      // cast throws ClassCastException if the tree's root is another type, and it runs only after
      // every child lookup succeeds.
      ScrollView viewStallCountScroll = (ScrollView) rootView;

      return new ActivityStallCountBinding((ScrollView) rootView, btnStallCountDecrement,
          btnStallCountEmpty, btnStallCountFull, btnStallCountIncrement, laySearchToggle,
          layStallCountComments, layStallCountCount, layStallCountLocationInfo, layStallCountRoot,
          lblStallCountArea, lblStallCountComments, lblStallCountCommentsCount, lblStallCountCount,
          lblStallCountFacility, lblStallCountFacilityInfo, lblStallCountType, txtStallCountArea,
          txtStallCountComments, txtStallCountFacility, txtStallCountNumber, txtStallCountType,
          viewStallCountScroll);
    }
    // Reached only through a break, with id holding the first missing view. getResourceName turns
    // that number into the package:type/entry form, such as one ending in id/btnStallCountFull, so
    // the message names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps the @NonNull result of bind and inflate: no partly filled binding is
    // ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
