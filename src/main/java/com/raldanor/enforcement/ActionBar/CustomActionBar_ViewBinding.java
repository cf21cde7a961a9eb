/*
 * Connects a CustomActionBar to the views inside the inflated action bar layout. The constructor
 * looks up each id in the source view and assigns the matching field, and unbind sets the same
 * fields back to null.
 */
package com.raldanor.enforcement.ActionBar;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class CustomActionBar_ViewBinding implements Unbinder {
  private CustomActionBar target;

  public CustomActionBar_ViewBinding(CustomActionBar target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing from the source view or the view has a
    // different type; the string names the field in that failure.
    target.title = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'title'", TextView.class);
    target.next = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'next'", TextView.class);
    // back is looked up without a type check, so any View with this id is accepted.
    target.back = Utils.findRequiredView(source, R.id.btnBack, "field 'back'");
    target.backText = Utils.findRequiredViewAsType(source, R.id.txtBack, "field 'backText'", TextView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
    target.imgIcon1 = Utils.findRequiredViewAsType(source, R.id.ivIcon1, "field 'imgIcon1'", ImageView.class);
    target.imgIcon2 = Utils.findRequiredViewAsType(source, R.id.ivIcon2, "field 'imgIcon2'", ImageView.class);
    target.imgIcon3 = Utils.findRequiredViewAsType(source, R.id.ivIcon3, "field 'imgIcon3'", ImageView.class);
    target.imgIcon4 = Utils.findRequiredViewAsType(source, R.id.ivIcon4, "field 'imgIcon4'", ImageView.class);
    target.imgIcon5 = Utils.findRequiredViewAsType(source, R.id.ivIcon5, "field 'imgIcon5'", ImageView.class);
    target.imgIcon6 = Utils.findRequiredViewAsType(source, R.id.ivIcon6, "field 'imgIcon6'", ImageView.class);
    target.imgDetectedViolations = Utils.findRequiredViewAsType(source, R.id.ivIconDetectedViolations, "field 'imgDetectedViolations'", ImageView.class);
    target.imgIcon7 = Utils.findRequiredViewAsType(source, R.id.ivIcon7, "field 'imgIcon7'", ImageView.class);
  }

  @Override
  public void unbind() {
    CustomActionBar target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are nulled, so this binding keeps no reference to the
    // action bar after unbind.
    this.target = null;

    target.title = null;
    target.next = null;
    target.back = null;
    target.backText = null;
    target.imgBack = null;
    target.imgIcon1 = null;
    target.imgIcon2 = null;
    target.imgIcon3 = null;
    target.imgIcon4 = null;
    target.imgIcon5 = null;
    target.imgIcon6 = null;
    target.imgDetectedViolations = null;
    target.imgIcon7 = null;
  }
}
