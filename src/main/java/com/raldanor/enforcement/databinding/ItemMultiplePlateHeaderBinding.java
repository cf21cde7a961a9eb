/*
 * Binds the item_multiple_plate_header layout, whose ConstraintLayout root holds a
 * CircleIndicator, a FrameLayout, a text view and a ZoomageViewPager. inflate builds the tree and
 * delegates to bind. bind resolves the four children in a fixed order and either returns the
 * binding or throws a NullPointerException naming the first id not found. The indicator and the
 * pager are only stored side by side, and this class does not connect one to the other.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.lpr.dialogs.multipleplate.items.ZoomageViewPager;

import me.relex.circleindicator.CircleIndicator;

public final class ItemMultiplePlateHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Comes from the circleindicator library. The view with this id must be of that type, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final CircleIndicator circleIndicator;

    @NonNull
    public final FrameLayout frameViewPager;

    @NonNull
    public final TextView tvPlate;

    @NonNull
    public final ZoomageViewPager viewPager;

    private ItemMultiplePlateHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleIndicator circleIndicator, @NonNull FrameLayout frameViewPager,
            @NonNull TextView tvPlate, @NonNull ZoomageViewPager viewPager) {
        this.rootView = rootView;
        this.circleIndicator = circleIndicator;
        this.frameViewPager = frameViewPager;
        this.tvPlate = tvPlate;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMultiplePlateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMultiplePlateHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the inflated root. If attachToParent is
        // true, parent must be non-null.
        View root = inflater.inflate(R.layout.item_multiple_plate_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMultiplePlateHeaderBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If circleIndicator and frameViewPager are found but tvPlate is absent, the break leaves
        // id as R.id.tvPlate, and viewPager is never looked up.
        missingId: {
            id = R.id.circleIndicator;
            CircleIndicator circleIndicator = ViewBindings.findChildViewById(rootView, id);
            if (circleIndicator == null) {
                break missingId;
            }

            id = R.id.frameViewPager;
            FrameLayout frameViewPager = ViewBindings.findChildViewById(rootView, id);
            if (frameViewPager == null) {
                break missingId;
            }

            id = R.id.tvPlate;
            TextView tvPlate = ViewBindings.findChildViewById(rootView, id);
            if (tvPlate == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ZoomageViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast happens only after all four lookups succeed, so a root that is not a
            // ConstraintLayout then fails with ClassCastException.
            return new ItemMultiplePlateHeaderBinding((ConstraintLayout) rootView, circleIndicator,
                    frameViewPager, tvPlate, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
