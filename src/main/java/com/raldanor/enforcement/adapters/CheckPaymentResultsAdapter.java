/*
 * Shows payment check results in a RecyclerView, one check_payment_row per result. setData or
 * clear replace the list and refresh it, and onBindViewHolder hands each result to
 * ItemViewHolder.bind. bind fills the texts and visibilities, then sorts the result by remaining
 * time into no expiration, expired, near expiry (threshold from CheckPaymentPreferences) or valid,
 * and that choice sets the icon, colors and background. Tapping a row passes its result to the
 * listener given through setOnItemClickListener.
 */
package com.raldanor.enforcement.adapters;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;
import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.objects.odc.Zone;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.Period;

import rx.functions.Action1;

public class CheckPaymentResultsAdapter extends RecyclerView.Adapter<CheckPaymentResultsAdapter.ViewHolder> {

    private final CheckPaymentPreferences preferences;

    private final boolean showLocation;

    protected LayoutInflater inflater;
    protected List<CheckPaymentResult> data = new ArrayList<>();

    protected Resources res;

    /**
     * It starts as a no-op, so a row tap never has to check for a missing listener.
     */
    private Action1<CheckPaymentResult> itemClick = pinData -> { };

    public CheckPaymentResultsAdapter(Context context, CheckPaymentPreferences preferences, boolean showLocation) {
        this.preferences = preferences;
        this.showLocation = showLocation;
        inflater = LayoutInflater.from(context);
        res = context.getResources();
    }

    public void setOnItemClickListener(Action1<CheckPaymentResult> itemClick) {
        this.itemClick = itemClick;
    }

    public void clear() {
        data.clear();
        notifyDataSetChanged();
    }

    /**
     * The passed list itself is kept, so later changes to it show on the next refresh. A null list
     * counts as zero items.
     */
    public void setData(List<CheckPaymentResult> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.check_payment_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder)
            ((ItemViewHolder) holder).bind(data.get(position), position);
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    /**
     * Builds an H:MM string from the total hours and the minute part of the remaining time, taking
     * the sign from the minute part only. 90 minutes splits into 1 hour 30 minutes and gives 1:30.
     * Minus 90 minutes gives -1:30. Minus 30 minutes has 0 hours, so the explicit minus is needed
     * to get -0:30.
     */
    private String getFormattedTimeRemaining(CheckPaymentResult result) {
        Period period = result.getRemainingTime().toPeriod();
        int isNeg = (period.getMinutes() < 0) ? -1 : 1;
        String tRemaining = (isNeg==1)? Integer.toString(result.getRemainingTime().toStandardHours().getHours()) :
                "-" + Math.abs(result.getRemainingTime().toStandardHours().getHours());
        tRemaining += ":" + String.format("%02d", Math.abs(period.getMinutes()));
        return tRemaining;
    }

    /**
     * setup checks this only after isExpired, so it picks results with more than zero and at most
     * the configured number of minutes left. With a threshold of 15, 10 minutes qualifies and 20
     * does not.
     */
    private boolean isYellowTime(CheckPaymentResult result) {
        return ((result.getRemainingTime().getStandardMinutes() <= preferences.getCheckPaymentYellowTime()));
    }

    /**
     * Whole minutes are compared, so 59 seconds or less left still counts as expired.
     */
    private boolean isExpired(CheckPaymentResult result) {
        return ((result.getRemainingTime().getStandardMinutes() <= 0));
    }

    // A remaining time of exactly zero means no expiration time is set,
    // not that the payment has expired
    private boolean hasNoExpiration(CheckPaymentResult result) {
        return ((result.getRemainingTime().getMillis() == 0));
    }

