/*
 * Binds the views of the item_lpr_details_permit layout into one object, so callers reach each
 * child through a typed field instead of repeated lookups. Callers either inflate the layout
 * through one of the inflate overloads, which both end in bind, or pass an already inflated root
 * to bind directly. bind finds every required child under the root in a fixed order and builds the
 * binding only when all are present. The first absent id aborts it with a NullPointerException
 * that names that id. Every field is final, so a binding stays tied to the one view tree it was
 * built from.
 */
package com.raldanor.enforcement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.raldanor.enforcement.R;

/**
 * Holds the root ConstraintLayout and twenty-three public child views. Instances come only from
 * bind, because the constructor is private and bind is its only caller.
 */
public final class ItemLprDetailsPermitBinding implements ViewBinding {
    /**
     * Exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final View horizontalSeparator;

    /**
     * The lbl and txt fields come in nine pairs that share a suffix. Each is found by its own id,
     * and none of them is optional.
     */
    @NonNull
    public final TextView lblClassification;

    @NonNull
    public final TextView lblCustomers;

    @NonNull
    public final TextView lblDistricts;

    @NonNull
    public final TextView lblExpirationDate;

    @NonNull
    public final TextView lblPermitNumber;

    @NonNull
    public final TextView lblStallId;

    @NonNull
    public final TextView lblStallType;

    @NonNull
    public final TextView lblStatus;

    @NonNull
    public final TextView lblValidLocations;

