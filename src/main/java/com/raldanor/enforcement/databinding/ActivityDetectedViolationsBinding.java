/*
 * Wraps the detected-violations layout: a ConstraintLayout root with one required FrameLayout
 * child, content. inflate builds the tree from R.layout.activity_detected_violations and passes it
 * to bind. bind looks up content by id and either returns the binding or throws an exception that
 * names the missing id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityDetectedViolationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child of the root found by id, unlike layouts whose only bound view is the root itself.
   */
  @NonNull
  public final FrameLayout content;

  private ActivityDetectedViolationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectedViolationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectedViolationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps parent for layout params only; the explicit addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.activity_detected_violations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectedViolationsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception below.
    int id;
    // With a single lookup, a break can only mean content is missing, so the exception always
    // names R.id.content.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityDetectedViolationsBinding((ConstraintLayout) rootView, content);
    }
    // Converts the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
