/*
 * Binds the item_lpr_details_vehicle_details layout, a ConstraintLayout root holding a separator
 * view and a VehicleDetailsLayout. inflate creates the view tree and passes it to bind. bind looks
 * up both children and throws a NullPointerException naming the first id it cannot find.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.lpr.custom.VehicleDetailsLayout;

public final class ItemLprDetailsVehicleDetailsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View separator;

    /**
     * Typed as VehicleDetailsLayout, so the view declared with this id must be that class or a
     * subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final VehicleDetailsLayout vdlVehicleDetails;

    private ItemLprDetailsVehicleDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull View separator, @NonNull VehicleDetailsLayout vdlVehicleDetails) {
        this.rootView = rootView;
        this.separator = separator;
        this.vdlVehicleDetails = vdlVehicleDetails;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLprDetailsVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLprDetailsVehicleDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is this layout's root, then adds
        // it to parent only on request. parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_lpr_details_vehicle_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLprDetailsVehicleDetailsBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // If separator is present but vdlVehicleDetails is not, id equals R.id.vdlVehicleDetails
        // at the break, and the message names that view.
        missingId: {
            id = R.id.separator;
            View separator = ViewBindings.findChildViewById(rootView, id);
            if (separator == null) {
                break missingId;
            }

            id = R.id.vdlVehicleDetails;
            VehicleDetailsLayout vdlVehicleDetails = ViewBindings.findChildViewById(rootView, id);
            if (vdlVehicleDetails == null) {
                break missingId;
            }

            // The root cast runs only after both lookups succeed, so a root that is not a
            // ConstraintLayout is reported as ClassCastException at this point.
            return new ItemLprDetailsVehicleDetailsBinding((ConstraintLayout) rootView, separator,
                    vdlVehicleDetails);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
