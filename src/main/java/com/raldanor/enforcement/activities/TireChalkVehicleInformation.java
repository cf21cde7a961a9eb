/*
 * Collects the plate, state, plate type, expiration, make, model, color, style, VIN and permit
 * number for the tire-chalk record returned by getCurrentObject(), and looks up matching vehicles
 * by plate or by permit. A lookup shows a progress dialog, runs a vehicle service on the data
 * scheduler, and returns to vehicleSearchSuccess or vehicleSearchError on the main thread. The
 * first match is copied into the form and its permits are fetched, which can lead to a permit
 * picker and then to the vehicle history screen. Next either starts a fresh search or validates
 * and moves on to payment check or location entry. The flags nextClicked, isSearchedByPermit,
 * isEnteringPermitManually and isVehicleFieldsEdited carry state between these asynchronous steps.
 */
package com.raldanor.enforcement.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Dialogs.DateDialog;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.scanner.ScannerAccessProvider;
import com.raldanor.enforcement.adapters.VehicleSearchResultsAdapter;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.AccumulatorData;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.VehicleColor;
import com.raldanor.enforcement.data.objects.odc.VehicleMake;
import com.raldanor.enforcement.data.objects.odc.VehicleModel;
import com.raldanor.enforcement.data.objects.odc.VehicleStyle;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehicleByPermitService;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.PlatePermitSearchFragment;
import com.raldanor.enforcement.fragments.search.PlateTypesFragment;
import com.raldanor.enforcement.fragments.search.StatesFragment;
import com.raldanor.enforcement.fragments.search.VehicleColorsFragment;
import com.raldanor.enforcement.fragments.search.VehicleMakesFragment;
import com.raldanor.enforcement.fragments.search.VehicleModelsFragment;
import com.raldanor.enforcement.fragments.search.VehicleStylesFragment;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.util.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TireChalkVehicleInformation extends TireChalkActivity implements ScannerAccessProvider.ScannerListener {

    private static final String TAG = "TireChalkVehicleInformation";
    /**
     * Request code used when asking for the camera permission before the permit barcode scanner is
     * opened.
     */
    private static final int PERMISSION_REQUEST_CODE_PERMIT = 102;
    public LinearLayout layContainer;
    public LinearLayout layVehicleResults;
    public EditText txtPlateNumber, txtState, txtExpiration, txtMake, txtModel, txtColor, txtStyle, txtType, txtVIN,
            txtPermitNumber;
    public TextView lblPlateNumber, lblExpiration, lblState, lblMake, lblModel, lblColor, lblStyle, lblType, lblVIN;
    public RelativeLayout layPermitScanner;
    /**
     * licensePlate holds the last plate read from the field for a search, or the plate passed in
     * the intent; originalPlate keeps the intent plate as it arrived.
     */
    String originalPlate, licensePlate;
    VehicleSearchResultsAdapter vehicleAdapter;
    ProgressDialog vehicleSearchDialog;
    /**
     * Read from the IS_EDIT extra and passed on to the result adapter and to each screen started
     * from here.
     */
    boolean isEdit;

    /**
     * The result row the form is bound to; null until a search succeeds, and reset to null
     * whenever the result list is cleared.
     */
    VehicleSearchResultsAdapter.VehicleSearchData selectedVehicle;

    private ScrollView scrollView;
    /**
     * Set when Next starts a plate search, so a search with no match shows the alert that offers
     * to continue anyway; cleared once that alert is shown.
     */
    private boolean nextClicked;
    /**
     * True while the running lookup is a permit search; both result handlers read it to choose the
     * no-match message.
     */
    private boolean isSearchedByPermit;
    /**
     * Set by the Enter manual button of the permit picker; while it is true and a permit number is
     * typed, Next skips the search and goes straight on.
     */
    private boolean isEnteringPermitManually;
    /**
     * Holds both plate and permit lookups, so the Cancel button of the search dialog and onDestroy
     * stop whichever one is running.
     */
    private Subscription vehiclesByPlateSubscription;
    private Subscription permitsSubscription;

    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @ODC
    @Inject
    VehiclesByPlateService vehiclesByPlateODCService;

    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @Service
    @Inject
    VehiclesByPlateService vehiclesByPlateOfflinable;

    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @ODC
    @Inject
    VehicleByPermitService vehiclesByPermitODCService;

    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @Service
    @Inject
    VehicleByPermitService vehiclesByPermitOfflinable;

    /**
     * Fetches the permits of one vehicle by UID; used only through fetchPermits.
     */
    @SuppressWarnings({"CanBeFinal", "WeakerAccess"})
    @Service
    @Inject
    PermitsByVehicleUidService permitsService;

    @Inject
    public VehicleConfigPreferences vehicleConfigPreferences;

    /**
     * Local service used to record the quit action when the user backs out of this screen.
     */
    @Inject
    @Local
    PublishActivityLogService publishActivityLogServiceLocal;


    private AlertDialog permitsDialog;
    private ProgressDialog progressDialog;

    /**
     * Launchers for the searchable lists that pick state, make, model, color, style and plate
     * type; all are registered in onCreate and started from field taps.
     */
    private ActivityResultLauncher<Void> mGetStateLauncher;
    private ActivityResultLauncher<Void> mGetVehicleMakeLauncher;
    private ActivityResultLauncher<Void> mGetVehicleModelLauncher;
    private ActivityResultLauncher<Void> mGetColorLauncher;
    private ActivityResultLauncher<Void> mGetStyleLauncher;
    private ActivityResultLauncher<Void> mGetPlateTypeLauncher;
    private ScannerAccessProvider scannerAccessProvider;

    /**
     * True once the user changes make, model, color, style or VIN by hand; the next vehicle match
     * or tap then receives these values instead of overwriting them. populateControlsFromVehicle
     * resets it.
     */
    private boolean isVehicleFieldsEdited;

    @SuppressWarnings("deprecation")
    RelativeLayout btnBack;

    private void searchVehiclesByPlate(String licensePlate, int defaultStateUid, boolean isOdc) {
        vehiclesByPlateSubscription = (isOdc ? vehiclesByPlateODCService : vehiclesByPlateOfflinable)
                .execute(new VehiclesByPlateService.Plate(licensePlate, defaultStateUid))
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::vehicleSearchSuccess, error -> vehicleSearchError(DataService.ServiceException.castOrThrowError(error)));
    }

    /**
     * Same flow as the plate lookup but keyed by permit number, and it reuses the same
     * subscription field.
     */
    private void searchVehiclesByPermit(String permitNumber, boolean isOdc) {
        vehiclesByPlateSubscription = (isOdc ? vehiclesByPermitODCService : vehiclesByPermitOfflinable)
                .execute(permitNumber)
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::vehicleSearchSuccess, error -> vehicleSearchError(DataService.ServiceException.castOrThrowError(error)));
    }

    /**
     * Closes the search dialog, then a permit search only shows the no-match message and keeps
     * isSearchedByPermit set. A plate search started from Next shows the continue-anyway alert;
     * error code -4 also empties the result list.
     */
    private void vehicleSearchError(DataService.ServiceException exception) {

        if (vehicleSearchDialog != null && vehicleSearchDialog.isShowing())
            vehicleSearchDialog.dismiss();

        if (isSearchedByPermit) {
            notifyUserNoVehiclesFound();
            return;
        } else if (nextClicked) {
            nextClicked = false;
            showNoVehicleByPlateFoundAlert();
        }

        if (exception.getError() == -4) {
            clearVehicleViews();
        }
        isSearchedByPermit = false;
    }

    /**
     * Shown when Next found no vehicle for the plate; the positive button lets the user continue
     * with the typed data if it passes validation.
     */
    private void showNoVehicleByPlateFoundAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.no_vehicle_found)
                .setCancelable(true)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    // The permit number typed on screen is stored before validation so it travels
                    // with the record to the next screen.
                    getCurrentObject().setPermitNumber(getPermitNumberField());
                    dialog.dismiss();
                    if (doValidation()) {
                        startNextActivity();
                    }
                })
                .setNegativeButton(getString(R.string.return_to_screen), (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    /**
     * Clears the manual permit flag first, because any new result replaces the permit context. No
     * match by permit clears results and warns; no match by plate clears results and warns only
     * when Next started the search; otherwise the matches are shown.
     */
    private void vehicleSearchSuccess(ServiceResponse<List<Vehicle>> response) {
        isEnteringPermitManually = false;
        if (vehicleSearchDialog != null && vehicleSearchDialog.isShowing())
            vehicleSearchDialog.dismiss();

        // A successful response with an empty list is treated as no match rather than as an error.
        boolean hasMatchingVehicles = response.getData().size() > 0;

        if (isSearchedByPermit && !hasMatchingVehicles) {
            clearVehicleViews();
            notifyUserNoVehiclesFound();
        } else if (!hasMatchingVehicles) {
            clearVehicleViews();
            if (nextClicked) {
                nextClicked = false;
                showNoVehicleByPlateFoundAlert();
            }
        } else {
            isSearchedByPermit = false;
            populateFoundVehicles(response);
        }
    }

    private void notifyUserNoVehiclesFound() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(getString(R.string.no_matching_vehicles))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> dialog.dismiss())
                .create()
                .show();
    }

    private void clearVehicleViews() {
        selectedVehicle = null;
        layVehicleResults.removeAllViews();
        scrollUp();
    }

    private void scrollUp() {
        scrollView.post(() -> scrollView.scrollTo(1, 1));
    }

    /**
     * Wraps each Vehicle as a result row, binds the form to the first one, then fetches that
     * vehicle's permits before drawing the list.
     */
    private void populateFoundVehicles(ServiceResponse<List<Vehicle>> response) {
        List<VehicleSearchResultsAdapter.VehicleSearchData> data = new ArrayList<>();

        // Observable.from over a list emits synchronously, so data is complete when the next line
        // reads it.
        Observable.from(response.getData())
                .map(VehicleSearchResultsAdapter.VehicleSearchData::new)
                .forEach(data::add);

        // The response is known to be non-empty here, so index 0 always exists.
        selectedVehicle = data.get(0);
        selectedVehicle.setSelected(true);
        // The plate is read before populateControlsFromVehicle overwrites the field, so it still
        // holds what the user typed.
        String plate = getPlateField();
        // Hand-edited make, model, color, style and VIN are pushed onto the matched row first, so
        // populating the form from the row keeps the user's values.
        if (isVehicleFieldsEdited) {
            copyVehicleFields(getCurrentObject().getVehicle(), selectedVehicle);
        }
        populateControlsFromVehicle(selectedVehicle);

        // Only the first row gets its permits here; other rows load theirs when tapped in
        // onVehicleClick.
        permitsSubscription = fetchPermits(selectedVehicle.getVehicleUid())
                .subscribe(permits -> {
                    selectedVehicle.setPermits(permits);
                    initVehicleAdapter(data);
                    // With several matches the user must pick a row, so dialogs appear only for a
                    // single match. fetchPermits turns a failed lookup into an empty list, so a
                    // failure also leads to the no-permit message.
                    if (data.size() == 1) {
                        if (permits.size() == 0)
                            showNoPermitDialog(selectedVehicle);
                        else {
                            // If the user typed no plate or a different plate, for example a
                            // permit search found plate XYZ9 while the field was empty, the row is
                            // deselected; showPermitsDialogIfNeeded then reselects it through
                            // setSelectedVehicle without opening the history screen.
                            if (TextUtils.isEmpty(plate) || !plate.equals(selectedVehicle.getPlateNumber().toUpperCase())) {
                                selectedVehicle.setSelected(false);
                            }
                            showPermitsDialogIfNeeded(selectedVehicle);
                        }
                    }
                }, error -> initVehicleAdapter(data));

    }

    /**
     * Copies the record's make, model, color and style onto the row; the VIN comes from the field
     * rather than from the record.
     */
    private void copyVehicleFields(Vehicle data, VehicleSearchResultsAdapter.VehicleSearchData vehicleData) {
        vehicleData.setMake(data.getMake());
        vehicleData.setModel(data.getModel());
        vehicleData.setColor(data.getColor());
        vehicleData.setStyle(data.getStyle());
        vehicleData.setVin(getVinField());
    }

    /**
     * Plate, permit and VIN fields are all trimmed and uppercased before use, so " abc12 "
     * compares as "ABC12".
     */
    private String getPlateField() {
        return txtPlateNumber.getText().toString().trim().toUpperCase();
    }

    private String getPermitNumberField() {
        return txtPermitNumber.getText().toString().trim().toUpperCase();
    }

    private String getVinField() {
        return txtVIN.getText().toString().trim().toUpperCase();
    }

    /**
     * Informs the user that the single matched vehicle has no permits; the vehicle argument is not
     * used.
     */
    private void showNoPermitDialog(VehicleSearchResultsAdapter.VehicleSearchData vehicle) {
        new AlertDialog.Builder(this)
                .setMessage(getString(R.string.no_permits_assosiated_to_the_vehicle))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setCancelable(true)
                .create()
                .show();
    }

    /**
     * Next runs btnNextClick and the other action navigates to the dashboard.
     */
    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "Next", "Information",
                this::btnNextClick,
                null,
                this::navigateToDashboard);
    }

    /**
     * Stops pending lookups and closes any dialogs still open, so callbacks do not touch a
     * destroyed activity and no window is leaked.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (vehiclesByPlateSubscription != null && !vehiclesByPlateSubscription.isUnsubscribed()) {
            vehiclesByPlateSubscription.unsubscribe();
        }

        if (vehicleSearchDialog != null && vehicleSearchDialog.isShowing()) {
            vehicleSearchDialog.dismiss();
        }

        if (permitsSubscription != null && !permitsSubscription.isUnsubscribed()) {
            permitsSubscription.unsubscribe();
        }

        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

    }

    /**
     * Rebuilds the result rows from scratch. The rows are inflated one by one into a LinearLayout
     * with no convertView, so every row is a new view, and the first row is always left selected.
     */
    private void initVehicleAdapter(List<VehicleSearchResultsAdapter.VehicleSearchData> data) {

        // A new adapter replaces the one made in onCreate, so setSelectedVehicle works on the
        // current results.
        vehicleAdapter = new VehicleSearchResultsAdapter(this, data, this::onVehicleClick);
        vehicleAdapter.IsTireChalk = true;
        vehicleAdapter.IsEdit = isEdit;
        // Reset layouts
        layVehicleResults.removeAllViews();

        // Only the first vehicle starts out selected
        for (int a = 0; a < vehicleAdapter.getCount(); a++) {

            if (a == 0)
                vehicleAdapter.data.get(0).setSelected(true);
            else
                vehicleAdapter.data.get(a).setSelected(false);

            View v = vehicleAdapter.getView(a, null, null);

            layVehicleResults.addView(v);
        }
        scrollUp();
    }


    /**
     * Moves on without the history screen: the typed permit number and any changed plate or VIN
     * are written to the record, and the next screen is chosen.
     */
    private void startNextActivity() {

        if (!getPermitNumberField().equals(getCurrentObject().getPermitNumber()))
            getCurrentObject().setPermitNumber(getPermitNumberField());

        // If the selected row still matches the plate, plate type and state on screen, the tap
        // path is used instead, so its permit handling and history screen run.
        if (selectedVehicle != null &&
                selectedVehicle.isSelected() &&
                getPlateField().equals(selectedVehicle.getPlateNumber().toUpperCase()) &&
                txtType.getText().toString().trim().equals(selectedVehicle.getPlateType().getTitle()) &&
                txtState.getText().toString().trim().equals(selectedVehicle.getState().getTitle())) {
            onVehicleClick(selectedVehicle);
            return;
        }

        // A plate that differs from the record's plate gets Integer.MIN_VALUE as UID, detaching it
        // from the earlier vehicle; the UID is restored further down when a row is selected.
        if (!getPlateField().equals(getCurrentObject().getVehicle().getPlateNumber().toUpperCase())) {
            getCurrentObject().getVehicle().setPlateNumber(getPlateField());
            getCurrentObject().getVehicle().setVehicleUID(Integer.MIN_VALUE);
        }
        if (!txtVIN.getText().toString().trim().equals(getCurrentObject().getVehicle().getVin())) {
            getCurrentObject().getVehicle().setVin(txtVIN.getText().toString().trim());
        }

        Intent i;
        // The payment check screen is used only when that setting is on and a network is
        // available; otherwise location entry follows directly.
        if (tireChalkPreferences.isCheckPaymentSearch() && NetworkHelper.IsNetworkAvailable()) {
            i = CheckPaymentResultsView.createIntent(this, (AccumulatorData) getCurrentObject());
        } else {
            i = createIntent(this, TireChalkLocationInformation.class, getCurrentObject());
        }

        if (selectedVehicle != null) {
            getCurrentObject().getVehicle().setVehicleUID(selectedVehicle.getVehicleUid());
        }

        i.putExtra("IS_EDIT", isEdit);

        notifyUpdate();

        startActivity(i);
    }

    /**
     * Order matters: injection comes before any preference is read, views are found before
     * populateControls fills them, and launchers are registered during onCreate as the Activity
     * Result API requires.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        scannerAccessProvider = new ScannerAccessProvider(this);
        // An empty adapter is in place before any search, so setSelectedVehicle can iterate it
        // safely.
        vehicleAdapter = new VehicleSearchResultsAdapter(this, new ArrayList<>(), this::onVehicleClick);

        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_tire_chalk_vehicle_info);

        if (getIntent().hasExtra("licensePlate"))
            licensePlate = getIntent().getStringExtra("licensePlate");
        else
            licensePlate = null;

        isEdit = getIntent().getBooleanExtra("IS_EDIT", false);

        setupActionBar();
        findControls();
        populateControls();
        setUpControlEvents();

        // The automatic plate search runs only on a fresh start, not when the activity is
        // recreated with saved state.
        if (licensePlate != null && !licensePlate.isEmpty() && savedInstanceState == null) {
            searchByPlate();
        }

        registerLaunchers();
    }

    private void registerLaunchers() {
        registerStateLauncher();
        registerVehicleMakeLauncher();
        registerVehicleModelLauncher();
        registerColorLauncher();
        registerStyleLauncher();
        registerPlateTypeLauncher();
    }

    private void registerPlateTypeLauncher() {
        // Each picker contract opens GenericSearchableList with a list fragment and reads the
        // chosen item from the dataItem extra. The result code is ignored, so a missing intent is
        // the only case that yields null, and the callback then does nothing.
        mGetPlateTypeLauncher = registerForActivityResult(new ActivityResultContract<Void, PlateType>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(TireChalkVehicleInformation.this,
                        6,
                        R.string.title_search_plate_type,
                        PlateTypesFragment.class);
            }

            @Override
            public PlateType parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (PlateType) intent.getSerializableExtra("dataItem");
            }
        }, result -> {
            if (result == null) {
                return;
            }
            // Plate type is part of the search key, so unlike the other pickers it does not set
            // isVehicleFieldsEdited.
            txtType.setText(result.getTitle());
            txtType.setError(null);
            getCurrentObject().getVehicle().setPlateType(result);
            hideKeyboard();
            notifyUpdate();
        });
    }

    private void registerStyleLauncher() {
        mGetStyleLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleStyle>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(TireChalkVehicleInformation.this,
                        5,
                        R.string.title_search_style,
                        VehicleStylesFragment.class);
            }

            @Override
            public VehicleStyle parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (VehicleStyle) intent.getSerializableExtra("dataItem");
            }
        }, result -> {
            if (result == null) {
                return;
            }
            txtStyle.setText(result.getTitle());
            txtStyle.setError(null);
            getCurrentObject().getVehicle().setStyle(result);
            isVehicleFieldsEdited = true;
            hideKeyboard();
            notifyUpdate();
        });
    }

    private void registerColorLauncher() {
        mGetColorLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleColor>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(TireChalkVehicleInformation.this,
                        4,
                        R.string.title_search_color,
                        VehicleColorsFragment.class);
            }

            @Override
            public VehicleColor parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (VehicleColor) intent.getSerializableExtra("dataItem");
            }
        }, result -> {
            if (result == null) {
                return;
            }
            txtColor.setText(result.getTitle());
            txtColor.setError(null);
            getCurrentObject().getVehicle().setColor(result);
            isVehicleFieldsEdited = true;
            hideKeyboard();
            notifyUpdate();
        });
    }

    private void registerVehicleModelLauncher() {
        mGetVehicleModelLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleModel>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {

                // The model list is built for the make currently on the record, so a make should
                // be chosen first; showSynonyms is true unless the citation model setting is 1.
                int makUid = getCurrentObject().getVehicle().getMake().getUid();
                boolean showSynonyms = (citationPreferences.getModel()) != 1;

                return GenericSearchableList.getSearchActivityIntent(TireChalkVehicleInformation.this,
                        3,
                        R.string.title_search_model,
                        VehicleModelsFragment.class,
                        VehicleModelsFragment.createArgs(makUid, showSynonyms));
            }

            @Override
            public VehicleModel parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (VehicleModel) intent.getSerializableExtra("dataItem");
            }
        }, result -> {
            if (result == null) {
                return;
            }
            txtModel.setText(result.getTitle());
            txtModel.setError(null);
            getCurrentObject().getVehicle().setModel(result);
            isVehicleFieldsEdited = true;
            hideKeyboard();
            notifyUpdate();
        });
    }

    private void registerVehicleMakeLauncher() {
        mGetVehicleMakeLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleMake>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(TireChalkVehicleInformation.this,
                        2,
                        R.string.title_search_make,
                        VehicleMakesFragment.class);
            }

            @Override
            public VehicleMake parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (VehicleMake) intent.getSerializableExtra("dataItem");
            }
        }, result -> {
            if (result == null) {
                return;
            }
            txtMake.setText(result.getTitle());
            txtMake.setError(null);
            // Makes are compared by UID. When the chosen make is a different make, the
            // model is cleared on screen and replaced with the blank model for the new make, or
            // with an empty VehicleModel if that lookup fails.
            if (result.getUid() != ((TireChalk) getCurrentObject()).getVehicle().getMake().getUid()) {
                // The UID check above runs before setMake below, so it compares the new choice
                // with the previous make.
                queryResolver.resolveContentItem(VehicleModel.class, new VehicleModel.GetBlankModelForMake(result.getUid()))
                        .subscribe(((TireChalk) getCurrentObject()).getVehicle()::setModel,
                                error -> ((TireChalk) getCurrentObject()).getVehicle().setModel(new VehicleModel()));
                txtModel.setText("");
            }
            getCurrentObject().getVehicle().setMake(result);
            isVehicleFieldsEdited = true;
            hideKeyboard();
            notifyUpdate();
        });
    }

    private void registerStateLauncher() {
        // Picking a state stores it on the record and reruns the plate search, because state is
        // part of the lookup key.
        mGetStateLauncher = registerForActivityResult(new ActivityResultContract<Void, State>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(TireChalkVehicleInformation.this,
                        1,
                        R.string.title_search_state,
                        StatesFragment.class);
            }

            @Override
            public State parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (State) intent.getSerializableExtra("dataItem");
            }
        }, result -> {
            if (result == null) {
                return;
            }
            txtState.setText(result.getTitle());
            txtState.setError(null);
            getCurrentObject().getVehicle().setState(result);
            // This assignment matters only for the first search; searchByPlate reads the plate
            // field again anyway.
            if (licensePlate == null) {
                licensePlate = getPlateField();
            }
            searchByPlate();
            hideKeyboard();
            notifyUpdate();
        });
    }

    /**
     * Handles Next. A manually entered permit with valid fields goes straight on; otherwise the
     * form is compared with the selected row to decide between a new plate search, a permit
     * search, or validation and moving on.
     */
    private void btnNextClick() {
        String permitNumber = getPermitNumberField();

        // An empty permit field clears the permit-search flag so the result handlers treat the
        // next lookup as a plate search.
        if (TextUtils.isEmpty(permitNumber)) {
            isSearchedByPermit = false;
        }

        if (isEnteringPermitManually && !TextUtils.isEmpty(permitNumber) && doValidation()) {
            startNextActivity();
            return;
        }

        // A plate search is needed when a plate is typed with no row selected, the row is
        // deselected, or its plate, plate type or state differ from the fields. Example: row plate
        // "ABC123" and field "abc124" compare as "ABC123" and "ABC124", so the plate is searched
        // again.
        boolean isPlateNumberChanged = !TextUtils.isEmpty(getPlateField()) && selectedVehicle == null;
        boolean isVehicleDeselected = selectedVehicle != null && !selectedVehicle.isSelected();
        boolean isPlateNumberDifferent = selectedVehicle != null && !selectedVehicle.getPlateNumber().toUpperCase().equals(getPlateField());
        boolean isPlateTypeDifferent = selectedVehicle != null && !selectedVehicle.getPlateType().getTitle().equals(txtType.getText().toString());
        boolean isStateTypeDifferent = selectedVehicle != null && !selectedVehicle.getState().getTitle().equals(txtState.getText().toString());
        boolean isNeedsSearchByPlate = isPlateNumberChanged || isVehicleDeselected || isPlateNumberDifferent || isPlateTypeDifferent || isStateTypeDifferent;
        // A permit search runs only when no plate is typed but a permit is, or when the selected
        // row's permits were never loaded.
        boolean isPermitNumberChanged = (TextUtils.isEmpty(getPlateField()) && !TextUtils.isEmpty(getPermitNumberField()))
                || selectedVehicle != null && selectedVehicle.getPermits() == null;

        // Plate searches take priority; nextClicked makes a no-match result show the
        // continue-anyway alert.
        if (isNeedsSearchByPlate) {
            nextClicked = true;
            searchByPlate();
        } else if (isPermitNumberChanged) {
            searchByPermit();
        } else if (doValidation()) {
            startNextActivity();
        } else {
            hideKeyboard();
        }
    }

    /**
     * Binds the form and the record to the tapped row, keeping any hand-edited make, model, color,
     * style and VIN. Permits not yet loaded are fetched first; then the history screen opens
     * directly if the record's permit is one of them, or the permit picker is considered.
     */
    private void onVehicleClick(VehicleSearchResultsAdapter.VehicleSearchData data) {
        if (isVehicleFieldsEdited) {
            copyVehicleFields(getCurrentObject().getVehicle(), data);
        }
        getCurrentObject().setVehicle(data);
        this.selectedVehicle = data;
        populateControlsFromVehicle(data);

        if (data.getPermits() == null) {
            permitsSubscription = fetchPermits(data.getVehicleUid())
                    .subscribe(permits -> {
                        data.setPermits(permits);
                        // The row is marked selected and the list is redrawn so only this row
                        // shows as selected.
                        data.setSelected(true);
                        ((TireChalkVehicleInformation) activity).setSelectedVehicle(data.getVehicleUid());
                        if (isPermitSelected(data)) {
                            navigateOrSelect(data);
                        } else {
                            showPermitsDialogIfNeeded(data);
                        }
                    }, error -> {
                        showPermitsDialogIfNeeded(data);
                    });
        } else if (doValidation()) {
            showPermitsDialogIfNeeded(data);
        }
    }

    /**
     * Moving focus to the container takes it from the text fields; this is how the screen closes
     * the keyboard.
     */
    private void hideKeyboard() {
        layContainer.requestFocus();
    }

    private void findControls() {
        txtMake = (EditText) findViewById(R.id.txtMake);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        txtPlateNumber = (EditText) findViewById(R.id.txtPlateNumber);
        txtExpiration = (EditText) findViewById(R.id.txtExpiration);
        txtState = (EditText) findViewById(R.id.txtState);
        txtModel = (EditText) findViewById(R.id.txtModel);
        txtColor = (EditText) findViewById(R.id.txtColor);
        txtStyle = (EditText) findViewById(R.id.txtStyle);
        txtType = (EditText) findViewById(R.id.txtType);
        txtVIN = (EditText) findViewById(R.id.txtVehicleVIN);

        lblPlateNumber = (TextView) findViewById(R.id.lblPlateNumber);
        lblExpiration = (TextView) findViewById(R.id.lblExpiration);
        lblMake = (TextView) findViewById(R.id.lblMake);
        lblState = (TextView) findViewById(R.id.lblState);
        lblModel = (TextView) findViewById(R.id.lblModel);
        lblColor = (TextView) findViewById(R.id.lblColor);
        lblStyle = (TextView) findViewById(R.id.lblStyle);
        lblType = (TextView) findViewById(R.id.lblType);
        lblVIN = (TextView) findViewById(R.id.lblVIN);
        layPermitScanner = (RelativeLayout) findViewById(R.id.layPermitScanner);
        txtPermitNumber = (EditText) findViewById(R.id.txtPermitNumber);

        layContainer = (LinearLayout) findViewById(R.id.layContainer);
        layVehicleResults = (LinearLayout) findViewById(R.id.layVehicleResults);
        // The back button lives in the custom action bar view, so the action bar must be set up
        // before this lookup.
        btnBack = (RelativeLayout) getSupportActionBar().getCustomView().findViewById(R.id.btnBack);
    }

    /**
     * Decides whether the permit picker is needed. Manual entry with valid fields stores the typed
     * permit and continues; a row with no permits, a deselected row, or a permit already on the
     * record continue without the picker; otherwise the picker is shown and continues after a
     * choice.
     */
    private void showPermitsDialogIfNeeded(VehicleSearchResultsAdapter.VehicleSearchData data) {
        String permitNumber = getPermitNumberField();
        if (isEnteringPermitManually && doValidation()) {
            getCurrentObject().setPermitNumber(permitNumber);
            navigateOrSelect(data);
        } else if (data.getPermits().isEmpty() || !data.isSelected()) {
            navigateOrSelect(data);
        } else if (isPermitSelected(data)) {
            navigateOrSelect(data);
        } else {
            // Both a tapped permit and No permit continue to navigateOrSelect; Enter manual stops
            // here and waits for Next.
            showPermitsDialog(data.getPermits(),
                    () -> navigateOrSelect(data));
        }
    }

    /**
     * True only when the record has a permit number, that number matches one of the row's permits
     * ignoring case, and the permit field shows the same number. Example: record "p-17", permits
     * ["P-17"], field "p-17 " gives "P-17" on both sides, so true. Permits with no number compare
     * as "".
     */
    private boolean isPermitSelected(VehicleSearchResultsAdapter.VehicleSearchData data) {
        return !TextUtils.isEmpty(getCurrentObject().getPermitNumber())
                && Observable.from(data.getPermits())
                .map(it -> it.getNumber() != null ? it.getNumber().toUpperCase() : "")
                .toList().toBlocking().firstOrDefault(Collections.emptyList())
                .contains(getCurrentObject().getPermitNumber().toUpperCase())
                && getPermitNumberField().equals(getCurrentObject().getPermitNumber().trim().toUpperCase());
    }

    @Override
    public void onBackPressed() {
        // The QuitChalk log entry is published with an empty subscribe, so its result is not
        // awaited before leaving.
        publishActivityLogServiceLocal.execute(Observable.just(new ActivityLogRecord(OffcerActivityTypes.QuitChalk, "")))
                .subscribe();
        super.onBackPressed();
    }

    /**
     * Reads the plate field into licensePlate; an empty or invalid plate returns before any dialog
     * is shown, so the result handlers are not called.
     */
    private void searchByPlate() {
        licensePlate = getPlateField();

        if (licensePlate.isEmpty() || !isLicensePlateValid()) {
            return;
        }

        isSearchedByPermit = false;

        showSearchDialog();

        // The state comes from the record, which holds the default or the picked state. The ODC
        // service is used when real-time lookup is off.
        searchVehiclesByPlate(licensePlate,
                getCurrentObject().getVehicle().getState().getUid(),
                !tireChalkPreferences.isRealTimeVehicleLookup());
    }

    /**
     * Checks the uppercased plate against the configured regex with a full match. Example: pattern
     * "[A-Z0-9]{1,8}" accepts "abc123" after uppercasing but rejects "ABC 123"; a rejected plate
     * shows the friendly message on the field.
     */
    private boolean isLicensePlateValid() {
        String regex = vehicleConfigPreferences.getRegexPattern();
        String friendlyInfo = vehicleConfigPreferences.getFriendlyPattern();
        if (friendlyInfo == null || friendlyInfo.isEmpty())
            friendlyInfo = getResources().getString(R.string.plate_number_error);

        // A missing or empty pattern means any plate is accepted.
        if (regex != null && !regex.isEmpty()) {
            Pattern pattern;
            try {
                pattern = Pattern.compile(regex);
            } catch (PatternSyntaxException e) {
                Logging.log(e);
                // An invalid configured pattern is logged and the plate is accepted rather than
                // blocking every search.
                return true;
            }

            Matcher matcher = pattern.matcher(getPlateField());

            if (!matcher.matches()) {
                txtPlateNumber.setError(friendlyInfo);
                txtPlateNumber.requestFocus();
                return false;
            }
        }

        return true;
    }

    private void searchByPermit() {
        // The flag is set before the empty check, so an empty field still marks the state as a
        // permit search.
        isSearchedByPermit = true;
        String permitNumber = getPermitNumberField();
        if (permitNumber.isEmpty()) {
            return;
        }

        showSearchDialog();

        // The typed permit is stored on the record before the lookup, which lets isPermitSelected
        // match it against the found vehicle's permits.
        getCurrentObject().setPermitNumber(permitNumber);
        searchVehiclesByPermit(permitNumber, !tireChalkPreferences.isRealTimeVehicleLookup());
    }

    /**
     * Modal search dialog; back and outside taps do not close it, only the Cancel button, which
     * also stops the running lookup so no result handler runs.
     */
    private void showSearchDialog() {
        vehicleSearchDialog = new ProgressDialog(this);
        vehicleSearchDialog.setTitle(getString(R.string.TireChalkVehicleSearchTitle));
        vehicleSearchDialog.setMessage(getString(R.string.TireChalkVehicleSearchMessage));
        vehicleSearchDialog.setCancelable(false);
        vehicleSearchDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                (dialog, which) -> {
                    dialog.dismiss();
                    if (!vehiclesByPlateSubscription.isUnsubscribed()) {
                        vehiclesByPlateSubscription.unsubscribe();
                    }
                });
        vehicleSearchDialog.show();
    }

    /**
     * Public entry point used through the activity reference. Marks every row whose UID matches as
     * selected and the rest not, loads the match into the form and the record, then redraws all
     * rows.
     */
    public void setSelectedVehicle(int vehicleUid) {
        for (VehicleSearchResultsAdapter.VehicleSearchData data : vehicleAdapter.data) {
            if (data.getVehicleUid() == vehicleUid) {
                data.setSelected(true);
                populateControlsFromVehicle(data);
            } else
                data.setSelected(false);
        }
        layVehicleResults.removeAllViews();
        for (int i = 0; i < vehicleAdapter.getCount(); i++) {
            View v = vehicleAdapter.getView(i, null, null);
            layVehicleResults.addView(v);
        }
    }

    /**
     * Copies a vehicle into the fields and the record and clears field errors (VIN has none). The
     * edit flag is cleared last because setting the VIN text fires the VIN watcher, which compares
     * against the record's old VIN and may set it.
     */
    private void populateControlsFromVehicle(Vehicle data) {
        this.txtPlateNumber.setText(data.getPlateNumber());
        this.txtState.setText(data.getState().getTitle());
        this.txtType.setText(data.getPlateType().getTitle());
        this.txtExpiration.setText(data.getPlateExpiration());
        this.txtMake.setText(data.getMake().getTitle());
        this.txtModel.setText(data.getModel().getTitle());
        this.txtColor.setText(data.getColor().getTitle());
        this.txtStyle.setText(data.getStyle().getTitle());
        this.txtVIN.setText(data.getVin());

        txtPlateNumber.setError(null);
        txtState.setError(null);
        txtType.setError(null);
        txtExpiration.setError(null);
        txtMake.setError(null);
        txtModel.setError(null);
        txtColor.setError(null);
        txtStyle.setError(null);

        getCurrentObject().getVehicle().setPlateNumber(data.getPlateNumber());
        getCurrentObject().getVehicle().setState(data.getState());
        getCurrentObject().getVehicle().setVehicleUID(data.getVehicleUid());
        getCurrentObject().getVehicle().setPlateType(data.getPlateType());
        getCurrentObject().getVehicle().setPlateExpirationMonth(data.getPlateExpirationMonth());
        getCurrentObject().getVehicle().setPlateExpirationYear(data.getPlateExpirationYear());
        getCurrentObject().getVehicle().setMake(data.getMake());
        getCurrentObject().getVehicle().setModel(data.getModel());
        getCurrentObject().getVehicle().setColor(data.getColor());
        getCurrentObject().getVehicle().setStyle(data.getStyle());
        getCurrentObject().getVehicle().setVin(data.getVin());

        isVehicleFieldsEdited = false;


        notifyUpdate();
    }

    /**
     * DatePicker months are zero-based, so March arrives as 2 and is stored as 3; the day is
     * ignored.
     */
    private void dateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        getCurrentObject().getVehicle().setPlateExpirationMonth(monthOfYear + 1);
        getCurrentObject().getVehicle().setPlateExpirationYear(year);
    }

    private void setUpControlEvents() {

        // State, make, model, color, style and plate type are chosen only from lists, so a tap
        // opens the matching launcher rather than typing.
        txtState.setOnClickListener(view -> mGetStateLauncher.launch(null));

        // The DateDialog receives the expiration field and reports the picked date to dateSet.
        txtExpiration.setOnClickListener(view -> new DateDialog(activity, txtExpiration, this::dateSet).returnDateDialog().show());

        txtMake.setOnClickListener(view -> mGetVehicleMakeLauncher.launch(null));

        txtModel.setOnClickListener(view -> mGetVehicleModelLauncher.launch(null));

        txtColor.setOnClickListener(view -> mGetColorLauncher.launch(null));

        txtStyle.setOnClickListener(view -> mGetStyleLauncher.launch(null));

        txtType.setOnClickListener(view -> mGetPlateTypeLauncher.launch(null));

        txtVIN.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a VIN that differs from the record's VIN counts as a manual edit.
                if (!getVinField().equals(getCurrentObject().getVehicle().getVin())) {
                    isVehicleFieldsEdited = true;
                }
            }
        });

        layPermitScanner.setOnClickListener(view -> onPermitScannerClick());
    }

    // do data validation

    public boolean doValidation() {
        // Every check runs, with no early return, so all missing fields get an error at once and
        // only one toast is shown. Plate, state and plate type are always required; the others
        // follow the tire-chalk settings.
        boolean ret = true;

        if (!isFieldValid(txtPlateNumber, 1)) {
            txtPlateNumber.setError(getString(R.string.RequiredFieldPlateNumber));
            ret = false;
        }
        if (!isFieldValid(txtState, 1)) {
            txtState.setError(getString(R.string.RequiredFieldState));
            ret = false;
        }
        if (!isFieldValid(txtType, 1)) {
            txtType.setError(getString(R.string.RequiredFieldPlateType));
            ret = false;
        }
        if (!isFieldValid(txtMake, tireChalkPreferences.getMakeSettings())) {
            txtMake.setError(getString(R.string.RequiredFieldVehicleMake));
            ret = false;
        }
        if (!isFieldValid(txtModel, tireChalkPreferences.getModelSetting())) {
            txtModel.setError(getString(R.string.RequiredFieldVehicleModel));
            ret = false;
        }
        if (!isFieldValid(txtColor, tireChalkPreferences.getColorSettings())) {
            txtColor.setError(getString(R.string.RequiredFieldVehicleColor));
            ret = false;
        }
        if (!isFieldValid(txtStyle, tireChalkPreferences.getStyleSetting())) {
            txtStyle.setError(getString(R.string.RequiredFieldVehicleStyle));
            ret = false;
        }
        if (!isFieldValid(txtExpiration, tireChalkPreferences.getPlateExpirationSettings())) {
            txtExpiration.setError(getString(R.string.RequiredFieldPlateExpiration));
            ret = false;
        }
        if (!ret) {
            String s = getString(R.string.populate_required_fields_message);
            Toast.makeText(TireChalkVehicleInformation.this, s, Toast.LENGTH_SHORT).show();
        }
        return (ret);
    }

    // A status of 1 marks the field as required
    private boolean isFieldValid(TextView field, int requiredStatus) {
        // Any status other than 1 passes; for a required field, text made only of spaces counts as
        // empty.
        return requiredStatus != 1
                || !field.getText().toString().trim().isEmpty();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded so the scanner provider can deliver a scan result through onScanSuccess.
        scannerAccessProvider.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Clears the manual permit flag. A selected row with valid fields is marked selected, put on
     * the record and opened in the vehicle history screen as a plate search with a Citation
     * holding the record and its permit; otherwise the row is only selected.
     */
    private void navigateOrSelect(VehicleSearchResultsAdapter.VehicleSearchData data) {
        isEnteringPermitManually = false;
        if (data.isSelected() && doValidation()) {
            ((TireChalkVehicleInformation) activity).setSelectedVehicle(data.getVehicleUid());
            Citation thisCitation = new Citation();
            getCurrentObject().setVehicle(data);
            thisCitation.setPermitNumber(getCurrentObject().getPermitNumber());
            thisCitation.setTireChalk(getCurrentObject());

            Intent vehicleInfo = VehicleHistoryActivity.createIntent(this, PlatePermitSearchFragment.SearchBy.PLATE, thisCitation);
            vehicleInfo.putExtra("tireChalk", true);
            vehicleInfo.putExtra("tireChalkPageTitle", data.getPlateNumber());
            vehicleInfo.putExtra("tireChalkIsEdit", isEdit);
            activity.startActivity(vehicleInfo);
        } else {
            ((TireChalkVehicleInformation) activity).setSelectedVehicle(data.getVehicleUid());
        }
    }

    private void populateControls() {
        // check the vehicle value
        Vehicle v = getCurrentObject().getVehicle();
        // A plate type or state with a UID of zero or less is replaced with the default from the
        // citation settings.
        if (v.getPlateType().getUid() <= 0) {
            v.setPlateType(citationPreferences.getDefaultPlateType());
            this.txtType.setText(v.getPlateType().getTitle());
        }
        if (v.getState() == null || v.getState().getUid() <= 0) {
            v.setState(citationPreferences.getDefaultState());
            this.txtState.setText(v.getState().getTitle());
        }
        // The permit field starts with the record's permit number, so returning to the screen
        // keeps it.
        layPermitScanner.setVisibility(View.VISIBLE);

        txtPermitNumber.setText(getCurrentObject().getPermitNumber());

        // a setting of 3 hides the field, 1 marks it as required
        if (tireChalkPreferences.getMakeSettings() == 3) {
            // A hidden make also hides the model, since the model list depends on the make.
            lblMake.setVisibility(View.GONE);
            txtMake.setVisibility(View.GONE);
            lblModel.setVisibility(View.GONE);
            txtModel.setVisibility(View.GONE);
        } else {
            if (tireChalkPreferences.getMakeSettings() == 1)
                lblMake.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tireChalkPreferences.getModelSetting() == 3) {
            lblModel.setVisibility(View.GONE);
            txtModel.setVisibility(View.GONE);
        } else {
            if (tireChalkPreferences.getModelSetting() == 1)
                lblModel.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tireChalkPreferences.getColorSettings() == 3) {
            lblColor.setVisibility(View.GONE);
            txtColor.setVisibility(View.GONE);
        } else {
            if (tireChalkPreferences.getColorSettings() == 1)
                lblColor.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tireChalkPreferences.getStyleSetting() == 3) {
            lblStyle.setVisibility(View.GONE);
            txtStyle.setVisibility(View.GONE);
        } else {
            if (tireChalkPreferences.getStyleSetting() == 1)
                lblStyle.setTypeface(Typeface.DEFAULT_BOLD);
        }
        txtVIN.setText(v.getVin());

        // check need make, model, color and style
        if (tireChalkPreferences.getMakeSettings() == 3 &&
                tireChalkPreferences.getModelSetting() == 3 &&
                tireChalkPreferences.getColorSettings() == 3 &&
                tireChalkPreferences.getStyleSetting() == 3) {
            // The vehicle section header is hidden only when make, model, color and style are all
            // hidden.
            View v2 = findViewById(R.id.lblVehicleInformationHeader);
            v2.setVisibility(View.GONE);
        }

        if (tireChalkPreferences.getPlateExpirationSettings() == 3) {
            lblExpiration.setVisibility(View.GONE);
            txtExpiration.setVisibility(View.GONE);
        } else {
            if (tireChalkPreferences.getPlateExpirationSettings() == 1)
                lblExpiration.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // A month of zero or less and a year of Integer.MIN_VALUE are treated as unset and filled
        // from the citation defaults before the expiration is shown.
        if (v.getPlateExpirationMonth() <= 0)
            v.setPlateExpirationMonth(citationPreferences.getDefaultExpirationMonth());
        if (v.getPlateExpirationYear() == Integer.MIN_VALUE)
            v.setPlateExpirationYear(citationPreferences.getDefaultExpirationYear());
        txtExpiration.setText(v.getPlateExpiration());

        // A plate passed in the intent overrides the record's plate; in that case only plate,
        // state and plate type are shown before the automatic search fills the rest.
        if (licensePlate != null) {
            txtPlateNumber.setText(licensePlate);
            originalPlate = licensePlate;
            v.setPlateNumber(originalPlate);
        } else {
            txtPlateNumber.setText(v.getPlateNumber());
            txtState.setText(v.getState().getTitle());
            txtType.setText(v.getPlateType().getTitle());
            txtMake.setText(v.getMake().getTitle());
            txtModel.setText(v.getModel().getTitle());
            txtColor.setText(v.getColor().getTitle());
            txtStyle.setText(v.getStyle().getTitle());
            txtExpiration.setText(v.getPlateExpiration());
        }

        btnBack.setOnClickListener(view -> onBackPressed());

        // The keyboard's search action starts a plate search; other editor actions keep the
        // default handling.
        txtPlateNumber.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            searchByPlate();
            hideKeyboard();
            return true;
        });

        // The search action on the permit field starts a permit search.
        txtPermitNumber.setOnEditorActionListener((v1, actionId, event) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            searchByPermit();
            hideKeyboard();
            return true;
        });

        txtPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text made only of whitespace is cleared, for example "  " becomes "". Setting ""
                // fires the watcher again, but empty text fails the second test, so it does not
                // loop.
                if (TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(s)) {
                    txtPlateNumber.setText("");
                }
            }
        });

        txtPlateNumber.requestFocus();

        notifyUpdate();
    }

    /**
     * Shows the vehicle's permits in a list dialog. Tapping a permit stores it on the record and
     * runs onPermitSelected; No permit stores an empty number and runs it too; Enter manual
     * focuses the permit field and waits for Next.
     */
    private void showPermitsDialog(List<VehiclePermit> permits, Runnable onPermitSelected) {
        isEnteringPermitManually = false;
        ListView list = new ListView(this);

        // The list is sorted with Utils.compareVehiclePermits; if sorting fails the dialog shows
        // no permits.
        List<VehiclePermit> permitsList = Observable.from(permits)
                .sorted(Utils::compareVehiclePermits)
                .toList()
                .onErrorReturn(ex -> Collections.emptyList())
                .toBlocking()
                .first();

        ArrayAdapter<VehiclePermit> adapter = new ArrayAdapter<VehiclePermit>(this, R.layout.list_item, permitsList) {
            @NonNull
            @Override
            public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                VehiclePermit permit = getItem(position);
                TextView title = (TextView) view.findViewById(R.id.list_item_title);
                // Status drives the text color, and Active permits are drawn bold; a null permit
                // is shown as an empty row.
                title.setTextColor(Utils.getStatusColor(permit != null ? permit.getStatus() : "", getContext()));
                title.setText(permit != null ? permit.getNumber() : "");
                title.setTypeface(null, permit != null && permit.getStatus() != null && permit.getStatus().equals("Active") ? Typeface.BOLD : Typeface.NORMAL);
                return view;
            }
        };

        // The row view is read as a TextView, so the stored permit number is exactly the shown
        // text.
        list.setOnItemClickListener((parent, view, position, id) -> {
            TextView text = (TextView) view;
            getCurrentObject().setPermitNumber(text.getText().toString());
            permitsDialog.dismiss();
            onPermitSelected.run();
        });
        list.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(getString(R.string.select_permit))
                .setPositiveButton(getString(R.string.no_permit), (dialog, which) -> {
                    dialog.dismiss();
                    getCurrentObject().setPermitNumber("");
                    permitsDialog.dismiss();
                    onPermitSelected.run();
                })
                .setNegativeButton(getString(R.string.enter_manual), (dialog, which) -> {
                    // The keyboard is forced open on the permit field; setting the flag makes the
                    // next Next tap use the typed permit.
                    dialog.dismiss();
                    txtPermitNumber.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    isEnteringPermitManually = true;
                    permitsDialog.dismiss();
                })
                .setView(list);
        permitsDialog = builder.create();
        permitsDialog.show();
    }

    /**
     * Progress dialog for the permit lookup; it cannot be cancelled by the user.
     */
    private void showProgressDialog() {
        progressDialog = ProgressDialog.show(this, "Please wait", "Permits search", true, false);
    }

    /**
     * Dismissing is skipped once the activity is finishing or destroyed, or when nothing is
     * showing.
     */
    private void hideProgressDialog() {
        if (progressDialog != null && !this.isDestroyed() && !this.isFinishing() && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Loads a vehicle's permits on the IO scheduler and delivers them on the main thread, showing
     * the progress dialog on subscribe and hiding it on each notification. Any failure becomes an
     * empty list, so subscribers get an empty list rather than an error.
     */
    private Observable<List<VehiclePermit>> fetchPermits(int vehicleUid) {
        return permitsService.execute(vehicleUid)
                .doOnSubscribe(() -> runOnUiThread(this::showProgressDialog))
                .doOnEach(notification -> runOnUiThread(this::hideProgressDialog))
                .map(ServiceResponse::getData)
                .onErrorReturn(e -> new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Checked against the application context, so it reflects the app-wide camera grant.
     */
    public boolean isCameraGranted() {
        return ContextCompat.checkSelfPermission(MainApplication.getInstance(),
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    private void onPermitScannerClick() {
        // Requests the camera permission only when it is missing and checkAndroidSdk() returns
        // true; otherwise the scanner opens at once.
        if (!isCameraGranted() && checkAndroidSdk())
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CODE_PERMIT);
        else
            providePermitScanner();
    }

    public void providePermitScanner() {
        // The scanner is limited to CODE_128, CODE_39 and ITF barcodes and uses the permit scan
        // request code that onScanSuccess checks.
        scannerAccessProvider.get(this)
                .withPromt(R.string.permitCodeScanner)
                .withBarcodeFormats(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.ITF)
                .startScanner(PlatePermitSearchFragment.RequestCode.PermitScan.getCode());
    }

    /**
     * Called by the scanner provider after a successful read; the format and content are logged
     * first.
     */
    @Override
    public void onScanSuccess(int requestCode, BarcodeFormat barcodeFormat, String result) {
        Logging.log(TAG, "onScanSuccess", String.format("Format: %s\nContent: %s",
                barcodeFormat, result));

        // Only the permit scan request code is handled; other codes are ignored.
        switch (PlatePermitSearchFragment.RequestCode.init(requestCode)) {
            case PermitScan:
                Logging.log("PlatePermitSearchFragment", "onScanSuccess", "Permit scanned");
                // The scanned value is trimmed into the permit field and a permit search follows
                // at once, as if the user had typed it and pressed search.
                this.txtPermitNumber.setText(result.trim());
                searchByPermit();
                break;
        }
    }
}
