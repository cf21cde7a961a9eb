/*
 * Connects UploadFragment's seven view fields to views found in a given root, and clears them
 * again. The constructor looks up each view by id, and unbind nulls every field so the fragment
 * stops holding the views.
 */
package com.raldanor.enforcement.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.raldanor.enforcement.R;

public class UploadFragment_ViewBinding implements Unbinder {
    private UploadFragment target;

    public UploadFragment_ViewBinding(UploadFragment target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong type, raises an exception. The quoted field
        // description appears only in that exception's message.
        target.citationUploadMessage = Utils.findRequiredViewAsType(source, R.id.uploadCitations, "field 'citationUploadMessage'", TextView.class);
        target.imagesUploadMessage = Utils.findRequiredViewAsType(source, R.id.uploadPhotos, "field 'imagesUploadMessage'", TextView.class);
        target.tireChalkUploadMessage = Utils.findRequiredViewAsType(source, R.id.uploadTirechalcks, "field 'tireChalkUploadMessage'", TextView.class);
        target.stallCountUploadMessage = Utils.findRequiredViewAsType(source, R.id.uploadStallCount, "field 'stallCountUploadMessage'", TextView.class);
        target.hitsUploadMessage = Utils.findRequiredViewAsType(source, R.id.uploadHits, "field 'hitsUploadMessage'", TextView.class);
        target.progress = Utils.findRequiredView(source, R.id.progress, "field 'progress'");
        target.status = Utils.findRequiredView(source, R.id.status, "field 'status'");
    }

    @Override
    public void unbind() {
        UploadFragment target = this.target;
        // Unbinding is allowed only once. The target reference is cleared before the fields, so a
        // second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.citationUploadMessage = null;
        target.imagesUploadMessage = null;
        target.tireChalkUploadMessage = null;
        target.stallCountUploadMessage = null;
        target.hitsUploadMessage = null;
        target.progress = null;
        target.status = null;
    }
}
