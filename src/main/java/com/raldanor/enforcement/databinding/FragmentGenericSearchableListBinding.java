/*
 * Gives typed access to the fragment_generic_searchable_list layout: a RelativeLayout root with
 * the lstItems ListView and the txtSearch EditText under it. inflate builds the tree and passes it
 * to bind. bind resolves both IDs and throws with the missing ID's name if either is absent.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class FragmentGenericSearchableListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView lstItems;

  @NonNull
  public final EditText txtSearch;

  private FragmentGenericSearchableListBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView lstItems, @NonNull EditText txtSearch) {
    this.rootView = rootView;
    this.lstItems = lstItems;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericSearchableListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericSearchableListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is decided by attachToParent alone, so a true value with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_generic_searchable_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericSearchableListBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // lstItems is looked up before txtSearch, so if both are absent the exception names lstItems,
    // because id still holds its value at the break.
    missingId: {
      id = R.id.lstItems;
      ListView lstItems = ViewBindings.findChildViewById(rootView, id);
      if (lstItems == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditText txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new FragmentGenericSearchableListBinding((RelativeLayout) rootView, lstItems,
          txtSearch);
    }
    // getResourceName converts id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
