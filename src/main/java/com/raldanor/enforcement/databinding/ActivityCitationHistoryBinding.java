/*
 * Holds typed references to the views of the citation history screen: a RecyclerView of citations,
 * four action buttons and two containers. Both inflate overloads build the view tree from
 * R.layout.activity_citation_history and pass it to bind. bind can also be called directly on a
 * view inflated elsewhere; it looks up each required child by id and throws if any is absent. The
 * resulting object never changes, and getRoot returns the outer RelativeLayout to use as content.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityCitationHistoryBinding implements ViewBinding {
  /**
   * The outermost layout, exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAddPhotos;

  @NonNull
  public final Button btnReprintCitation;

  @NonNull
  public final Button btnViewDetails;

  @NonNull
  public final Button btnVoidCitation;

  @NonNull
  public final RecyclerView citations;

  @NonNull
  public final RelativeLayout layCitationActions;

  @NonNull
  public final LinearLayout layVoidContainer;

  private ActivityCitationHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAddPhotos, @NonNull Button btnReprintCitation,
      @NonNull Button btnViewDetails, @NonNull Button btnVoidCitation,
      @NonNull RecyclerView citations, @NonNull RelativeLayout layCitationActions,
      @NonNull LinearLayout layVoidContainer) {
    this.rootView = rootView;
    this.btnAddPhotos = btnAddPhotos;
    this.btnReprintCitation = btnReprintCitation;
    this.btnViewDetails = btnViewDetails;
    this.btnVoidCitation = btnVoidCitation;
    this.citations = citations;
    this.layCitationActions = layCitationActions;
    this.layVoidContainer = layVoidContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and leaves the
    // adding to the step below, which appends the view as parent's last child.
    View root = inflater.inflate(R.layout.activity_citation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitationHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception below.
    int id;
    // Lookups run in a fixed order, and the first null breaks out of the block. For example, if
    // btnAddPhotos is found but btnReprintCitation is not, id still holds R.id.btnReprintCitation
    // at the throw, so that name is reported.
    missingId: {
      id = R.id.btnAddPhotos;
      Button btnAddPhotos = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPhotos == null) {
        break missingId;
      }

      id = R.id.btnReprintCitation;
      Button btnReprintCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnReprintCitation == null) {
        break missingId;
      }

      id = R.id.btnViewDetails;
      Button btnViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetails == null) {
        break missingId;
      }

      id = R.id.btnVoidCitation;
      Button btnVoidCitation = ViewBindings.findChildViewById(rootView, id);
      if (btnVoidCitation == null) {
        break missingId;
      }

      id = R.id.citations;
      RecyclerView citations = ViewBindings.findChildViewById(rootView, id);
      if (citations == null) {
        break missingId;
      }

      id = R.id.layCitationActions;
      RelativeLayout layCitationActions = ViewBindings.findChildViewById(rootView, id);
      if (layCitationActions == null) {
        break missingId;
      }

      id = R.id.layVoidContainer;
      LinearLayout layVoidContainer = ViewBindings.findChildViewById(rootView, id);
      if (layVoidContainer == null) {
        break missingId;
      }

      // Reached only when all seven children were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityCitationHistoryBinding((RelativeLayout) rootView, btnAddPhotos,
          btnReprintCitation, btnViewDetails, btnVoidCitation, citations, layCitationActions,
          layVoidContainer);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
