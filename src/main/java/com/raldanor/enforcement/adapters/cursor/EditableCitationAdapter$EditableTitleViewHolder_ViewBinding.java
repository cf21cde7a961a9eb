/*
 * Finds the edit-mode button in the editable title row and stores it in btnEdit, after the parent
 * binding has filled its own fields. unbind reverses this, clearing the child's field before the
 * parent's.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.CitationsAdapter$TitleViewHolder_ViewBinding;

public class EditableCitationAdapter$EditableTitleViewHolder_ViewBinding extends CitationsAdapter$TitleViewHolder_ViewBinding {

    private EditableCitationAdapter.EditableTitleViewHolder target;

    public EditableCitationAdapter$EditableTitleViewHolder_ViewBinding(EditableCitationAdapter.EditableTitleViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.btnEdit = Utils.findRequiredViewAsType(source, R.id.btnEditMode, "field 'btnEdit'", TextView.class);
    }

    @Override
    public void unbind() {
        EditableCitationAdapter.EditableTitleViewHolder target = this.target;
        // A repeat unbind throws, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnEdit = null;

        super.unbind();
    }
}
