/*
 * Binds the change password layout to typed references: a FrameLayout root holding eleven required
 * children, including three text inputs, a save button, a scroll container and several frame
 * wrappers. inflate builds the tree and passes its root to bind. bind resolves each child in a
 * fixed order and throws an exception naming the first missing one. Nothing is created unless
 * every lookup succeeds.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Unlike the action bar bindings, the root here is a FrameLayout, and getRoot and the cast in bind
 * both depend on that type.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FrameLayout layLoginButton;

  @NonNull
  public final FrameLayout layNewPassword;

  @NonNull
  public final FrameLayout layPassword;

  @NonNull
  public final ScrollView layScroll;

  @NonNull
  public final FrameLayout layUsername;

  /**
   * The three password inputs are EditText fields, so callers read their text directly from these
   * references.
   */
  @NonNull
  public final EditText txtConfirmPassword;

  @NonNull
  public final EditText txtCurrentPassword;

  @NonNull
  public final EditText txtNewPassword;

  @NonNull
  public final TextView txtUser;

  /**
   * The constructor is private, so only bind builds instances, and every field has already passed
   * a null check.
   */
  private ActivityChangePasswordBinding(@NonNull FrameLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imageView, @NonNull FrameLayout layLoginButton,
      @NonNull FrameLayout layNewPassword, @NonNull FrameLayout layPassword,
      @NonNull ScrollView layScroll, @NonNull FrameLayout layUsername,
      @NonNull EditText txtConfirmPassword, @NonNull EditText txtCurrentPassword,
      @NonNull EditText txtNewPassword, @NonNull TextView txtUser) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageView = imageView;
    this.layLoginButton = layLoginButton;
    this.layNewPassword = layNewPassword;
    this.layPassword = layPassword;
    this.layScroll = layScroll;
    this.layUsername = layUsername;
    this.txtConfirmPassword = txtConfirmPassword;
    this.txtCurrentPassword = txtCurrentPassword;
    this.txtNewPassword = txtNewPassword;
    this.txtUser = txtUser;
  }

  /**
   * Returns the FrameLayout root, narrowing the View type from ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout params. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups fixes which view is reported. For example, if both layScroll and txtUser
   * are missing, the exception names layScroll because it is checked first.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed check breaks out of this labeled block to the shared error code below, skipping
    // the return.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.layLoginButton;
      FrameLayout layLoginButton = ViewBindings.findChildViewById(rootView, id);
      if (layLoginButton == null) {
        break missingId;
      }

      id = R.id.layNewPassword;
      FrameLayout layNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (layNewPassword == null) {
        break missingId;
      }

      id = R.id.layPassword;
      FrameLayout layPassword = ViewBindings.findChildViewById(rootView, id);
      if (layPassword == null) {
        break missingId;
      }

      id = R.id.layScroll;
      // The generic lookup casts to the declared type, so if this id belonged to a view that is
      // not a ScrollView, a ClassCastException would be thrown here rather than the missing-view
      // exception.
      ScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      id = R.id.layUsername;
      FrameLayout layUsername = ViewBindings.findChildViewById(rootView, id);
      if (layUsername == null) {
        break missingId;
      }

      id = R.id.txtConfirmPassword;
      EditText txtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.txtCurrentPassword;
      EditText txtCurrentPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentPassword == null) {
        break missingId;
      }

      id = R.id.txtNewPassword;
      EditText txtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtNewPassword == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      // Only reached once all eleven lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException in this cast.
      return new ActivityChangePasswordBinding((FrameLayout) rootView, btnSave, imageView,
          layLoginButton, layNewPassword, layPassword, layScroll, layUsername, txtConfirmPassword,
          txtCurrentPassword, txtNewPassword, txtUser);
    }
    // id still holds the failing lookup and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
