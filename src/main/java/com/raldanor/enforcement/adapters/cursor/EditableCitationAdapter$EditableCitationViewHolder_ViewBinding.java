/*
 * Finds the editable citation row's views by id in the inflated row and stores them in the
 * holder's fields. The parent binding has already filled its own fields by then. unbind clears
 * these fields first and then lets the parent clear its own.
 */
package com.raldanor.enforcement.adapters.cursor;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.CitationsAdapter$CitationViewHolder_ViewBinding;

public class EditableCitationAdapter$EditableCitationViewHolder_ViewBinding extends CitationsAdapter$CitationViewHolder_ViewBinding {

    private EditableCitationAdapter.EditableCitationViewHolder target;

    public EditableCitationAdapter$EditableCitationViewHolder_ViewBinding(EditableCitationAdapter.EditableCitationViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Utils.findRequiredView throws an exception naming the field if the id is missing from
        // the row layout. So the layout must contain every id bound here.
        target.deleteIndicator = Utils.findRequiredView(source, R.id.btnDeleteCitation, "field 'deleteIndicator'");
        target.uploadIndicator = Utils.findRequiredView(source, R.id.btnUploadErroredCitation, "field 'uploadIndicator'");
        target.ivUpload = Utils.findRequiredViewAsType(source, R.id.ivUpload, "field 'ivUpload'", ImageView.class);
        target.rightArrow = Utils.findRequiredViewAsType(source, R.id.rightArrow, "field 'rightArrow'", ImageView.class);
        target.cbDelete = Utils.findRequiredViewAsType(source, R.id.cbDelete, "field 'cbDelete'", CheckBox.class);
    }

    @Override
    public void unbind() {
        EditableCitationAdapter.EditableCitationViewHolder target = this.target;
        // A second unbind call throws. target is set to null before the fields are cleared, so
        // this check catches a repeat call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.deleteIndicator = null;
        target.uploadIndicator = null;
        target.ivUpload = null;
        target.rightArrow = null;
        target.cbDelete = null;

        super.unbind();
    }
}
