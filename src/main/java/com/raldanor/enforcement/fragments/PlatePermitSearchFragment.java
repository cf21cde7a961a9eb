/*
 * Builds a search screen where the user looks up a vehicle either by plate plus state or by permit
 * number, and passes the entered values to the host activity through
 * OnFragmentInteractionListener. Input comes from typing, from the state picker and
 * plate-recognition activities (both opened through ActivityResultLaunchers registered in
 * onCreate), or from barcode scans that ScannerAccessProvider routes back into onScanSuccess. The
 * fields _searchType, state and citationPhoto are shared by these paths and read by search() and
 * the two editor-action listeners. On API 23 and above, camera permission is requested when it is
 * missing, and a grant opens the matching scanner. View state is saved to and restored from a
 * Bundle under the keys "searchType", "plate", "state" and "permit".
 */
package com.raldanor.enforcement.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.Settings.VehicleConfigPreferences;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.activities.scanner.PlateScanFormat;
import com.raldanor.enforcement.activities.scanner.ScannerAccessProvider;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.fragments.search.StatesFragment;
import com.raldanor.enforcement.ocrreader.PlateRecognizeActivity;
import com.raldanor.enforcement.services.Logging;

import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

import rx.functions.Action0;

/**
 * Activities that contain this fragment must implement the
 * {@link PlatePermitSearchFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class PlatePermitSearchFragment extends BaseFragment implements ScannerAccessProvider.ScannerListener {

    /**
     * Selects which input panel is active and which listener call search() makes; search() does
     * nothing for NOT_SET.
     */
    public enum SearchBy {
        PLATE,
        NOT_SET,
        PERMIT
    }

    /**
     * Integer codes passed to the state picker and the scanner so their results can be matched
     * back to the request; init turns a code back into its constant.
     */
    public enum RequestCode {
        StateSelection(1),
        PlateScan(2),
        PermitScan(3);

        private final int _code;

        RequestCode(int c) {
            _code = c;
        }

        public int getCode() {
            return _code;
        }

        /**
         * Linear scan over the constants; an unknown code such as 4 gives null, not an exception.
         */
        public static RequestCode init(int c) {
            for (RequestCode e : values()) {
                if (c == e.getCode())
                    return e;
            }

            return null;
        }

        /**
         * Same scan as init but returns a flag; 2 gives true, while the permission codes 101 and
         * 102 give false.
         */
        public static boolean ValidCode(int c) {
            for (RequestCode e : values()) {
                if (e._code == c)
                    return true;
            }
            return false;
        }
    }

    /**
     * Permission request codes are kept apart from the RequestCode values 1 to 3, so
     * onPermissionResult can tell which scanner to open once camera access is granted.
     */
    private static final int PERMISSION_REQUEST_CODE_PLATE = 101;
    private static final int PERMISSION_REQUEST_CODE_PERMIT = 102;


    /**
     * Carries the three extras returned by PlateRecognizeActivity from parseResult to the launcher
     * callback; any field is null when its extra was absent.
     */
    private static class PlateState {
        String state;
        String plate;
        CitationPhoto photo;

        public PlateState(String s, String p, CitationPhoto ph) {
            state = s;
            plate = p;
            photo = ph;
        }
    }

    private Button btnPlateSearch;
    private Button btnPermitSearch;
    private RelativeLayout layPlateSearch;
    private EditText txtPlateNumber;
    private RelativeLayout layState;
    private TextView txtState;
    private RelativeLayout layPlateScanner;
    private RelativeLayout layLPC;
    private RelativeLayout layPermitSearch;
    private EditText txtPermitNumber;
    private RelativeLayout layPermitScanner;
    /**
     * Starts as PLATE in the constructor and is changed only by the two switch methods and by
     * setupData on restore.
     */
    private SearchBy _searchType;
    /**
     * Current state selection. It is set from the preference default, the picker, plate
     * recognition, a scan or a restored bundle, is sent with plate searches, and is checked by
     * isDataValid, which requires a uid greater than zero.
     */
    private com.raldanor.enforcement.data.objects.odc.State state;
    private OnFragmentInteractionListener mListener;
    /**
     * Both launchers are registered in onCreate, so they exist before any click handler calls
     * launch on them.
     */
    private ActivityResultLauncher<Void> mGetStateLauncher;
    private ActivityResultLauncher<Void> mRecognizePlateLauncher;
    @Inject
    CitationPreferences citationPreferences;

    @Inject
    VehicleConfigPreferences vehicleConfigPreferences;

    @Inject
    PauseCitationFlowHelper pauseCitationFlowHelper;

    @Inject
    AdditionalPreferences additionalPreferences;

    @Inject
    Context context;

    /**
     * Photo from the last plate recognition, forwarded with every plate search until another
     * recognition result replaces it.
     */
    private CitationPhoto citationPhoto;


    private ScannerAccessProvider scannerAccessProvider;

    /**
     * Leaves the fragment in plate mode until a restored bundle or a button click changes it.
     */
    public PlatePermitSearchFragment() {
        // Required empty public constructor
        _searchType = SearchBy.PLATE;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scannerAccessProvider = new ScannerAccessProvider(this);
        // Fills the @Inject fields; this must happen before onCreateView, which reads
        // citationPreferences and additionalPreferences.
        MainApplication.getAppComponent().inject(this);
        registerRecognizePlateLauncher();
        registerGetStateLauncher();

    }

    private void registerGetStateLauncher() {
        // Opens the searchable list with StatesFragment and reads the chosen State from the
        // "dataItem" extra.
        mGetStateLauncher = registerForActivityResult(new ActivityResultContract<Void, State>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(PlatePermitSearchFragment.this,
                        PlatePermitSearchFragment.RequestCode.StateSelection.getCode(),
                        R.string.title_search_state,
                        StatesFragment.class
                );
            }

            @Override
            public State parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (State) intent.getSerializableExtra("dataItem");

            }
        }, new ActivityResultCallback<State>() {
            @Override
            public void onActivityResult(State sta) {
                if (sta == null) {
                    return;
                }
                txtState.setText(sta.getTitle());
                state = sta;
            }
        });
    }

    private void registerRecognizePlateLauncher() {
        // Opens plate recognition and collects plate, state code and photo from the returned
        // extras.
        mRecognizePlateLauncher = registerForActivityResult(new ActivityResultContract<Void, PlateState>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return PlateRecognizeActivity.intent(context);
            }

            @Override
            public PlateState parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                String plate = intent.getStringExtra("KEY_PLATE_EXTRA");
                String stateCode = intent.getStringExtra("KEY_STATE_EXTRA");
                CitationPhoto photo = (CitationPhoto) intent.getSerializableExtra("KEY_PHOTO_EXTRA");
                return new PlateState(stateCode, plate, photo);

            }
        }, new ActivityResultCallback<PlateState>() {
            @Override
            public void onActivityResult(PlateState st) {
                if (st == null) {
                    return;
                }
                setPlateNumber(st.plate);
                String stateCode = st.state;
                if (!TextUtils.isEmpty(stateCode)) {
                    // Loads all states and blocks until the first one whose title equals the
                    // returned code, or null if none matches; with no match the current state is
                    // kept.
                    com.raldanor.enforcement.data.objects.odc.State state = queryResolver.resolveContent(com.raldanor.enforcement.data.objects.odc.State.class, new com.raldanor.enforcement.data.objects.odc.State.GetAllQuery())
                            .firstOrDefault(null, item -> item != null && item.getTitle().equals(stateCode))
                            .toBlocking()
                            .first();
                    if (state != null) {
                        setState(state);
                    }
                } else {
                    // With no state code returned, the default state from preferences is applied.
                    setState(citationPreferences.getDefaultState());
                }
                // Replaces any earlier photo, even with null.
                citationPhoto = st.photo;
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Puts the cursor in the plate field once the view exists; the permit field gets focus
        // only when switching modes.
        txtPlateNumber.requestFocus();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_plate_permit_search, container, false);

        // Controls must be looked up before the listeners are attached and the data setup writes
        // to them.
        findControls(view);
        setupControlEvents();
        setupData(savedInstanceState);

        return view;
    }

    /**
     * A fresh start applies the default state. A restore re-applies search mode, plate, state and
     * permit, each only if its key is present.
     */
    public void setupData(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            state = citationPreferences.getDefaultState();
            txtState.setText(state.getTitle());
            return;
        }

        if (savedInstanceState.containsKey("searchType")) {
            SearchBy type = (SearchBy) savedInstanceState.get("searchType");
            _searchType = type;

            // Any saved type other than PLATE, NOT_SET included, opens the permit panel.
            if (_searchType == SearchBy.PLATE)
                switchToPlateSearch();
            else
                switchToPermitSearch();
        }

        if (savedInstanceState.containsKey("plate"))
            txtPlateNumber.setText(savedInstanceState.getString("plate"));

        if (savedInstanceState.containsKey("state"))
            state = (com.raldanor.enforcement.data.objects.odc.State) savedInstanceState.get("state");
        else
            state = citationPreferences.getDefaultState();

        // Assumes the restored or default state is non-null, since its title is read directly.
        txtState.setText(state.getTitle());

        if (savedInstanceState.containsKey("permit"))
            txtPermitNumber.setText(savedInstanceState.getString("permit"));
    }

    public void setPlateInfo(String plate, com.raldanor.enforcement.data.objects.odc.State state) {
        setState(state);
        setPlateNumber(plate);
    }

    /**
     * Keeps the field and the label in step; a null state would fail on getTitle.
     */
    private void setState(com.raldanor.enforcement.data.objects.odc.State state) {
        this.state = state;
        txtState.setText(state.getTitle());

    }

    public void setPlateNumber(String plateNumber) {
        this.txtPlateNumber.setText(plateNumber);
        // Moves the cursor to the end so further typing appends to the set plate.
        txtPlateNumber.setSelection(txtPlateNumber.getText().length());
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // The keys written here are the ones setupData reads back; renaming one on either side
        // breaks restore.
        super.onSaveInstanceState(bundle);
        //save search type
        bundle.putSerializable("searchType", _searchType);

        //save the plate number
        Editable plate = txtPlateNumber.getText();
        // Only non-null text is saved, so setupData falls back to leaving the field as the layout
        // set it.
        if (plate != null) {
            String txtPlate = txtPlateNumber.getText().toString();
            if (txtPlate != null)
                bundle.putString("plate", txtPlate);
        }

        //save the state
        bundle.putSerializable("state", state);

        //save the permit number
        Editable permit = txtPermitNumber.getText();
        if (permit != null) {
            String txtPermit = txtPermitNumber.getText().toString();
            if (txtPermit != null)
                bundle.putString("permit", txtPermit);
        }
    }

    /**
     * Casts assume the layout's view types; a mismatch fails with ClassCastException when the view
     * is created.
     */
    private void findControls(View v) {
        btnPlateSearch = (Button) v.findViewById(R.id.btnPlateSearch);
        btnPermitSearch = (Button) v.findViewById(R.id.btnPermitSearch);
        layPlateSearch = (RelativeLayout) v.findViewById(R.id.layPlateSearch);
        txtPlateNumber = (EditText) v.findViewById(R.id.txtPlateNumber);
        layState = (RelativeLayout) v.findViewById(R.id.layState);
        txtState = (TextView) v.findViewById(R.id.txtState);
        layPlateScanner = (RelativeLayout) v.findViewById(R.id.layPlateScanner);
        layLPC = (RelativeLayout) v.findViewById(R.id.layPlateLpc);
        layPermitSearch = (RelativeLayout) v.findViewById(R.id.layPermitSearch);
        txtPermitNumber = (EditText) v.findViewById(R.id.txtPermitNumber);
        layPermitScanner = (RelativeLayout) v.findViewById(R.id.layPermitScanner);
    }

    private void setupControlEvents() {
        btnPlateSearch.setOnClickListener(v -> switchToPlateSearch());
        btnPermitSearch.setOnClickListener(v -> switchToPermitSearch());
        layState.setOnClickListener(stateClick);
        layPlateScanner.setOnClickListener(v -> onPlateScannerClick());
        // The plate-capture button is shown only when the preference allows it; its click listener
        // is attached either way.
        layLPC.setVisibility(additionalPreferences.isLicensePlateCaptureEnabled() ? View.VISIBLE : View.GONE);
        layLPC.setOnClickListener(v -> onLPRClick());
        layPermitScanner.setOnClickListener(v -> onPermitScannerClick());
        txtPlateNumber.setOnEditorActionListener(plateSearchListener);
        txtPlateNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clears input made only of whitespace, so typing a single space leaves the field
                // empty. The setText call re-enters this watcher with empty text, where the second
                // check stops it.
                if (TextUtils.isEmpty(s.toString().trim()) && !TextUtils.isEmpty(s)) {
                    txtPlateNumber.setText("");
                }
            }
        });
        txtPermitNumber.setOnEditorActionListener(permitSearchListener);
    }

    private void onPlateScannerClick() {
        // The runtime request runs only on API 23 and above. Below that, or when the camera is
        // already granted, the scanner opens at once. A request returns through
        // onRequestPermissionsResult with code 101.
        if (checkAndroidSdk() && !isCameraGranted()) {
            ActivityCompat.requestPermissions(getLifecycleActivity(), new String[]{Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CODE_PLATE);
        } else {
            providePlateScanner();
        }
    }

    private void onLPRClick() {
        // Clears any earlier validation error before the recognized plate is written.
        txtPlateNumber.setError(null);
        mRecognizePlateLauncher.launch(null);
    }

    private void onPermitScannerClick() {
        if (!isCameraGranted() && checkAndroidSdk()) {
            ActivityCompat.requestPermissions(getLifecycleActivity(), new String[]{Manifest.permission.CAMERA},
                    PERMISSION_REQUEST_CODE_PERMIT);
        } else {
            providePermitScanner();
        }
    }

    /**
     * Uses getView, so it must be called after onCreateView; vis is one of the View visibility
     * constants.
     */
    public void setupMissingPlate(final Action0 callback, int vis) {
        View lay = getView().findViewById(R.id.missingPlate);
        lay.setOnClickListener(v -> callback.call());
        lay.setVisibility(vis);
    }

    /**
     * True on API 23 and above, where camera permission is granted at runtime.
     */
    public boolean checkAndroidSdk() {
        return Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M;
    }

    /**
     * Plate scanning accepts only PDF_417 barcodes; the result comes back to onScanSuccess with
     * the PlateScan code 2.
     */
    public void providePlateScanner() {
        scannerAccessProvider
                .get(this)
                .withPromt(R.string.plateCodeScanner)
                .withBarcodeFormats(BarcodeFormat.PDF_417)
                .startScanner(RequestCode.PlateScan.getCode());
    }

    /**
     * Permit scanning accepts four barcode formats; the result comes back with the PermitScan code
     * 3.
     */
    public void providePermitScanner() {
        scannerAccessProvider
                .get(this)
                .withPromt(R.string.permitCodeScanner)
                .withBarcodeFormats(BarcodeFormat.CODE_128, BarcodeFormat.CODE_39, BarcodeFormat.ITF, BarcodeFormat.QR_CODE)
                .startScanner(RequestCode.PermitScan.getCode());
    }

    /**
     * Checks against the application context, so it works even when the fragment is detached.
     */
    public boolean isCameraGranted() {
        return ContextCompat.checkSelfPermission(MainApplication.getInstance(),
                Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Validation runs first and can set error hints on the fields; plate searches also send the
     * selected state and the recognition photo.
     */
    public void search() {
        if (!isDataValid())
            return;

        switch (_searchType) {
            case PLATE:
                mListener.onPlateSearch(txtPlateNumber.getText().toString(), state, citationPhoto);
                break;
            case PERMIT:
                mListener.onPermitSearch(txtPermitNumber.getText().toString());
            case NOT_SET:
            default:
                break;
        }
    }

    /**
     * Swaps the colors of the two tab buttons, shows only the permit panel and moves focus to the
     * permit field.
     */
    public void switchToPermitSearch() {

        btnPermitSearch.setBackgroundColor(Color.parseColor("#1462a0"));
        btnPermitSearch.setTextColor(Color.parseColor("#e5e5e5"));
        btnPlateSearch.setBackgroundColor(Color.parseColor("#e5e5e5"));
        btnPlateSearch.setTextColor(Color.parseColor("#1462a0"));
        layPlateSearch.setVisibility(View.GONE);
        layPermitSearch.setVisibility(View.VISIBLE);
        _searchType = SearchBy.PERMIT;
        txtPermitNumber.requestFocus();
    }

    /**
     * Mirror of switchToPermitSearch, except that it does not move focus.
     */
    private void switchToPlateSearch() {
        btnPlateSearch.setBackgroundColor(Color.parseColor("#1462a0"));
        btnPlateSearch.setTextColor(Color.parseColor("#e5e5e5"));
        btnPermitSearch.setBackgroundColor(Color.parseColor("#e5e5e5"));
        btnPermitSearch.setTextColor(Color.parseColor("#1462a0"));
        layPermitSearch.setVisibility(View.GONE);
        layPlateSearch.setVisibility(View.VISIBLE);
        _searchType = SearchBy.PLATE;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Drops the pending pause data before handing the result to the scanner provider, which
        // passes scan results to onScanSuccess.
        pauseCitationFlowHelper.removeDelayedPauseData();

        scannerAccessProvider.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement the listener; it also gets this fragment so it can
            // query the current inputs.
            mListener = (OnFragmentInteractionListener) context;
            mListener.setPlatePermitSearchFragment(this);
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the activity's reference before dropping the listener, so neither side keeps a
        // detached object.
        mListener.setPlatePermitSearchFragment(null);
        mListener = null;
    }

    /**
     * Returns an empty string before the view exists, never null.
     */
    public String getPermit() {
        if (txtPermitNumber == null)
            return "";

        Editable editable = txtPermitNumber.getText();
        return (editable != null) ? editable.toString() : "";
    }

    /**
     * Takes a snapshot of the plate text and the selected state; the plate is empty before the
     * view exists.
     */
    public PlateInfo getPlateInfo() {
        String plate = "";

        if (txtPlateNumber != null) {
            Editable editable = txtPlateNumber.getText();
            plate = (editable != null) ? editable.toString() : "";
        }

        return new PlateInfo(plate, state);
    }

    /**
     * Value holder returned by getPlateInfo; both fields are set only in the constructor.
     */
    public class PlateInfo {
        String _plate;
        com.raldanor.enforcement.data.objects.odc.State _state;

        public PlateInfo(String p, State s) {
            _plate = p;
            _state = s;
        }

        public String getPlate() {
            return _plate;
        }

        public com.raldanor.enforcement.data.objects.odc.State getState() {
            return _state;
        }
    }

    /**
     * Plate mode checks in order: a blank plate marks the plate field, a missing state or a uid of
     * zero or less marks the state label, then a configured regex must match the whole plate. With
     * no regex the plate passes. Permit mode only requires non-blank text.
     */
    public boolean isDataValid() {
        if (_searchType == SearchBy.PLATE) {

            Editable plateEditable = txtPlateNumber.getText();
            if (plateEditable == null)
                return false;

            if (plateEditable.toString().trim().isEmpty()) {
                txtPlateNumber.setError(getResources().getString(R.string.required));
                txtPlateNumber.requestFocus();

                return false;
            } else if ((state == null) || state.getUid() <= 0) {
                txtState.setError(getResources().getString(R.string.required));
                txtState.requestFocus();

                return false;
            } else {
                String regex = vehicleConfigPreferences.getRegexPattern();
                String hint = vehicleConfigPreferences.getFriendlyPattern();

                // The friendly pattern from vehicle config becomes the error message when the
                // plate does not match, with a generic string as fallback.
                if (hint == null || hint.isEmpty())
                    hint = getResources().getString(R.string.plate_number_error);

                if (regex != null && !regex.isEmpty()) {
                    Pattern pattern;
                    try {
                        pattern = Pattern.compile(regex);
                    } catch (PatternSyntaxException ex) {
                        // A malformed configured pattern is logged and the plate is accepted, so
                        // bad config does not block searches.
                        Logging.log(ex);
                        return true;
                    }

                    // matches() needs the whole text to match; for example, the pattern [A-Z]{3}
                    // rejects "ABC1".
                    if (!pattern.matcher(plateEditable).matches()) {
                        txtPlateNumber.setError(hint);
                        txtPlateNumber.requestFocus();

                        return false;
                    }

                    return true;
                }
            }
        } else {
            Editable permitEditable = txtPermitNumber.getText();

            if ((permitEditable == null)) {
                return false;
            } else if (permitEditable.toString().trim().isEmpty()) {
                txtPermitNumber.setError(getResources().getString(R.string.required));
                txtPermitNumber.requestFocus();

                return false;
            }
        }

        return true;
    }

    /**
     * Host contract: the fragment reports searches and scan results and hands itself over in
     * onAttach and onDetach.
     */
    public interface OnFragmentInteractionListener {
        void onPlateSearch(String plate, State state, CitationPhoto citationPhoto);

        void onPermitSearch(String permitCode);

        void setPlatePermitSearchFragment(PlatePermitSearchFragment frag);

        void onPermitScanned(String permit);

        void onPlateScanned(PlateScanFormat.PlateScanResult pscr, State scannedState);
    }

    /**
     * The keyboard search action sends the plate text directly, without isDataValid. Other actions
     * return false so default editor handling continues.
     */
    TextView.OnEditorActionListener plateSearchListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || mListener == null)
                return false;

            CharSequence number = v.getText();
            if (number == null)
                return false;

            mListener.onPlateSearch(number.toString(), state, citationPhoto);
            return true;
        }


    };

    /**
     * Prepares delayed pause data for the citation flow before leaving for the state picker.
     */
    View.OnClickListener stateClick = v -> {
        pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());
        mGetStateLauncher.launch(null);
    };

    /**
     * Same as the plate listener, but sends the permit text, again without validation.
     */
    TextView.OnEditorActionListener permitSearchListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId != EditorInfo.IME_ACTION_SEARCH || mListener == null)
                return false;

            CharSequence permit = v.getText();
            if (permit == null)
                return false;

            mListener.onPermitSearch(permit.toString());
            return true;
        }


    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // grantResults is indexed in step with permissions, one result for each requested
        // permission.
        for (int index = 0; index < permissions.length; index++)
            onPermissionResult(requestCode, permissions[index], grantResults[index]);
    }

    /**
     * Only the camera is handled. A grant opens the scanner for the request code. A denial shows a
     * toast when a rationale should be shown, otherwise the scanner dialog.
     */
    private void onPermissionResult(int requestCode, String permission, int grantResult) {
        if (!permission.equals(Manifest.permission.CAMERA))
            return;

        BaseActivity activity = (BaseActivity) getLifecycleActivity();

        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            startScanner(requestCode);
            return;
        }

        if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission))
            activity.showShortToast(R.string.WarningScannerServicesOffDialogMessage);
        else
            activity.showScannerDialog(activity);
    }

    /**
     * Maps a permission request code to its scanner; any other code is ignored.
     */
    private void startScanner(int code) {
        switch (code) {
            case PERMISSION_REQUEST_CODE_PLATE:
                providePlateScanner();
                break;
            case PERMISSION_REQUEST_CODE_PERMIT:
                providePermitScanner();
                break;
        }
    }

    /**
     * Result of a scan started by providePlateScanner or providePermitScanner, told apart by
     * requestCode.
     */
    @Override
    public void onScanSuccess(int requestCode, BarcodeFormat format, String content) {

        Logging.log("PlatePermitSearchFragment", "onScanSuccess", String.format("Format: %s\nContent: %s", format, content));

        switch (RequestCode.init(requestCode)) {
            case PermitScan:
                Logging.log("PlatePermitSearchFragment", "onScanSuccess", "Permit scanned");
                txtPermitNumber.setText(content.trim());
                // The listener call is posted, so it runs after this method returns, with the same
                // trimmed text placed in the field.
                getView().post(() -> mListener.onPermitScanned(content.trim()));
                break;
            case PlateScan:
                // The plate format is chosen from the barcode format and the content, then the
                // same content is parsed into plate number and state code.
                PlateScanFormat pf = PlateScanFormat.getPlateScanFormat(format, content);
                PlateScanFormat.PlateScanResult pscr = pf.parseContent(content);

                switch (pf) {
                    case NY:
                    case MA:
                    case TX:
                        Logging.log("PlatePermitSearchFragment", "onScanSuccess", "Plate scanned");
                        break;
                    // Unsupported content shows a toast and returns, leaving the plate, the state
                    // and the listener untouched.
                    case NOT_SUPPORTED:
                        Logging.log("PlatePermitSearchFragment", "onScanSuccess", "Unsupported content scanned");
                        Toast.makeText(getLifecycleActivity().getApplicationContext(), R.string.notSupportedPlateBarcode, Toast.LENGTH_SHORT).show();
                        return;
                    default:
                        break;
                }

                // Looks up the state by the scanned code; setState runs whenever the query emits.
                queryResolver.resolveContentItem(State.class, new State.GetByCode(pscr.getStateCode()))
                        .subscribe(this::setState);
                txtPlateNumber.setText(pscr.getPlateNumber());

                // The posted runnable reads the state field when it runs, not when it is posted.
                getView().post(() -> mListener.onPlateScanned(pscr, state));
                break;
            default:
                break;
        }
    }

}
