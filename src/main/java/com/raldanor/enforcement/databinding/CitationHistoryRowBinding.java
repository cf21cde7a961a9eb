/*
 * Holds direct references to the views of the citation_history_row layout, so callers read them as
 * fields instead of looking each one up by id. Both inflate overloads inflate the layout,
 * optionally add it to a parent, and then pass the row's root to bind. Callers with an already
 * inflated root can call bind directly. bind checks the eight required children in a fixed order
 * and builds the instance only when all of them are found. Otherwise it throws with the resource
 * name of the first absent id.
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

public final class CitationHistoryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemDivider;

  @NonNull
  public final RelativeLayout layCitationItem;

  @NonNull
  public final TextView lblCitationNumber;

  @NonNull
  public final TextView lblIssueDate;

  @NonNull
  public final TextView lblPlateNumber;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final TextView lblVoid;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private CitationHistoryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemDivider, @NonNull RelativeLayout layCitationItem,
      @NonNull TextView lblCitationNumber, @NonNull TextView lblIssueDate,
      @NonNull TextView lblPlateNumber, @NonNull TextView lblViolation, @NonNull TextView lblVoid,
      @NonNull ImageView rightArrow) {
    this.rootView = rootView;
    this.itemDivider = itemDivider;
    this.layCitationItem = layCitationItem;
    this.lblCitationNumber = lblCitationNumber;
    this.lblIssueDate = lblIssueDate;
    this.lblPlateNumber = lblPlateNumber;
    this.lblViolation = lblViolation;
    this.lblVoid = lblVoid;
    this.rightArrow = rightArrow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CitationHistoryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the row's root layout parameters are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CitationHistoryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the row's own root rather than parent,
    // while parent still supplies layout parameters. The row is added by hand afterwards, so bind
    // always receives the row root.
    View root = inflater.inflate(R.layout.citation_history_row, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CitationHistoryRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. For
    // example, if lblIssueDate is absent, the first three lookups succeed, id is
    // R.id.lblIssueDate, and the exception names that resource.
    missingId: {
      id = R.id.itemDivider;
      TextView itemDivider = ViewBindings.findChildViewById(rootView, id);
      if (itemDivider == null) {
        break missingId;
      }

      id = R.id.layCitationItem;
      RelativeLayout layCitationItem = ViewBindings.findChildViewById(rootView, id);
      if (layCitationItem == null) {
        break missingId;
      }

      id = R.id.lblCitationNumber;
      TextView lblCitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCitationNumber == null) {
        break missingId;
      }

      id = R.id.lblIssueDate;
      TextView lblIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (lblIssueDate == null) {
        break missingId;
      }

      id = R.id.lblPlateNumber;
      TextView lblPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblPlateNumber == null) {
        break missingId;
      }

      id = R.id.lblViolation;
      TextView lblViolation = ViewBindings.findChildViewById(rootView, id);
      if (lblViolation == null) {
        break missingId;
      }

      id = R.id.lblVoid;
      TextView lblVoid = ViewBindings.findChildViewById(rootView, id);
      if (lblVoid == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null. The cast throws ClassCastException
      // if the root is not a RelativeLayout.
      return new CitationHistoryRowBinding((RelativeLayout) rootView, itemDivider, layCitationItem,
          lblCitationNumber, lblIssueDate, lblPlateNumber, lblViolation, lblVoid, rightArrow);
    }
    // getResourceName turns the failing numeric id into its full package:type/entry name for the
    // message. It throws Resources.NotFoundException if the root's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
