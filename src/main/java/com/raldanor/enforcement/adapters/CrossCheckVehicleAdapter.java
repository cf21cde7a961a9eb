/*
 * Lists CrossCheckVehicle entries in a ListView, one row per element of the public data list. Each
 * row shows the plate with its state code and the make and model. Marked vehicles get a green
 * background, white text and their marked-on time, while unmarked ones hide the second column.
 * Rows are reused only when their tag records the same marked state, and a tap passes the vehicle
 * to the hosting activity when it is a CrossCheckResultActivity.
 */
package com.raldanor.enforcement.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.activities.CrossCheckResultActivity;
import com.raldanor.enforcement.data.objects.local.CrossCheckVehicle;

import java.util.List;

public class CrossCheckVehicleAdapter extends BaseAdapter {

    /**
     * getCount and createView read this list on every call; the adapter keeps no copy.
     */
    public List<CrossCheckVehicle> data;
    private LayoutInflater inflater;
    private final AppCompatActivity activity;

    public CrossCheckVehicleAdapter(AppCompatActivity activity, List<CrossCheckVehicle> data) {
        this.data = data;
        inflater = activity.getLayoutInflater();
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so they follow a row's place rather than its vehicle.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final View resultView = createView(position, convertView, parent);
        return resultView;
    }

    public View createView(int position, View convertView, ViewGroup parent) {
        View resultView = convertView;
        // A supplied convertView is reused only when it was inflated for the same marked state.
        // Text, colours and the click handler are set on every call.
        final CrossCheckVehicle vehicle = data.get(position);
        // The tag is the Boolean marked state, so a view tagged with anything else, or with the
        // other state, is re-inflated.
        if (convertView == null || !Boolean.valueOf(vehicle.isMarked()).equals(convertView.getTag())) {
            resultView = inflater.inflate(R.layout.cross_check_vehicle_row, parent, false);
            resultView.setTag(vehicle.isMarked());
        }
            final TextView txtPlateNumber = (TextView) resultView.findViewById(R.id.txtPlateNumber);
            final TextView txtMakeModel = (TextView) resultView.findViewById(R.id.txtMakeModel);
            final TextView lblMarkedOn = (TextView) resultView.findViewById(R.id.lblMarkedOn);
            final TextView txtMarkedOn = (TextView) resultView.findViewById(R.id.txtMarkedOn);
            txtPlateNumber.setText(vehicle.getPlateNumber() + " " + vehicle.getState().getCode());
            // Make and model are optional: a missing make with a model present gives " Model" with
            // a leading space, and both missing give an empty string.
            String makeModel = "";
            if (vehicle.getMake() != null)
                makeModel = "" + vehicle.getMake().getTitle();
            if (vehicle.getModel() != null)
                makeModel += " " + vehicle.getModel().getTitle();
            txtMakeModel.setText(makeModel);
            // Marked rows never hide layColumn2, and unmarked rows never get the green background
            // or white text, which is why reuse is limited to views inflated for the same state.
            if (vehicle.isMarked()) {
                // Colours are read from the application instance's resources, not from the row's
                // context.
                resultView.setBackgroundColor(MainApplication.getInstance().getResources().getColor(R.color.green_on_gray));
                txtMarkedOn.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.white));
                lblMarkedOn.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.white));
                txtPlateNumber.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.white));
                txtMakeModel.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.white));
                txtMarkedOn.setText(DateHelper.GetStandardDateTimeString(vehicle.getMarkedOn()));
            } else {
                LinearLayout layColumn2 = (LinearLayout) resultView.findViewById(R.id.layColumn2);
                layColumn2.setVisibility(View.GONE);
            }
            resultView.setOnClickListener((v) -> {
                // Taps do nothing when the hosting activity is of any other type.
                if (activity instanceof CrossCheckResultActivity) ((CrossCheckResultActivity)activity).onVehicleClick(vehicle);
            });
        return resultView;

    }
}
