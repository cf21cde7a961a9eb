/*
 * Shows a list of vehicles handed over in the launching intent and returns the one the user taps
 * to the caller. The static intent() packs the vehicles as an array extra. onCreate injects the
 * dependencies, binds the list view and then runs setupUI, which adds a status header and builds
 * the adapter from that extra. A tap on a row puts the wrapped vehicle under RESULT, sets
 * RESULT_OK and finishes. updateDataStatus reads listHeader, so it depends on setupUI having
 * inflated the header first.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.adapters.VehicleSearchResultsAdapter;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.database.DbUtils;
import com.raldanor.enforcement.data.objects.Vehicle;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

public class DisplayVehiclesActivity extends BaseActivity {

    /**
     * Key the caller reads from the result intent; the value stored under it is a
     * VehicleSearchResultsAdapter.VehicleSearchData, not the original Vehicle.
     */
    public static final String RESULT = "result";
    private static final String VEHICLES = "vehicles";
    @BindView(R.id.listView)
    ListView results;
    @Inject
    AccountUserPreferences userPreferences;
    @Inject
    QueryResolver queryResolver;
    /**
     * Null until setupUI inflates it; updateDataStatus dereferences it, so calling that method
     * earlier would throw a NullPointerException.
     */
    private View listHeader;

    /**
     * Builds the launch intent; the list is turned into an Object[] because setupUI reads it back
     * with getSerializableExtra and casts it to Object[].
     */
    public static Intent intent(Context context, List<Vehicle> vehicles) {
        Intent intent = new Intent(context, DisplayVehiclesActivity.class);
        intent.putExtra(VEHICLES, vehicles.toArray());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setupUI, because updateDataStatus passes queryResolver and
        // userPreferences to DbUtils.
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_display_vehicles);
        // Binding fills results, which setupUI uses straight away, so it must run before setupUI.
        ButterKnife.bind(this);
        setupUI();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "" , getString(R.string.vehicles), null, null, this::navigateToDashboard);
    }

    public void setupUI() {
        // The header is inflated against the list for layout params but not attached to it
        // (false), because addHeaderView attaches it on the next line.
        listHeader = getLayoutInflater().inflate(R.layout.item_data_source, results, false);
        results.addHeaderView(listHeader);

        // The header status is worked out once here and is not refreshed by anything else in this
        // class.
        updateDataStatus();

        Intent currentIntent = getIntent();
        // Each array element is cast to Vehicle, wrapped, gathered by toList into a single list,
        // and then given to one adapter; with no scheduler set, this all runs on the calling
        // thread inside onCreate. An empty array yields an empty list, so only the header shows.
        Observable
                .from((Object[]) currentIntent.getSerializableExtra(VEHICLES))
                .map(Vehicle.class::cast)
                .map(VehicleSearchResultsAdapter.VehicleSearchData::new)
                .toList()
                .map(vehicleSearchData -> new VehicleSearchResultsAdapter(this, vehicleSearchData, this::onVehicleClick))
                .subscribe(results::setAdapter);
    }

    private void onVehicleClick(final VehicleSearchResultsAdapter.VehicleSearchData vehicle) {
        Intent result = new Intent();
        result.putExtra(RESULT, vehicle);
        setResult(RESULT_OK, result);
        finish();
    }

    /**
     * Online selects the wifi icon, real-time label and online colour; offline selects the
     * database icon, offline label and offline colour. The pending icon shows only when the device
     * is offline and DbUtils reports pending info. For example, no network with pending data gives
     * the database icon plus the pending icon.
     */
    public void updateDataStatus() {
        final boolean isNetworkAvailable = NetworkHelper.IsNetworkAvailable();
        final boolean havePendingInfo = DbUtils.isHavePendingInfo(queryResolver, userPreferences);

        final ImageView dataIcon = (ImageView) listHeader.findViewById(R.id.imgDataIcon);
        final TextView dataStatus = (TextView) listHeader.findViewById(R.id.txtDataStatus);
        final View dataSourceContainer = listHeader.findViewById(R.id.containerDataSource);

        listHeader.<ImageView>findViewById(R.id.imgDataPendingIcon)
                .setVisibility(!isNetworkAvailable && havePendingInfo ? View.VISIBLE : View.GONE);
        dataIcon.setImageResource(isNetworkAvailable ? R.drawable.icon_wifi : R.drawable.icon_db);
        dataStatus.setText(isNetworkAvailable ? R.string.RealTimeDataLabel : R.string.OfflineDataLabel);
        dataSourceContainer.setBackgroundColor(ContextCompat.getColor(this, isNetworkAvailable ? R.color.online_color : R.color.offline_color));

        // Requests a redraw so the changed icon, text and colour appear on screen.
        listHeader.invalidate();
    }
}
