/*
 * Binds the views of a photo thumbnail built from R.layout.photo_thumbnail so callers can use them
 * as fields. inflate builds the layout and passes the root to bind. bind takes the root itself as
 * btnThumbnail and then finds four children by id in order: chbDelete, imgThumbnail,
 * layDeleteContainer and layThumbnailBorder. It throws a NullPointerException naming the first
 * child it cannot find.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class PhotoThumbnailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout btnThumbnail;

  @NonNull
  public final CheckBox chbDelete;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final RelativeLayout layDeleteContainer;

  @NonNull
  public final RelativeLayout layThumbnailBorder;

  private PhotoThumbnailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnThumbnail, @NonNull CheckBox chbDelete,
      @NonNull ImageView imgThumbnail, @NonNull RelativeLayout layDeleteContainer,
      @NonNull RelativeLayout layThumbnailBorder) {
    this.rootView = rootView;
    this.btnThumbnail = btnThumbnail;
    this.chbDelete = chbDelete;
    this.imgThumbnail = imgThumbnail;
    this.layDeleteContainer = layDeleteContainer;
    this.layThumbnailBorder = layThumbnailBorder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached below, and only when
    // requested.
    View root = inflater.inflate(R.layout.photo_thumbnail, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoThumbnailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // Taken straight from the root without a lookup, so it cannot fail as missing and records no
      // id. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout btnThumbnail = (RelativeLayout) rootView;

      id = R.id.chbDelete;
      CheckBox chbDelete = ViewBindings.findChildViewById(rootView, id);
      if (chbDelete == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      ImageView imgThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.layDeleteContainer;
      RelativeLayout layDeleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (layDeleteContainer == null) {
        break missingId;
      }

      id = R.id.layThumbnailBorder;
      RelativeLayout layThumbnailBorder = ViewBindings.findChildViewById(rootView, id);
      if (layThumbnailBorder == null) {
        break missingId;
      }

      return new PhotoThumbnailBinding((RelativeLayout) rootView, btnThumbnail, chbDelete,
          imgThumbnail, layDeleteContainer, layThumbnailBorder);
    }
    // id holds the last attempted lookup. For example, it is R.id.imgThumbnail when chbDelete was
    // found but imgThumbnail was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
