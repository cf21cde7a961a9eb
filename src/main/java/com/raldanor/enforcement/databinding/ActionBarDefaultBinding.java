/*
 * Binds the default action bar layout to typed view references. The inflate methods create the
 * view tree and hand its root to bind, which resolves fourteen children by id and stores them in
 * final fields. Every child is required, so the first lookup that returns null stops binding and
 * raises an exception naming that view. The root is cast and also exposed as the container field.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ActionBarDefaultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field here is non-null because bind checks each lookup before calling the
   * constructor.
   */
  @NonNull
  public final RelativeLayout btnBack;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final ImageView ivIcon5;

  @NonNull
  public final ImageView ivIcon6;

  @NonNull
  public final ImageView ivIcon7;

  @NonNull
  public final ImageView ivIconDetectedViolations;

  @NonNull
  public final RelativeLayout layActionBarContainer;

  @NonNull
  public final RelativeLayout layMain;

  @NonNull
  public final TextView txtBack;

  @NonNull
  public final TextView txtTitle;

  /**
   * The constructor is private, so bind is the only way to obtain an instance. That keeps the rule
   * that all fields passed their null checks.
   */
  private ActionBarDefaultBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout btnBack,
      @NonNull TextView btnNext, @NonNull ImageView imgBack, @NonNull ImageView ivIcon1,
      @NonNull ImageView ivIcon2, @NonNull ImageView ivIcon3, @NonNull ImageView ivIcon4,
      @NonNull ImageView ivIcon5, @NonNull ImageView ivIcon6, @NonNull ImageView ivIcon7,
      @NonNull ImageView ivIconDetectedViolations, @NonNull RelativeLayout layActionBarContainer,
      @NonNull RelativeLayout layMain, @NonNull TextView txtBack, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.imgBack = imgBack;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.ivIcon5 = ivIcon5;
    this.ivIcon6 = ivIcon6;
    this.ivIcon7 = ivIcon7;
    this.ivIconDetectedViolations = ivIconDetectedViolations;
    this.layActionBarContainer = layActionBarContainer;
    this.layMain = layMain;
    this.txtBack = txtBack;
    this.txtTitle = txtTitle;
  }

  /**
   * Covariant override that returns the RelativeLayout root so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload for a detached tree, with no parent and no attach.
   */
  @NonNull
  public static ActionBarDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the optional parent only supplies layout params. Attaching,
    // when asked, happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.action_bar_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first missing one. For example, if
   * ivIcon3 is absent, the exception names ivIcon3 even when later views are also missing.
   */
  @NonNull
  public static ActionBarDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // A labeled block lets every failed check jump past the return to the shared error code with a
    // single break.
    missingId: {
      // id is set before each lookup so that, after any break, it names the view that failed.
      id = R.id.btnBack;
      RelativeLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ivIcon1;
      ImageView ivIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon1 == null) {
        break missingId;
      }

      id = R.id.ivIcon2;
      ImageView ivIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.ivIcon3;
      ImageView ivIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.ivIcon4;
      ImageView ivIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon4 == null) {
        break missingId;
      }

      id = R.id.ivIcon5;
      ImageView ivIcon5 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon5 == null) {
        break missingId;
      }

      id = R.id.ivIcon6;
      ImageView ivIcon6 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon6 == null) {
        break missingId;
      }

      id = R.id.ivIcon7;
      ImageView ivIcon7 = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon7 == null) {
        break missingId;
      }

      id = R.id.ivIconDetectedViolations;
      ImageView ivIconDetectedViolations = ViewBindings.findChildViewById(rootView, id);
      if (ivIconDetectedViolations == null) {
        break missingId;
      }

      // The root is not searched for, because findChildViewById skips the view it is given. It is
      // cast directly, and a non-RelativeLayout root throws ClassCastException.
      RelativeLayout layActionBarContainer = (RelativeLayout) rootView;

      id = R.id.layMain;
      RelativeLayout layMain = ViewBindings.findChildViewById(rootView, id);
      if (layMain == null) {
        break missingId;
      }

      id = R.id.txtBack;
      TextView txtBack = ViewBindings.findChildViewById(rootView, id);
      if (txtBack == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Only reached when all fourteen lookups succeeded. The root is passed twice, once as
      // rootView and once as layActionBarContainer.
      return new ActionBarDefaultBinding((RelativeLayout) rootView, btnBack, btnNext, imgBack,
          ivIcon1, ivIcon2, ivIcon3, ivIcon4, ivIcon5, ivIcon6, ivIcon7, ivIconDetectedViolations,
          layActionBarContainer, layMain, txtBack, txtTitle);
    }
    // Converts the failing numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
