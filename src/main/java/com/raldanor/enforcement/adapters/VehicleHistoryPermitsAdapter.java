/*
 * Renders permit rows for a vehicle history, filling the number, expiration, classification,
 * status, customers, stall, location and district fields from a VehiclePermit. The status text is
 * colored by Utils.getStatusColor. Four optional fields are hidden together with their labels when
 * blank. Each permit's notifications are rebuilt as sub-rows inside a container. Rows are recycled
 * without a holder, so every bind looks up its views by id and resets each text, visibility and
 * child list it touches.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.lpr.utils.StringExtKt;
import com.raldanor.enforcement.util.Utils;

import java.util.ArrayList;
import java.util.List;

public class VehicleHistoryPermitsAdapter extends BaseAdapter {

    public Context context;
    public List<VehiclePermit> data = new ArrayList<>();
    private final PlatePermitSearchFragment.SearchBy searchBy;
    private LayoutInflater inflater = null;
    AppCompatActivity activity;

    public VehicleHistoryPermitsAdapter(AppCompatActivity activity, List<VehiclePermit> data, PlatePermitSearchFragment.SearchBy searchBy) {
        this.searchBy = searchBy;
        this.activity = activity;
        this.data = data;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the permit.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View vi = convertView;
        // A recycled row is used as is; everything shown is overwritten below, so no state carries
        // over from its earlier permit.
        if (convertView == null) {
            vi = inflater.inflate(R.layout.vehicle_history_permit_row, parent, false);
        }
            TextView txtPermitNumber = vi.findViewById(R.id.txtPermitNumber);
            TextView txtExpirationDate = vi.findViewById(R.id.txtExpirationDate);
            TextView txtClassification = vi.findViewById(R.id.txtClassification);
            TextView txtStatus = vi.findViewById(R.id.txtStatus);
            TextView txtCustomers = vi.findViewById(R.id.txtCustomers);
            TextView lblCustomers = vi.findViewById(R.id.lblCustomers);
            TextView txtStallId = vi.findViewById(R.id.txtStallId);
            TextView lblStallId = vi.findViewById(R.id.lblStallId);
            TextView txtStallType = vi.findViewById(R.id.txtStallType);
            TextView lblStallType = vi.findViewById(R.id.lblStallType);
            TextView txtValidLocations = vi.findViewById(R.id.txtValidLocations);
            TextView lblValidLocations = vi.findViewById(R.id.lblValidLocations);
            TextView txtDistricts = vi.findViewById(R.id.txtDistricts);
            TextView lblDistricts = vi.findViewById(R.id.lblDistricts);
            VehiclePermit data = this.data.get(position);

            txtPermitNumber.setText(data.getNumber());
            txtExpirationDate.setText(data.getExpirationDateString());
            txtClassification.setText(data.getClassification());
            txtStatus.setText(data.getStatus());
            txtCustomers.setText(data.getRelatedCustomers());
            txtStallId.setText(data.getStallId());
            txtStallType.setText(data.getStallType());
            txtValidLocations.setText(data.getValidLocations());
            txtDistricts.setText(data.getDistricts());
            txtStatus.setTextColor(Utils.getStatusColor(data.getStatus(), vi.getContext()));
            // Notifications are rebuilt on every bind because a recycled row's container still
            // holds the sub-rows of its earlier permit.
            addPermitNotifications(data, vi);

            TextView divider = vi.findViewById(R.id.itemDivider);
            // The divider is hidden only on the last row.
            if (position + 1 == this.data.size()) {
                divider.setVisibility(View.GONE);
            } else {
                divider.setVisibility(View.VISIBLE);
            }

            // Each optional field is hidden with its label when its value is null, empty or only
            // whitespace, and is shown again otherwise.
            setFieldVisibility(data.getStallType(), txtStallType, lblStallType);
            setFieldVisibility(data.getStallId(), txtStallId, lblStallId);
            setFieldVisibility(data.getValidLocations(), txtValidLocations, lblValidLocations);
            setFieldVisibility(data.getDistricts(), txtDistricts, lblDistricts);

        return vi;
    }

    /**
     * Shared by all four optional fields despite the parameter names. It hides or shows both
     * views, so a reused row is set correctly.
     */
    private void setFieldVisibility(String text, TextView txtStallType, TextView lblStallType) {
        // TextUtils.isEmpty catches null first, so trim never runs on null. A value of "  " trims
        // to "" and is hidden.
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim())) {
            txtStallType.setVisibility(View.GONE);
            lblStallType.setVisibility(View.GONE);
        } else {
            txtStallType.setVisibility(View.VISIBLE);
            lblStallType.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the container before adding one inflated warning row per notification, so sub-rows
     * never pile up across rebinds. Each notification must have a non-null Description, since it
     * is upper-cased.
     */
    private void addPermitNotifications(VehiclePermit permit, View vi) {
        LayoutInflater inflater = LayoutInflater.from(vi.getContext());
        LinearLayout permitNotificationsContainer = vi.findViewById(R.id.permitNotificationsContainer);
        permitNotificationsContainer.removeAllViews();
        for (PermitNotification notification : permit.getPermitNotifications()) {
            // With a null root, layout params from the row XML's root are not applied; addView
            // gives the row the container's defaults.
            View warningRow = inflater.inflate(R.layout.vehicle_history_warning_row, null);
            permitNotificationsContainer.addView(warningRow);
            TextView txtWarningTitle = warningRow.findViewById(R.id.txtWarningTitle);
            TextView txtNotes = warningRow.findViewById(R.id.txtNotes);
            txtWarningTitle.setText(notification.Description.toUpperCase());
            // A null or blank note hides the notes view, and the else branch shows it again for a
            // recycled sub-row.
            if (StringExtKt.isNullOrBlank(notification.Note)) {
                txtNotes.setVisibility(View.GONE);
            } else {
                txtNotes.setVisibility(View.VISIBLE);
                txtNotes.setText(notification.Note);
            }
        }
    }

}
