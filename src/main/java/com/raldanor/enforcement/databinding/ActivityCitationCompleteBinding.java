/*
 * Binds the citation complete layout: a RelativeLayout root with five required buttons and a
 * TextView used as a separator. inflate creates the tree and hands the root to bind. bind resolves
 * the six children in order and constructs the binding only when all exist, otherwise it throws an
 * exception naming the first missing view.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityCitationCompleteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the four button fields after it are all non-null, since bind checks each one
   * before construction.
   */
  @NonNull
  public final Button btnDetectedViolations;

  @NonNull
  public final Button btnNewCitation;

  @NonNull
  public final Button btnReprintLastCitation;

  @NonNull
  public final Button btnSameVehicle;

  @NonNull
  public final Button btnSameViolation;

  /**
   * Bound as a TextView, so the layout's separator must be that type or the lookup cast fails.
   */
  @NonNull
  public final TextView separator;

  /**
   * Private, so bind is the only path to an instance and its null checks always apply.
   */
  private ActivityCitationCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDetectedViolations, @NonNull Button btnNewCitation,
      @NonNull Button btnReprintLastCitation, @NonNull Button btnSameVehicle,
      @NonNull Button btnSameViolation, @NonNull TextView separator) {
    this.rootView = rootView;
    this.btnDetectedViolations = btnDetectedViolations;
    this.btnNewCitation = btnNewCitation;
    this.btnReprintLastCitation = btnReprintLastCitation;
    this.btnSameVehicle = btnSameVehicle;
    this.btnSameViolation = btnSameViolation;
    this.separator = separator;
  }

  /**
   * Returns the RelativeLayout root, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. Attaching happens through
    // addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_citation_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides what is reported. For example, with both btnSameVehicle and separator
   * missing, the exception names btnSameVehicle.
   */
  @NonNull
  public static ActivityCitationCompleteBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The labeled block gives all six checks one exit to the shared error code.
    missingId: {
      id = R.id.btnDetectedViolations;
      Button btnDetectedViolations = ViewBindings.findChildViewById(rootView, id);
      if (btnDetectedViolations == null) {
        break missingId;
      }

      id = R.id.btnNewCitation;
      Button btnNewCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnNewCitation == null) {
        break missingId;
      }

      id = R.id.btnReprintLastCitation;
      Button btnReprintLastCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnReprintLastCitation == null) {
        break missingId;
      }

      id = R.id.btnSameVehicle;
      Button btnSameVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSameVehicle == null) {
        break missingId;
      }

      id = R.id.btnSameViolation;
      Button btnSameViolation = ViewBindings.findChildViewById(rootView, id);
      if (btnSameViolation == null) {
        break missingId;
      }

      // Checked last, so separator is named only when all five buttons were found.
      id = R.id.separator;
      TextView separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. A root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new ActivityCitationCompleteBinding((RelativeLayout) rootView,
          btnDetectedViolations, btnNewCitation, btnReprintLastCitation, btnSameVehicle,
          btnSameViolation, separator);
    }
    // id holds the failing lookup and is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