    /**
     * A common base type lets onBindViewHolder test for the item subtype. onCreateViewHolder only
     * ever creates ItemViewHolder.
     */
    abstract class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }

    class ItemViewHolder extends ViewHolder {
        @BindView(R.id.layContainer)
        LinearLayout layContainer;

        @BindView(R.id.imgStatusIcon)
        ImageView imgStatusIcon;

        @BindView(R.id.txtRowData1)
        TextView txtRowData1;

        @BindView(R.id.txtRowData2)
        TextView txtRowData2;

        @BindView(R.id.txtZone)
        TextView txtZone;

        @BindView(R.id.txtStatus)
        TextView txtStatus;

        @BindView(R.id.txtExpirationTime)
        TextView txtExpirationTime;

        @BindView(R.id.txtExpirationDate)
        TextView txtExpirationDate;

        @BindView(R.id.txtTimeRemaining)
        TextView txtTimeRemaining;

        @BindView(R.id.txtLocation)
        TextView txtLocation;

        /**
         * Kept so the click handler reports the result bound most recently, not the one bound when
         * the listener was set.
         */
        private CheckPaymentResult result;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CheckPaymentResult result, int position) {
            this.result = result;
            setup(result);

            // Builds an accessibility description from the position, the space number, and the
            // plate with its state. For position 3, space 12 and plate ABC123 in CA it reads "3
            // item 12 ABC123 CA"; an empty space or plate leaves blanks.
            itemView.setContentDescription(position + " item "
                    + (Strings.isNullOrEmpty(result.getSpaceNumber()) ? "" : result.getSpaceNumber()) + " "
                    + (Strings.isNullOrEmpty(result.getVehiclePlateNumber()) ? "" : result.getVehiclePlateNumber() + " " + result.getVehiclePlateStateCode()));
        }

        private void setup(final CheckPaymentResult result) {
            // Location data shows only when the adapter allows it and the result has either a real
            // location or a fake one with a non-empty title.
            boolean showLocationData = showLocation && ((result.isFakeLocation() == false) || (result.isFakeLocation() && !Strings.isNullOrEmpty(result.getLocation().getTitle())));
            txtLocation.setVisibility(showLocationData == true ? View.VISIBLE : View.GONE);
            // Holders are recycled, so every bind resets this text: "Empty" for empty results,
            // otherwise none. It is replaced just below when location data shows.
            txtLocation.setText(result.isEmpty() ? "Empty" : null);

            if (showLocationData) {
                // Set Line1 to Area/Sub # (space #)
                txtLocation.setText(result.getLocationDescription());
                // Set Line2 To Zone id (zone Title)
                MainApplication.getQueryResolver().resolveContentItem(Location.class, new Location.GetByUidQuery(result.getLocation().getUid())).subscribe(location -> {
                    txtZone.setText(location.getCode() + " - "  + location.getTitle());
                });
            }

            txtStatus.setVisibility(result.isEmpty() ? View.VISIBLE : View.VISIBLE);
            txtStatus.setTextColor(res.getColor(R.color.buttonBorder));

            // Empty results keep these views INVISIBLE rather than GONE, so the row keeps its
            // layout space.
            imgStatusIcon.setVisibility(result.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            txtRowData1.setVisibility(result.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            txtRowData2.setVisibility(result.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            txtExpirationTime.setVisibility(result.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            txtExpirationDate.setVisibility(result.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            txtTimeRemaining.setVisibility(result.isEmpty() ? View.INVISIBLE : View.VISIBLE);

            if (result.isPayBySpace()) {
                txtRowData1.setText("Stall " + result.getSpaceNumber());
            } else {
                // Without pay by space the stall line is removed completely, overriding the
                // visibility set above.
                txtRowData1.setVisibility(View.GONE);
            }

            // Set Line2 To Zone id (zone Title)
            if (!result.isFakeLocation() && result.getZone() != null) {
                final Zone zone = result.getZone();
                txtZone.setText(zone.getCode() + " - "  + zone.getTitle());
            } else {
                txtZone.setText(result.getLocationDescription());
            }

            // When location data shows, the description replaces the zone text chosen above.
            if (showLocationData) {
                txtZone.setText(result.getLocationDescription());
            }

            txtRowData2.setText(result.getVehiclePlateNumber() + " " + result.getVehiclePlateStateCode());

            String timeString = DateHelper.GetStandardTimeString(result.getExpirationDate());
            txtExpirationTime.setText(TextUtils.isEmpty(timeString) ?  "" : "Exp " + timeString);
            txtExpirationDate.setText(DateHelper.GetStandardDateString(result.getExpirationDate()));

            String tRemaining = getFormattedTimeRemaining(result);
            txtTimeRemaining.setText(tRemaining);

            // The order matters: a remaining time of zero would also pass isExpired, so the
            // no-expiration case must be tested first. Each branch sets the icon, status and
            // background, so a recycled row shows nothing from its previous result.
            if (hasNoExpiration(result)) {
                imgStatusIcon.setVisibility(View.GONE);
                txtStatus.setVisibility(View.GONE);
                layContainer.setBackgroundColor(Color.TRANSPARENT);
                txtTimeRemaining.setText("");
            } else if (isExpired(result)) {
                imgStatusIcon.setImageResource(R.drawable.check_payment_red_x);
                txtStatus.setVisibility(View.VISIBLE);
                txtStatus.setTextColor(res.getColor(R.color.warningRed));
                txtTimeRemaining.setTextColor(res.getColor(R.color.warningRed));
                layContainer.setBackgroundColor(res.getColor(R.color.buttonBackground));
            } else if (isYellowTime(result)) {
                imgStatusIcon.setImageResource(R.drawable.check_payment_yellow_exclamation);
                txtStatus.setVisibility(View.INVISIBLE);
                txtTimeRemaining.setTextColor(res.getColor(R.color.checkPaymentYellowTime));
                layContainer.setBackgroundColor(Color.TRANSPARENT);
            } else {
                imgStatusIcon.setImageResource(R.drawable.check_payment_green_check);
                txtStatus.setVisibility(View.INVISIBLE);
                txtTimeRemaining.setTextColor(res.getColor(R.color.black));
                layContainer.setBackgroundColor(Color.TRANSPARENT);
            }

            // The lambda reads this.result at tap time, not at bind time.
            itemView.setOnClickListener(view -> itemClick.call(this.result));
        }
    }
}