    /**
     * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or the
     * assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout permitNotificationsContainer;

    @NonNull
    public final TextView txtClassification;

    @NonNull
    public final TextView txtCustomers;

    @NonNull
    public final TextView txtDistricts;

    @NonNull
    public final TextView txtExpirationDate;

    @NonNull
    public final TextView txtPermitNumber;

    @NonNull
    public final TextView txtStallId;

    @NonNull
    public final TextView txtStallType;

    @NonNull
    public final TextView txtStatus;

    @NonNull
    public final TextView txtValidLocations;

    @NonNull
    public final View verticalSeparator;

    /**
     * Only stores references. Every null check has already happened in bind before this runs,
     * which is why each parameter can carry NonNull.
     */
    private ItemLprDetailsPermitBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull Guideline guideline,
            @NonNull View horizontalSeparator, @NonNull TextView lblClassification,
            @NonNull TextView lblCustomers, @NonNull TextView lblDistricts,
            @NonNull TextView lblExpirationDate, @NonNull TextView lblPermitNumber,
            @NonNull TextView lblStallId, @NonNull TextView lblStallType,
            @NonNull TextView lblStatus, @NonNull TextView lblValidLocations,
            @NonNull LinearLayout permitNotificationsContainer,
            @NonNull TextView txtClassification, @NonNull TextView txtCustomers,
            @NonNull TextView txtDistricts, @NonNull TextView txtExpirationDate,
            @NonNull TextView txtPermitNumber, @NonNull TextView txtStallId,
            @NonNull TextView txtStallType, @NonNull TextView txtStatus,
            @NonNull TextView txtValidLocations, @NonNull View verticalSeparator) {
        this.rootView = rootView;
        this.container = container;
        this.guideline = guideline;
        this.horizontalSeparator = horizontalSeparator;
        this.lblClassification = lblClassification;
        this.lblCustomers = lblCustomers;
        this.lblDistricts = lblDistricts;
        this.lblExpirationDate = lblExpirationDate;
        this.lblPermitNumber = lblPermitNumber;
        this.lblStallId = lblStallId;
        this.lblStallType = lblStallType;
        this.lblStatus = lblStatus;
        this.lblValidLocations = lblValidLocations;
        this.permitNotificationsContainer = permitNotificationsContainer;
        this.txtClassification = txtClassification;
        this.txtCustomers = txtCustomers;
        this.txtDistricts = txtDistricts;
        this.txtExpirationDate = txtExpirationDate;
        this.txtPermitNumber = txtPermitNumber;
        this.txtStallId = txtStallId;
        this.txtStallType = txtStallType;
        this.txtStatus = txtStatus;
        this.txtValidLocations = txtValidLocations;
        this.verticalSeparator = verticalSeparator;
    }

    /**
     * Returns the ConstraintLayout type rather than View, so callers need no cast to use
     * layout-specific methods on the root.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater has nothing to build layout params from, so the root's layout
     * width and height attributes take effect only once a parent assigns params.
     */
    @NonNull
    public static ItemLprDetailsPermitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because it is dereferenced directly.
     */
    @NonNull
    public static ItemLprDetailsPermitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes parent with attachToRoot false so the inflater still creates layout params suited
        // to parent. Because nothing is attached here, the returned view is the inflated root
        // rather than parent.
        View root = inflater.inflate(R.layout.item_lpr_details_permit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so when attachToParent is true a missing view throws only
        // once the root is already inside parent.
        return bind(root);
    }

    /**
     * rootView must be the layout's ConstraintLayout root. Any other type fails at the first cast
     * with ClassCastException, before any child is looked up.
     */
    @NonNull
    public static ItemLprDetailsPermitBinding bind(@NonNull View rootView) {
        // Each lookup breaks out with the id of the first missing view.
        int id;
        // For example, if guideline is found but horizontalSeparator is not, id still holds
        // R.id.horizontalSeparator when the break leaves the block. The error then names that
        // view, and later ids are never tried.
        missingId: {
            // The root itself doubles as container, so this entry needs no lookup and no null
            // check.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.guideline;
            // findChildViewById searches beneath rootView and returns null when the id is absent
            // rather than throwing, which is what lets each step test for null.
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.horizontalSeparator;
            View horizontalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (horizontalSeparator == null) {
                break missingId;
            }

            id = R.id.lblClassification;
            TextView lblClassification = ViewBindings.findChildViewById(rootView, id);
            if (lblClassification == null) {
                break missingId;
            }

            id = R.id.lblCustomers;
            TextView lblCustomers = ViewBindings.findChildViewById(rootView, id);
            if (lblCustomers == null) {
                break missingId;
            }

            id = R.id.lblDistricts;
            TextView lblDistricts = ViewBindings.findChildViewById(rootView, id);
            if (lblDistricts == null) {
                break missingId;
            }

            id = R.id.lblExpirationDate;
            TextView lblExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (lblExpirationDate == null) {
                break missingId;
            }

            id = R.id.lblPermitNumber;
            TextView lblPermitNumber = ViewBindings.findChildViewById(rootView, id);
            if (lblPermitNumber == null) {
                break missingId;
            }

            id = R.id.lblStallId;
            TextView lblStallId = ViewBindings.findChildViewById(rootView, id);
            if (lblStallId == null) {
                break missingId;
            }

            id = R.id.lblStallType;
            TextView lblStallType = ViewBindings.findChildViewById(rootView, id);
            if (lblStallType == null) {
                break missingId;
            }

            id = R.id.lblStatus;
            TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
            if (lblStatus == null) {
                break missingId;
            }

            id = R.id.lblValidLocations;
            TextView lblValidLocations = ViewBindings.findChildViewById(rootView, id);
            if (lblValidLocations == null) {
                break missingId;
            }

            id = R.id.permitNotificationsContainer;
            LinearLayout permitNotificationsContainer = ViewBindings.findChildViewById(rootView, id);
            if (permitNotificationsContainer == null) {
                break missingId;
            }

            id = R.id.txtClassification;
            TextView txtClassification = ViewBindings.findChildViewById(rootView, id);
            if (txtClassification == null) {
                break missingId;
            }

            id = R.id.txtCustomers;
            TextView txtCustomers = ViewBindings.findChildViewById(rootView, id);
            if (txtCustomers == null) {
                break missingId;
            }

            id = R.id.txtDistricts;
            TextView txtDistricts = ViewBindings.findChildViewById(rootView, id);
            if (txtDistricts == null) {
                break missingId;
            }

            id = R.id.txtExpirationDate;
            TextView txtExpirationDate = ViewBindings.findChildViewById(rootView, id);
            if (txtExpirationDate == null) {
                break missingId;
            }

            id = R.id.txtPermitNumber;
            TextView txtPermitNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtPermitNumber == null) {
                break missingId;
            }

            id = R.id.txtStallId;
            TextView txtStallId = ViewBindings.findChildViewById(rootView, id);
            if (txtStallId == null) {
                break missingId;
            }

            id = R.id.txtStallType;
            TextView txtStallType = ViewBindings.findChildViewById(rootView, id);
            if (txtStallType == null) {
                break missingId;
            }

            id = R.id.txtStatus;
            TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
            if (txtStatus == null) {
                break missingId;
            }

            id = R.id.txtValidLocations;
            TextView txtValidLocations = ViewBindings.findChildViewById(rootView, id);
            if (txtValidLocations == null) {
                break missingId;
            }

            id = R.id.verticalSeparator;
            View verticalSeparator = ViewBindings.findChildViewById(rootView, id);
            if (verticalSeparator == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups have returned a view. The root is passed
            // twice, once as the binding root and once as container.
            return new ItemLprDetailsPermitBinding((ConstraintLayout) rootView, container,
                    guideline, horizontalSeparator, lblClassification, lblCustomers, lblDistricts,
                    lblExpirationDate, lblPermitNumber, lblStallId, lblStallType, lblStatus,
                    lblValidLocations, permitNotificationsContainer, txtClassification,
                    txtCustomers, txtDistricts, txtExpirationDate, txtPermitNumber, txtStallId,
                    txtStallType, txtStatus, txtValidLocations, verticalSeparator);
        }
        // Turns the numeric id left by the break into its resource name, looked up through
        // rootView's Resources, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so a caller that wants to handle a layout lacking a
        // required view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
