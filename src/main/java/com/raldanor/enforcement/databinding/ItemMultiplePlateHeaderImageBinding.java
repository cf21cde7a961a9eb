/*
 * Binds the item_multiple_plate_header_image layout, whose root is itself a ZoomageView from the
 * zoomage library and which has no children to look up. bind checks the root for null and stores
 * that one view twice, as the root and as ivPlatePhoto.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jsibbold.zoomage.ZoomageView;
import com.raldanor.enforcement.R;

public final class ItemMultiplePlateHeaderImageBinding implements ViewBinding {
    @NonNull
    private final ZoomageView rootView;

    @NonNull
    public final ZoomageView ivPlatePhoto;

    private ItemMultiplePlateHeaderImageBinding(@NonNull ZoomageView rootView,
            @NonNull ZoomageView ivPlatePhoto) {
        this.rootView = rootView;
        this.ivPlatePhoto = ivPlatePhoto;
    }

    @Override
    @NonNull
    public ZoomageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiplePlateHeaderImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiplePlateHeaderImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_multiple_plate_header_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiplePlateHeaderImageBinding bind(@NonNull View rootView) {
        // The only required view is the root, so this null check is the whole of bind's
        // validation.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // ivPlatePhoto and the root are the same object. A root of any other type throws
        // ClassCastException here.
        ZoomageView ivPlatePhoto = (ZoomageView) rootView;
        return new ItemMultiplePlateHeaderImageBinding((ZoomageView) rootView, ivPlatePhoto);
    }
}
