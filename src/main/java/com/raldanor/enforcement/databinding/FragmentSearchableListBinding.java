/*
 * Inflates the fragment_searchable_list layout and binds its RelativeLayout root plus two required
 * views, a LinearLayout and an EditText, to final fields. The inflate overloads create the view
 * tree and hand it to bind, which builds the binding only when both ids resolve. When an id does
 * not resolve, bind throws instead of leaving a null field.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentSearchableListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout laySearchableListContainer;

  @NonNull
  public final EditText txtSearch;

  private FragmentSearchableListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout laySearchableListContainer, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.laySearchableListContainer = laySearchableListContainer;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but attachToRoot false keeps the returned view the layout
    // root, with parameters sized for that parent. Attaching happens only afterwards, on request.
    View root = inflater.inflate(R.layout.fragment_searchable_list, parent, false);
    // When this is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchableListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, so when both views are absent the message names
    // laySearchableListContainer, not txtSearch.
    missingId: {
      id = R.id.laySearchableListContainer;
      LinearLayout laySearchableListContainer = ViewBindings.findChildViewById(rootView, id);
      if (laySearchableListContainer == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The bound view must really be a RelativeLayout, or this cast throws ClassCastException.
      return new FragmentSearchableListBinding((RelativeLayout) rootView,
          laySearchableListContainer, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
