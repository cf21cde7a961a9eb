/*
 * Lists vehicle search results with the plate, make and model, state and plate type, plus a
 * warning icon when the scofflaw or notifications flag is set. In tire chalk mode, selected rows
 * get a border drawable. The row's original background is saved in its tag at inflation so that
 * other rows get it back. A click passes the row's VehicleSearchData to onItemClick.
 * VehicleSearchData extends Vehicle with a selection flag and an optional permit list.
 */
package com.raldanor.enforcement.adapters;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehiclePermit;

import java.util.List;

import rx.functions.Action1;

public class VehicleSearchResultsAdapter extends BaseAdapter {

    public List<VehicleSearchData> data;
    LayoutInflater layoutInflater;
    public Action1<VehicleSearchData> onItemClick;
    public boolean IsEdit = false;
    /**
     * Read on each getView, so a change shows only on rows bound after it.
     */
    public boolean IsTireChalk = false;

    public VehicleSearchResultsAdapter(AppCompatActivity activity, List<VehicleSearchData> data, Action1<VehicleSearchData> onItemClick) {
        this.data = data;
        layoutInflater = activity.getLayoutInflater();
        this.onItemClick = onItemClick;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position, not the search result.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.vehicle_results_row, parent, false);
            RelativeLayout newVehicleRow = convertView.findViewById(R.id.layVehicleRow);
            // The background is saved once, before any border is set, so the fallback below
            // restores the inflated look.
            newVehicleRow.setTag(newVehicleRow.getBackground());
        }
            TextView txtPlateNumber = convertView.findViewById(R.id.plateNumber);
            TextView txtMakeModel = convertView.findViewById(R.id.makeModel);
            TextView txtState = convertView.findViewById(R.id.state);
            ImageView vehicleWarningIcon = convertView.findViewById(R.id.warningIcon);
            TextView lblPlateType = convertView.findViewById(R.id.lblPlateType);
            RelativeLayout layVehicleRow = convertView.findViewById(R.id.layVehicleRow);

            final VehicleSearchData data = this.data.get(position);
            txtPlateNumber.setText(data.getPlateNumber());
            txtMakeModel.setText(data.getMake().getTitle() + " " + data.getModel().getTitle());
            txtState.setText(data.getState().getTitle());
            lblPlateType.setText(data.getPlateType().getTitle());

            if (data.Scofflaw || data.Notifications) {
                vehicleWarningIcon.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike GONE, keeps the icon's space, so the layout of rows without
                // warnings does not shift.
                vehicleWarningIcon.setVisibility(View.INVISIBLE);
            }

            // The border is drawn only in tire chalk mode and only when the row is bound. A later
            // selection change has no effect until the row is bound again.
            if (IsTireChalk && data.isSelected()) {
                layVehicleRow.setBackground(MainApplication.getInstance().getResources().getDrawable(R.drawable.border));
            } else {
                layVehicleRow.setBackground((Drawable) layVehicleRow.getTag());
            }

            // The click hands back the item at this row's position.
            convertView.setOnClickListener(view -> onItemClick.call(data));

        return convertView;
    }

    public static class VehicleSearchData extends Vehicle {
        private boolean selected;


        /**
         * Stays null until setPermits is called, so getPermits can return null.
         */
        private List<VehiclePermit> permits = null;

        /**
         * Built from an existing Vehicle through the superclass constructor; selected starts false
         * and permits starts null.
         */
        public VehicleSearchData(Vehicle vehicle) {
            super(vehicle);
        }

        public List<VehiclePermit> getPermits() {
            return permits;
        }

        public void setPermits(List<VehiclePermit> permits) {
            this.permits = permits;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
