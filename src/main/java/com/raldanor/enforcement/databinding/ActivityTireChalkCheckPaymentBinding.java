/*
 * Holds typed references to the views of the activity_tire_chalk_check_payment layout, whose root
 * is a ScrollView: a retry button, an error text, a RecyclerView for results and a progress bar.
 * inflate builds the tree and passes its root to bind. bind looks up all four ids in order and
 * throws naming the first one missing, so an instance always has all four views.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityTireChalkCheckPaymentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final RecyclerView layCheckPaymentResults;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityTireChalkCheckPaymentBinding(@NonNull ScrollView rootView,
      @NonNull Button btnRetry, @NonNull TextView errorText,
      @NonNull RecyclerView layCheckPaymentResults, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.errorText = errorText;
    this.layCheckPaymentResults = layCheckPaymentResults;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTireChalkCheckPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only to build layout params for the ScrollView root.
   * Adding the root is left to the addView call below, which needs a non-null parent whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityTireChalkCheckPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tire_chalk_check_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTireChalkCheckPaymentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btnRetry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.layCheckPaymentResults;
      // The view's type comes from the variable it is assigned to. A view with this id that is not
      // a RecyclerView fails here with ClassCastException rather than with the missing-view
      // message.
      RecyclerView layCheckPaymentResults = ViewBindings.findChildViewById(rootView, id);
      if (layCheckPaymentResults == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // rootView is cast to ScrollView, so calling bind on a tree with any other root type fails
      // here after all four lookups have passed.
      return new ActivityTireChalkCheckPaymentBinding((ScrollView) rootView, btnRetry, errorText,
          layCheckPaymentResults, pbLoading);
    }
    // This is reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
