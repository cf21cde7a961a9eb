/*
 * Binds the item_lpr_read layout, a ConstraintLayout row with a check box, two FrameLayouts, an
 * ImageView, a separator and two text views. Both inflate overloads inflate the layout without
 * attaching it, add it to the given parent only on request, then pass the root to bind. bind looks
 * up each of the seven children in declared order and returns a binding only when every one
 * exists. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Fields are final, so each binding stays tied to the row it was built from. A different root
 * needs its own call to bind.
 */
public final class ItemLprReadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CheckBox cbSelected;

    @NonNull
    public final FrameLayout claimedMark;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView ivPlatePhoto;

    @NonNull
    public final View separator;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final TextView tvTime;

    private ItemLprReadBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbSelected,
            @NonNull FrameLayout claimedMark, @NonNull FrameLayout content,
            @NonNull ImageView ivPlatePhoto, @NonNull View separator, @NonNull TextView tvPlate,
            @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.cbSelected = cbSelected;
        this.claimedMark = claimedMark;
        this.content = content;
        this.ivPlatePhoto = ivPlatePhoto;
        this.separator = separator;
        this.tvPlate = tvPlate;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLprReadBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflated root gets no layout params from the inflater, so its
        // width and height attributes apply only once a parent assigns params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLprReadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent supplies layout params for the root, while attaching is left to the next
        // step so the returned view is the row itself.
        View root = inflater.inflate(R.layout.item_lpr_read, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLprReadBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // For instance, with every view present except tvTime, the block passes six lookups and
        // breaks with id equal to R.id.tvTime.
        missingId: {
            id = R.id.cbSelected;
            CheckBox cbSelected = ViewBindings.findChildViewById(rootView, id);
            if (cbSelected == null) {
                break missingId;
            }

            id = R.id.claimedMark;
            FrameLayout claimedMark = ViewBindings.findChildViewById(rootView, id);
            if (claimedMark == null) {
                break missingId;
            }

            id = R.id.content;
            FrameLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivPlatePhoto;
            ImageView ivPlatePhoto = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatePhoto == null) {
                break missingId;
            }

            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.tvPlate;
            TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlate == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The root is cast only after all seven lookups succeed, so a root that is not a
            // ConstraintLayout throws ClassCastException here rather than earlier.
            return new ItemLprReadBinding((ConstraintLayout) rootView, cbSelected, claimedMark,
                    content, ivPlatePhoto, separator, tvPlate, tvTime);
        }
        // This line runs only after a break, so id always holds the id of the lookup that returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
