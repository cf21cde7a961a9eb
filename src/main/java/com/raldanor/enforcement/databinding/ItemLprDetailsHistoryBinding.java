/*
 * Holds one inflated history row whose root is a ConstraintLayout with label and value text pairs
 * (citation number, comments, date, fine, violation, where), a guideline and two separator views.
 * Callers get an instance from inflate or bind. bind looks up the children in a fixed order and
 * calls the private constructor only when all of them are found, so every public field is non-null
 * once built. The fields are final and there is no other state, so a holder can keep the instance
 * and write to its views as often as needed.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemLprDetailsHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a child lookup: bind sets it to the root itself, so container and getRoot() return
   * the same view, and changing its constraints affects the whole row.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View horizontalSeparator;

  /**
   * Each lbl field pairs with the txt field of the same suffix. bind finds every one through the
   * R.id constant of the same name, so renaming an id in the layout breaks that lookup.
   */
  @NonNull
  public final TextView lblCitationNumber;

  @NonNull
  public final TextView lblComments;

  @NonNull
  public final TextView lblDate;

  @NonNull
  public final TextView lblFine;

  @NonNull
  public final TextView lblViolation;

  @NonNull
  public final TextView lblWhere;

  @NonNull
  public final TextView txtCitationNumber;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtFine;

  @NonNull
  public final TextView txtViolation;

  @NonNull
  public final TextView txtWhere;

  @NonNull
  public final View verticalSeparator;

  private ItemLprDetailsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull Guideline guideline,
      @NonNull View horizontalSeparator, @NonNull TextView lblCitationNumber,
      @NonNull TextView lblComments, @NonNull TextView lblDate, @NonNull TextView lblFine,
      @NonNull TextView lblViolation, @NonNull TextView lblWhere,
      @NonNull TextView txtCitationNumber, @NonNull TextView txtComments, @NonNull TextView txtDate,
      @NonNull TextView txtFine, @NonNull TextView txtViolation, @NonNull TextView txtWhere,
      @NonNull View verticalSeparator) {
    this.rootView = rootView;
    this.container = container;
    this.guideline = guideline;
    this.horizontalSeparator = horizontalSeparator;
    this.lblCitationNumber = lblCitationNumber;
    this.lblComments = lblComments;
    this.lblDate = lblDate;
    this.lblFine = lblFine;
    this.lblViolation = lblViolation;
    this.lblWhere = lblWhere;
    this.txtCitationNumber = txtCitationNumber;
    this.txtComments = txtComments;
    this.txtDate = txtDate;
    this.txtFine = txtFine;
    this.txtViolation = txtViolation;
    this.txtWhere = txtWhere;
    this.verticalSeparator = verticalSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build the root's layout params for. The view comes
   * back detached and without params resolved against a container.
   */
  @NonNull
  public static ItemLprDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLprDetailsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params for that parent type without
    // attaching. Attaching is done by hand below, so the same root reaches bind on both paths.
    View root = inflater.inflate(R.layout.item_lpr_details_history, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, or addView is called on
    // null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id not found. A view found under an id but of
   * another class fails instead with ClassCastException where the generic result is assigned.
   */
  @NonNull
  public static ItemLprDetailsHistoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any id is checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The lookup order decides which id is reported. If guideline and txtDate are both absent,
      // the message names guideline because it is checked first.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.horizontalSeparator;
      View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (horizontalSeparator == null) {
        break missingId;
      }

      id = R.id.lblCitationNumber;
      TextView lblCitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (lblCitationNumber == null) {
        break missingId;
      }

      id = R.id.lblComments;
      TextView lblComments = ViewBindings.findChildViewById(rootView, id);
      if (lblComments == null) {
        break missingId;
      }

      id = R.id.lblDate;
      TextView lblDate = ViewBindings.findChildViewById(rootView, id);
      if (lblDate == null) {
        break missingId;
      }

      id = R.id.lblFine;
      TextView lblFine = ViewBindings.findChildViewById(rootView, id);
      if (lblFine == null) {
        break missingId;
      }

      id = R.id.lblViolation;
      TextView lblViolation = ViewBindings.findChildViewById(rootView, id);
      if (lblViolation == null) {
        break missingId;
      }

      id = R.id.lblWhere;
      TextView lblWhere = ViewBindings.findChildViewById(rootView, id);
      if (lblWhere == null) {
        break missingId;
      }

      id = R.id.txtCitationNumber;
      TextView txtCitationNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtCitationNumber == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtFine;
      TextView txtFine = ViewBindings.findChildViewById(rootView, id);
      if (txtFine == null) {
        break missingId;
      }

      id = R.id.txtViolation;
      TextView txtViolation = ViewBindings.findChildViewById(rootView, id);
      if (txtViolation == null) {
        break missingId;
      }

      id = R.id.txtWhere;
      TextView txtWhere = ViewBindings.findChildViewById(rootView, id);
      if (txtWhere == null) {
        break missingId;
      }

      id = R.id.verticalSeparator;
      View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
      if (verticalSeparator == null) {
        break missingId;
      }

      // rootView is cast again rather than reusing container. Both are the same object, so
      // getRoot() and container point to one view.
      return new ItemLprDetailsHistoryBinding((ConstraintLayout) rootView, container, guideline,
          horizontalSeparator, lblCitationNumber, lblComments, lblDate, lblFine, lblViolation,
          lblWhere, txtCitationNumber, txtComments, txtDate, txtFine, txtViolation, txtWhere,
          verticalSeparator);
    }
    // Reached only through a break, with id still holding the id that failed. getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
