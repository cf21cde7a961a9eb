/*
 * Binds the activity_pending_records_citations layout, a ScrollView root wrapping one LinearLayout
 * with id fragmentPendingCitations. Both inflate overloads go through bind, which looks that child
 * up and throws NullPointerException with its resource name if it is absent. A returned binding
 * therefore always has both references set.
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

public final class ActivityPendingRecordsCitationsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as a LinearLayout, but bind's generic lookup returns whatever view carries this id,
   * so a different widget type with the same id would fail with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final LinearLayout fragmentPendingCitations;

  private ActivityPendingRecordsCitationsBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout fragmentPendingCitations) {
    this.rootView = rootView;
    this.fragmentPendingCitations = fragmentPendingCitations;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingRecordsCitationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingRecordsCitationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root matching layout params; it is
    // added only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pending_records_citations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingRecordsCitationsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.fragmentPendingCitations;
      LinearLayout fragmentPendingCitations = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPendingCitations == null) {
        break missingId;
      }

      return new ActivityPendingRecordsCitationsBinding((ScrollView) rootView,
          fragmentPendingCitations);
    }
    // Reached only through the break above; getResourceName turns the id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
