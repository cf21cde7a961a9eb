/*
 * Wraps the login screen layout so callers get typed references to its views instead of looking
 * each one up by id. Either inflate overload loads activity_login and hands the root to bind,
 * which finds each view by id, throws if a required one is absent, and passes all the results to
 * the private constructor. Three views are marked nullable and are stored without a presence
 * check, so code using the binding must test them before use. The other views are non-null once
 * bind returns, and getRoot gives back the top FrameLayout.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnAdvancedSettings;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgLoginT2Logo;

  /**
   * Optional views: bind stores whatever the lookup returns, so these stay null when the inflated
   * layout lacks them.
   */
  @Nullable
  public final FrameLayout layLoginButton;

  @Nullable
  public final FrameLayout layLoginButton1;

  @Nullable
  public final RelativeLayout layLoginForm;

  @NonNull
  public final FrameLayout layPassword;

  @NonNull
  public final ScrollView layScroll;

  @NonNull
  public final FrameLayout layUsername;

  @NonNull
  public final TextView lblCopyright;

  @NonNull
  public final EditText txtLoginPassword;

  @NonNull
  public final EditText txtLoginUsername;

  /**
   * Only bind calls this, after it has checked every argument marked non-null; the constructor
   * itself stores the references without any validation.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnAdvancedSettings,
      @NonNull Button btnLogin, @NonNull ImageView imageView, @NonNull ImageView imgLoginT2Logo,
      @Nullable FrameLayout layLoginButton, @Nullable FrameLayout layLoginButton1,
      @Nullable RelativeLayout layLoginForm, @NonNull FrameLayout layPassword,
      @NonNull ScrollView layScroll, @NonNull FrameLayout layUsername,
      @NonNull TextView lblCopyright, @NonNull EditText txtLoginPassword,
      @NonNull EditText txtLoginUsername) {
    this.rootView = rootView;
    this.btnAdvancedSettings = btnAdvancedSettings;
    this.btnLogin = btnLogin;
    this.imageView = imageView;
    this.imgLoginT2Logo = imgLoginT2Logo;
    this.layLoginButton = layLoginButton;
    this.layLoginButton1 = layLoginButton1;
    this.layLoginForm = layLoginForm;
    this.layPassword = layPassword;
    this.layScroll = layScroll;
    this.layUsername = layUsername;
    this.lblCopyright = lblCopyright;
    this.txtLoginPassword = txtLoginPassword;
    this.txtLoginUsername = txtLoginUsername;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that match it; attaching
    // is left to the explicit addView below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out to the exception below.
    int id;
    // id always holds the id currently being looked up, so after a break it names the view that
    // was missing. Lookups run in a fixed order and stop at the first failure: if btnLogin is
    // absent, btnAdvancedSettings was already found, id equals R.id.btnLogin, and the exception
    // names that resource.
    missingId: {
      id = R.id.btnAdvancedSettings;
      Button btnAdvancedSettings = ViewBindings.findChildViewById(rootView, id);
      if (btnAdvancedSettings == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgLoginT2Logo;
      ImageView imgLoginT2Logo = ViewBindings.findChildViewById(rootView, id);
      if (imgLoginT2Logo == null) {
        break missingId;
      }

      // Optional views: present only in some layout variants.
      FrameLayout layLoginButton = ViewBindings.findChildViewById(rootView, R.id.layLoginButton);

      FrameLayout layLoginButton1 = ViewBindings.findChildViewById(rootView, R.id.layLoginButton);

      // No null check here, so a layout without this container leaves the field null rather than
      // failing the bind.
      RelativeLayout layLoginForm = ViewBindings.findChildViewById(rootView, R.id.layLoginForm);

      id = R.id.layPassword;
      FrameLayout layPassword = ViewBindings.findChildViewById(rootView, id);
      if (layPassword == null) {
        break missingId;
      }

      id = R.id.layScroll;
      ScrollView layScroll = ViewBindings.findChildViewById(rootView, id);
      if (layScroll == null) {
        break missingId;
      }

      id = R.id.layUsername;
      FrameLayout layUsername = ViewBindings.findChildViewById(rootView, id);
      if (layUsername == null) {
        break missingId;
      }

      id = R.id.lblCopyright;
      TextView lblCopyright = ViewBindings.findChildViewById(rootView, id);
      if (lblCopyright == null) {
        break missingId;
      }

      id = R.id.txtLoginPassword;
      EditText txtLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginPassword == null) {
        break missingId;
      }

      id = R.id.txtLoginUsername;
      EditText txtLoginUsername = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginUsername == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout; any other root type fails here with
      // ClassCastException instead of the missing-view exception.
      return new ActivityLoginBinding((FrameLayout) rootView, btnAdvancedSettings, btnLogin,
          imageView, imgLoginT2Logo, layLoginButton, layLoginButton1, layLoginForm, layPassword,
          layScroll, layUsername, lblCopyright, txtLoginPassword, txtLoginUsername);
    }
    // Reached only through a break from the block above; getResourceName turns the numeric id into
    // its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
