/*
 * Binds the item_pending_lpr_hit layout, a ConstraintLayout holding an ImageView and a text view.
 * inflate creates the tree, attaches it to parent only on request, and passes it to bind. bind
 * looks up ivError and then tvHit, and throws a NullPointerException with the resource name of
 * whichever is missing first. A layout lacking both therefore reports only ivError.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

public final class ItemPendingLprHitBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final TextView tvHit;

    private ItemPendingLprHitBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivError,
            @NonNull TextView tvHit) {
        this.rootView = rootView;
        this.ivError = ivError;
        this.tvHit = tvHit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPendingLprHitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPendingLprHitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies the layout params while attachToRoot stays false. parent must be
        // non-null when attachToParent is true, because it is dereferenced below.
        View root = inflater.inflate(R.layout.item_pending_lpr_hit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPendingLprHitBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivError;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.tvHit;
            TextView tvHit = ViewBindings.findChildViewById(rootView, id);
            if (tvHit == null) {
                break missingId;
            }

            // The root cast runs last, so a wrong root type is reported as ClassCastException only
            // after both children have been found.
            return new ItemPendingLprHitBinding((ConstraintLayout) rootView, ivError, tvHit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
