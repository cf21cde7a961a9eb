/*
 * Wires the five views of a ChangePasswordActivity from its layout into the activity's fields and
 * clears them again on unbind. Each lookup is a required, typed find by resource id, so a missing
 * view or one of the wrong class fails at bind time with a message naming the field.
 */
package com.raldanor.enforcement.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class ChangePasswordActivity_ViewBinding implements Unbinder {
    private ChangePasswordActivity target;

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target) {
        // Binds against the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    public ChangePasswordActivity_ViewBinding(ChangePasswordActivity target, View source) {
        this.target = target;

        target.txtCurrentPassword = Utils.findRequiredViewAsType(source, R.id.txtCurrentPassword,
                "field 'txtCurrentPassword'", EditText.class);
        target.txtNewPassword = Utils.findRequiredViewAsType(source, R.id.txtNewPassword,
                "field 'txtNewPassword'", EditText.class);
        target.txtConfirmPassword = Utils.findRequiredViewAsType(source, R.id.txtConfirmPassword,
                "field 'txtConfirmPassword'", EditText.class);
        target.txtUser = Utils.findRequiredViewAsType(source, R.id.txtUser, "field 'txtUser'",
                TextView.class);
        target.btnSave = Utils.findRequiredViewAsType(source, R.id.btnSave, "field 'btnSave'",
                Button.class);
    }

    @Override
    public void unbind() {
        ChangePasswordActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtCurrentPassword = null;
        target.txtNewPassword = null;
        target.txtConfirmPassword = null;
        target.txtUser = null;
        target.btnSave = null;
    }
}
