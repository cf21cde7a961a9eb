/*
 * Binds a row whose root is a LinearLayout holding an image view and a plate-number text view.
 * bind looks up both children and builds the instance only when both exist, so both public fields
 * are non-null.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemLprDetailsPairedHitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPairedImage;

  @NonNull
  public final TextView tvPlateNumber;

  private ItemLprDetailsPairedHitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPairedImage, @NonNull TextView tvPlateNumber) {
    this.rootView = rootView;
    this.ivPairedImage = ivPairedImage;
    this.tvPlateNumber = tvPlateNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLprDetailsPairedHitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLprDetailsPairedHitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching is left to the addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_lpr_details_paired_hit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLprDetailsPairedHitBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      // ivPairedImage is checked first, so when both children are missing the message names it.
      id = R.id.ivPairedImage;
      ImageView ivPairedImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPairedImage == null) {
        break missingId;
      }

      id = R.id.tvPlateNumber;
      TextView tvPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPlateNumber == null) {
        break missingId;
      }

      // The root cast comes after the lookups. A root that is not a LinearLayout but has both
      // children fails with ClassCastException, not with the missing-view message.
      return new ItemLprDetailsPairedHitBinding((LinearLayout) rootView, ivPairedImage,
          tvPlateNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
