/*
 * Shows and edits the vehicle part of a citation: plate, state, plate type, expiration, make,
 * model, color, style, VIN and permit number. The host activity supplies one Vehicle object in
 * onAttach. Every change the fragment makes to that same object is pushed back through
 * VehicleInformationReceiver.updateInfo. onCreateView injects dependencies, binds views, fills
 * them from the vehicle and from citation preferences, wires click listeners and registers one
 * activity-result launcher per picker field. A picker returns the chosen item in the "dataItem"
 * extra, and the fragment copies it into both the text field and the vehicle. The host calls
 * finishEdit to copy typed text into the vehicle and run validation.
 */
package com.raldanor.enforcement.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raldanor.enforcement.Dialogs.DateDialog;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.activities.GenericSearchableList;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.odc.PlateType;
import com.raldanor.enforcement.data.objects.odc.State;
import com.raldanor.enforcement.data.objects.odc.VehicleColor;
import com.raldanor.enforcement.data.objects.odc.VehicleMake;
import com.raldanor.enforcement.data.objects.odc.VehicleModel;
import com.raldanor.enforcement.data.objects.odc.VehicleStyle;
import com.raldanor.enforcement.fragments.search.PlateTypesFragment;
import com.raldanor.enforcement.fragments.search.StatesFragment;
import com.raldanor.enforcement.fragments.search.VehicleColorsFragment;
import com.raldanor.enforcement.fragments.search.VehicleMakesFragment;
import com.raldanor.enforcement.fragments.search.VehicleModelsFragment;
import com.raldanor.enforcement.fragments.search.VehicleStylesFragment;

import javax.inject.Inject;

/**
 * Citation preference getters are compared with fixed values per field: 3 hides the field and its
 * label, and 1 bolds the label and makes the text required in isFieldValid.
 */
public class VehicleInformationFragment extends BaseFragment {
    /**
     * Injected fields are null until onCreateView calls inject, so onAttach and anything that runs
     * before onCreateView must not touch them.
     */
    @Inject PauseCitationFlowHelper pauseCitationFlowHelper;
    @Inject CitationPreferences citationPreferences;
    @Inject QueryResolver resolver;

    public EditText txtMake;
    public EditText txtState;
    public EditText txtPlateNumber;
    public EditText txtExpiration;
    public EditText txtModel;
    public EditText txtColor;
    public EditText txtStyle;
    public EditText txtType;
    public EditText txtVIN;
    public EditText txtPermitNumber;

    public TextView lblMake;
    public TextView lblState;
    public TextView lblPlateNumber;
    public TextView lblExpiration;
    public TextView lblModel;
    public TextView lblColor;
    public TextView lblStyle;
    public TextView lblType;
    public TextView lblVIN;
    public TextView lblPermitNumber;

    public LinearLayout layContainer;

    /**
     * The same object the host returned from provideInitialInfo; it is mutated in place and handed
     * back to the host after each change.
     */
    private Vehicle vehicle;

    private static final String PERMIT = "permit";
    /**
     * Read from the arguments in onCreateView; PopulateControls turns null into an empty string
     * before showing it.
     */
    private String permitNumber;
    private TextView lblPermitHeader;
    private View lblVehicleHeader;

    /**
     * The host activity itself, cast in onAttach.
     */
    private VehicleInformationReceiver vehicleReceiver;

    private static final String CAN_EDIT_PLATE = "can_edit_plate";
    /**
     * When false, PopulateControls disables both the plate number and state fields.
     */
    private boolean canEditPlate = false;

    /**
     * Set only in PopulateControls when the vehicle's state uid is 65; it then drives hidden
     * expiration and type fields, the disabled VIN field, the longer VIN minimum and the relaxed
     * checks in doValidation.
     */
    boolean MissingPlate = false;

    /**
     * Each launcher takes Void input and is launched with null; all are assigned in onCreateView,
     * so the click listeners can only fire after registration.
     */
    private ActivityResultLauncher<Void> mGetStateLauncher;
    private ActivityResultLauncher<Void> mGetVehicleMakeLauncher;
    private ActivityResultLauncher<Void> mGetVehicleModelLauncher;
    private ActivityResultLauncher<Void> mGetColorLauncher;
    private ActivityResultLauncher<Void> mGetStyleLauncher;
    private ActivityResultLauncher<Void> mGetPlateTypeLauncher;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host activity does not implement
        // VehicleInformationReceiver.
        vehicleReceiver = (VehicleInformationReceiver)activity;
        // Fetched here, before onCreateView, so PopulateControls and the launcher callbacks always
        // have a vehicle to read.
        vehicle = vehicleReceiver.provideInitialInfo();
    }
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // Must come first, since argument handling, PopulateControls and validation all use
        // injected objects.
        MainApplication.getAppComponent().inject(this);
        // getArguments() is used without a null check, so the fragment must be built with
        // arguments, as createInstance does; the fallback is the field's current value, null on
        // first creation.
        permitNumber = getArguments().getString(PERMIT, permitNumber);
        canEditPlate = getArguments().getBoolean(CAN_EDIT_PLATE, false);

        View v = inflater.inflate(R.layout.fragment_vehicle_information, container, false);

        // Order matters: views must be bound before PopulateControls writes to them, and listeners
        // set afterwards so filling the fields triggers none of them.
        FindControls(v);

        PopulateControls();

        SetUpControlEvents();

        // An empty plate number gets focus so the officer can type it; otherwise focus goes to the
        // container so no field opens a keyboard.
        if (txtPlateNumber.getText().length() <= 0) {
            txtPlateNumber.requestFocus();
        } else {
            layContainer.requestFocus();
        }

        registerLaunchers();

        return v;
    }

    private void registerLaunchers(){
        registerStateLauncher();
        registerVehicleMakeLauncher();
        registerVehicleModelLauncher();
        registerColorLauncher();
        registerStyleLauncher();
        registerPlateTypeLauncher();
    }

    private void registerPlateTypeLauncher(){
        // Each picker follows the same pattern: createIntent opens the searchable list with a list
        // fragment, parseResult pulls the chosen item, and the callback applies it.
        mGetPlateTypeLauncher = registerForActivityResult(new ActivityResultContract<Void, PlateType>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(VehicleInformationFragment.this,
                        6,
                        R.string.title_search_plate_type,
                        PlateTypesFragment.class);
            }

            @Override
            public PlateType parseResult(int resultCode, @Nullable Intent intent) {
                // resultCode is ignored; a null intent, or one without "dataItem", yields null and
                // the callback returns without changes.
                if (intent == null) {
                    return null;
                }
                return (PlateType) intent.getSerializableExtra("dataItem");
            }
        }, new ActivityResultCallback<PlateType>() {
            @Override
            public void onActivityResult(PlateType plateType) {
                // On a cancelled pick nothing changes, and the delayed pause data prepared by the
                // click listener is left in place.
                if (plateType == null) {
                    return;
                }

                // Clears the delayed pause prepared in the click listener, since the pick finished
                // with a result.
                pauseCitationFlowHelper.removeDelayedPauseData();

                txtType.setText(plateType.getTitle());
                // Clears any error doValidation left on this field.
                txtType.setError(null);
                vehicle.setPlateType(plateType);
                // Pushes the updated vehicle to the host so it holds the pick even before
                // finishEdit.
                vehicleReceiver.updateInfo(vehicle);
            }
        });
    }

    private void registerStyleLauncher(){
        mGetStyleLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleStyle>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Same flow as the plate type picker, using the style list.
                return GenericSearchableList.getSearchActivityIntent(VehicleInformationFragment.this,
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
        }, new ActivityResultCallback<VehicleStyle>() {
            @Override
            public void onActivityResult(VehicleStyle style) {
                if (style == null) {
                    return;
                }

                pauseCitationFlowHelper.removeDelayedPauseData();

                txtStyle.setText(style.getTitle());
                txtStyle.setError(null);
                vehicle.setStyle(style);
                vehicleReceiver.updateInfo(vehicle);
            }
        });
    }

    private void registerColorLauncher(){
        mGetColorLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleColor>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Same flow as the plate type picker, using the color list.
                return GenericSearchableList.getSearchActivityIntent(VehicleInformationFragment.this,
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
        }, new ActivityResultCallback<VehicleColor>() {
            @Override
            public void onActivityResult(VehicleColor color) {
                if (color == null) {
                    return;
                }

                pauseCitationFlowHelper.removeDelayedPauseData();

                txtColor.setText(color.getTitle());
                txtColor.setError(null);
                vehicle.setColor(color);
                vehicleReceiver.updateInfo(vehicle);
            }
        });
    }

    private void registerVehicleModelLauncher(){
        mGetVehicleModelLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleModel>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Requires vehicle.getMake() to be non-null; the model list is limited to this
                // make's uid.
                int makeId = vehicle.getMake().getUid();
                // showAll is false only when the model preference is 1; for example a preference
                // of 3 or 2 gives showAll true.
                boolean showAll = citationPreferences.getModel() != 1;
                return GenericSearchableList.getSearchActivityIntent(VehicleInformationFragment.this,
                        3,
                        R.string.title_search_model,
                        VehicleModelsFragment.class,
                        VehicleModelsFragment.createArgs(makeId, showAll));
            }

            @Override
            public VehicleModel parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
               return (VehicleModel) intent.getSerializableExtra("dataItem");
            }
        }, new ActivityResultCallback<VehicleModel>() {
            @Override
            public void onActivityResult(VehicleModel model) {
                if (model == null) {
                    return;
                }

                pauseCitationFlowHelper.removeDelayedPauseData();

                txtModel.setText(model.getTitle());
                txtModel.setError(null);
                vehicle.setModel(model);
                vehicleReceiver.updateInfo(vehicle);
            }
        });
    }

    private void registerVehicleMakeLauncher(){
        mGetVehicleMakeLauncher = registerForActivityResult(new ActivityResultContract<Void, VehicleMake>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Same flow as the other pickers, using the make list; the callback also resets
                // the model when the make changes.
                return GenericSearchableList.getSearchActivityIntent(VehicleInformationFragment.this,
                        2, R.string.title_search_make, VehicleMakesFragment.class);
            }

            @Override
            public VehicleMake parseResult(int resultCode, @Nullable Intent intent) {
                if (intent == null) {
                    return null;
                }
                return (VehicleMake) intent.getSerializableExtra("dataItem");
            }
        }, new ActivityResultCallback<VehicleMake>() {
            @Override
            public void onActivityResult(VehicleMake make) {
                if (make == null) {
                    return;
                }

                pauseCitationFlowHelper.removeDelayedPauseData();

                txtMake.setText(make.getTitle());
                txtMake.setError(null);
                // This compares uids, not object references.
                if (make.getUid() != vehicle.getMake().getUid()) {
                    // New make selected, load the blank model for that make
                    resolver.resolveContentItem(VehicleModel.class, new VehicleModel.GetBlankModelForMake(make.getUid()))
                            .subscribe(vehicle::setModel, throwable -> {
                                vehicle.setModel(new VehicleModel());
                            });
                    // clear out model fields
                    txtModel.setText("");
                }
                // If the resolver delivers its result later, the updateInfo call below may carry
                // the old model until the lookup completes.
                vehicle.setMake(make);
                vehicleReceiver.updateInfo(vehicle);
            }
        });
    }

    private void registerStateLauncher(){
        mGetStateLauncher = registerForActivityResult(new ActivityResultContract<Void, State>() {
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                // Same flow as the other pickers, using the state list.
                return GenericSearchableList.getSearchActivityIntent(VehicleInformationFragment.this,
                        1, R.string.title_search_state, StatesFragment.class);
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
            public void onActivityResult(State state) {
                if (state == null) {
                    return;
                }

                pauseCitationFlowHelper.removeDelayedPauseData();

                txtState.setText(state.getTitle());
                txtState.setError(null);
                vehicle.setState(state);
                vehicleReceiver.updateInfo(vehicle);
            }
        });
    }

    /**
     * Puts both values into the arguments Bundle that onCreateView reads; a null permit ends up as
     * an empty string in PopulateControls.
     */
    public static VehicleInformationFragment createInstance(boolean canEditPlate, String permit) {
        Bundle args = new Bundle();
        args.putBoolean(CAN_EDIT_PLATE, canEditPlate);
        args.putString(PERMIT, permit);
        VehicleInformationFragment fragment = new VehicleInformationFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run before any other method that touches the view fields, since they stay null until
     * bound here.
     */
    private void FindControls(View v) {
        txtMake = (EditText)v.findViewById(R.id.txtMake);
        txtPlateNumber = (EditText)v.findViewById(R.id.txtPlateNumber);
        txtExpiration = (EditText)v.findViewById(R.id.txtExpiration);
        txtState = (EditText)v.findViewById(R.id.txtState);
        txtModel = (EditText)v.findViewById(R.id.txtModel);
        txtColor = (EditText)v.findViewById(R.id.txtColor);
        txtStyle = (EditText)v.findViewById(R.id.txtStyle);
        txtType = (EditText)v.findViewById(R.id.txtType);
        txtVIN = (EditText)v.findViewById(R.id.txtVehicleVIN);
        txtPermitNumber = (EditText)v.findViewById(R.id.txtPermitNumber);

        lblPlateNumber = (TextView)v.findViewById(R.id.lblPlateNumber);
        lblExpiration = (TextView)v.findViewById(R.id.lblExpiration);
        lblMake = (TextView)v.findViewById(R.id.lblMake);
        lblState = (TextView)v.findViewById(R.id.lblState);
        lblModel = (TextView)v.findViewById(R.id.lblModel);
        lblColor = (TextView)v.findViewById(R.id.lblColor);
        lblStyle = (TextView)v.findViewById(R.id.lblStyle);
        lblType = (TextView)v.findViewById(R.id.lblType);
        lblVIN = (TextView)v.findViewById(R.id.lblVIN);
        lblPermitNumber = (TextView)v.findViewById(R.id.lblPermitNumber);

        lblPermitHeader = (TextView)v.findViewById(R.id.permitInformation);
        // Kept as a plain View because only its visibility is changed, in PopulateControls.
        lblVehicleHeader = v.findViewById(R.id.lblVehicleInformationHeader);

        layContainer = (LinearLayout)v.findViewById(R.id.layContainer);
    }

    /**
     * Fills in defaults on the vehicle, copies its values into the views, then applies
     * preference-driven visibility and bold labels, and finally pushes the vehicle to the host.
     */
    private void PopulateControls() {
        // A plate type uid of 0 or less is replaced by the preferred default; getPlateType() is
        // assumed non-null here, unlike the state below.
        if (vehicle.getPlateType().getUid() <= 0) {
            vehicle.setPlateType(citationPreferences.getDefaultPlateType());
        }

        // A null state, or a state uid of 0 or less, is replaced by the preferred default state.
        if (vehicle.getState() == null || vehicle.getState().getUid() <= 0) {
            vehicle.setState(citationPreferences.getDefaultState());
        } else if (vehicle.getState().getUid() == 65) {
            lblExpiration.setVisibility(View.GONE);
            txtExpiration.setVisibility(View.GONE);
            txtState.setEnabled(false);
            MissingPlate = true;
            vehicle.setPlateExpirationMonth(0);
            // Integer.MIN_VALUE is the same value the year-default check tests for; MissingPlate
            // blocks that check, so the year stays unset.
            vehicle.setPlateExpirationYear(Integer.MIN_VALUE);
        }

        // In MissingPlate mode a default plate type is swapped for the one with code "N/A";
        // txtType is hidden further down in that mode, so its text is not refreshed here.
        if (vehicle.getPlateType().isDefault() && MissingPlate) {
            resolver.resolveContent(PlateType.class, new PlateType.GetByCodeQuery("N/A")).
                    subscribe(vehicle::setPlateType);
        }

        // Runs after the uid 65 branch; together they can disable the state field for either
        // reason.
        if (!canEditPlate) {
            txtPlateNumber.setEnabled(false);
            txtState.setEnabled(false);
        }

        txtPlateNumber.setText(vehicle.getPlateNumber());
        txtState.setText(vehicle.getState().getTitle());
        txtType.setText(vehicle.getPlateType().getTitle());
        txtMake.setText(vehicle.getMake().getTitle());
        txtModel.setText(vehicle.getModel().getTitle());
        txtColor.setText(vehicle.getColor().getTitle());
        txtStyle.setText(vehicle.getStyle().getTitle());
        txtVIN.setText(vehicle.getVin());

        // Normalised so the permit field never shows the text "null".
        if (permitNumber == null) {
            permitNumber = "";
        }
        txtPermitNumber.setText(permitNumber);

        // A make preference of 3 hides the model field as well, even when the model preference is
        // not 3.
        if (citationPreferences.getMake() == 3) {
            lblMake.setVisibility(View.GONE);
            txtMake.setVisibility(View.GONE);
            lblModel.setVisibility(View.GONE);
            txtModel.setVisibility(View.GONE);
        } else if (citationPreferences.getMake() == 1) {
            lblMake.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (citationPreferences.getPermitNumber() == 3) {
            lblPermitNumber.setVisibility(View.GONE);
            txtPermitNumber.setVisibility(View.GONE);
            lblPermitHeader.setVisibility(View.GONE);
        } else if (citationPreferences.getPermitNumber() == 1) {
            lblPermitNumber.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (citationPreferences.getModel() == 3) {
            lblModel.setVisibility(View.GONE);
            txtModel.setVisibility(View.GONE);
        } else if (citationPreferences.getModel() == 1) {
            lblModel.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (citationPreferences.getColor() == 3) {
            lblColor.setVisibility(View.GONE);
            txtColor.setVisibility(View.GONE);
        } else if (citationPreferences.getColor() == 1) {
            lblColor.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (citationPreferences.getStyle() == 3) {
            lblStyle.setVisibility(View.GONE);
            txtStyle.setVisibility(View.GONE);
        } else if (citationPreferences.getStyle() == 1) {
            lblStyle.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // MissingPlate is tested first, so in that mode the VIN stays visible even with preference
        // 3, is disabled, and gets no length filter.
        if (MissingPlate) {
            txtVIN.setEnabled(false);
        } else if (citationPreferences.getVin() == 3) {
            lblVIN.setVisibility(View.GONE);
            txtVIN.setVisibility(View.GONE);
        } else if (citationPreferences.getVin() == 1) {
            lblVIN.setTypeface(Typeface.DEFAULT_BOLD);
            // The max length filter is applied whenever the VIN is shown and editable, bold label
            // or not.
            txtVIN.setFilters(TextHelper.GetMaxLengthFilter(AppSettings.VINLength));
        } else {
            txtVIN.setFilters(TextHelper.GetMaxLengthFilter(AppSettings.VINLength));
        }

        if (citationPreferences.getPlateExpiration() == 3) {
            lblExpiration.setVisibility(View.GONE);
            txtExpiration.setVisibility(View.GONE);
        } else if (citationPreferences.getPlateExpiration() == 1) {
            lblExpiration.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Example: a vehicle with month 0 outside MissingPlate mode gets the preferred default
        // month; in MissingPlate mode month 0 is kept.
        if (vehicle.getPlateExpirationMonth() <= 0 && !MissingPlate) {
            vehicle.setPlateExpirationMonth(citationPreferences.getDefaultExpirationMonth());
        }

        // Only the exact Integer.MIN_VALUE counts as unset; any other year, even 0, is kept.
        if (vehicle.getPlateExpirationYear() == Integer.MIN_VALUE && !MissingPlate) {
            vehicle.setPlateExpirationYear(citationPreferences.getDefaultExpirationYear());
        }

        // MissingPlate mode hides expiration and plate type no matter what their preferences say.
        if (!MissingPlate) {
            txtExpiration.setText(vehicle.getPlateExpiration());
        } else {
            lblExpiration.setVisibility(View.GONE);
            txtExpiration.setVisibility(View.GONE);

            lblType.setVisibility(View.GONE);
            txtType.setVisibility(View.GONE);
        }

        // The vehicle header is hidden only when all five vehicle detail preferences are 3; the
        // plate fields play no part.
        if (isAllVehicleFieldsDisabled())
            lblVehicleHeader.setVisibility(View.GONE);

        // Pushes defaults applied above, such as the default state or plate type, back to the
        // host.
        vehicleReceiver.updateInfo(vehicle);
    }

    /**
     * Make, model, color, style and VIN must all have preference 3; one other value keeps the
     * header visible.
     */
    private boolean isAllVehicleFieldsDisabled() {
        return citationPreferences.getMake() == 3 &&
                citationPreferences.getModel() == 3 &&
                citationPreferences.getColor() == 3 &&
                citationPreferences.getStyle() == 3 &&
                citationPreferences.getVin() == 3;
    }

    /**
     * Each picker click prepares a delayed pause of the citation flow before launching; its
     * callback removes that data when a result arrives.
     */
    private void SetUpControlEvents() {
        txtState.setOnClickListener(v -> {

            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());

           mGetStateLauncher.launch(null);
        });

        // The date dialog gets txtExpiration and reports the picked date to dateSet.
        txtExpiration.setOnClickListener(view -> new DateDialog(getLifecycleActivity(), txtExpiration, this::dateSet)
                .returnDateDialog().show());

        txtMake.setOnClickListener(v -> {

            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());

            mGetVehicleMakeLauncher.launch(null);
        });

        txtModel.setOnClickListener(v -> {

            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());

            mGetVehicleModelLauncher.launch(null);
        });

        txtColor.setOnClickListener(v -> {

            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());

            mGetColorLauncher.launch(null);
        });

        txtStyle.setOnClickListener(v -> {

            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());

            mGetStyleLauncher.launch(null);
        });

        txtType.setOnClickListener(v -> {

            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(getBaseActivity());

            mGetPlateTypeLauncher.launch(null);
        });
    }

    /**
     * DatePicker months start at 0, so the stored month is one higher: picking March gives
     * monthOfYear 2 and stores 3; the day is dropped.
     */
    private void dateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        vehicle.setPlateExpirationMonth(monthOfYear + 1);
        vehicle.setPlateExpirationYear(year);
        vehicleReceiver.updateInfo(vehicle);
    }

    /**
     * Runs every check without stopping early, so each invalid field shows its error at once;
     * returns false if any check fails.
     */
    private boolean doValidation() {
        boolean passed = true;
        // The VIN result seeds passed, and later failures can only turn it to false.
        passed = validateVIN();

        // Plate number and state are passed permission 1, so they are always required.
        if (!isFieldValid(txtPlateNumber, 1)) {
            txtPlateNumber.setError(getString(R.string.RequiredFieldPlateNumber));
            passed = false;
        }

        if (!isFieldValid(txtState, 1)) {
            txtState.setError(getString(R.string.RequiredFieldState));
            passed = false;
        }

        // Plate type is required except in MissingPlate mode, where 2 makes the check pass even
        // when empty.
        if (!isFieldValid(txtType, MissingPlate ? 2 :
                1)) {
            txtType.setError(getString(R.string.RequiredFieldPlateType));
            passed = false;
        }

        // These fields take their requirement from the preferences, so only a value of 1 can fail
        // them.
        if (!isFieldValid(txtMake, citationPreferences.getMake())) {
            txtMake.setError(getString(R.string.RequiredFieldVehicleMake));
            passed = false;
        }

        if (!isFieldValid(txtModel, citationPreferences.getModel())) {
            txtModel.setError(getString(R.string.RequiredFieldVehicleModel));
            passed = false;
        }

        if (!isFieldValid(txtColor, citationPreferences.getColor())) {
            txtColor.setError(getString(R.string.RequiredFieldVehicleColor));
            passed = false;
        }

        if (!isFieldValid(txtStyle, citationPreferences.getStyle())) {
            txtStyle.setError(getString(R.string.RequiredFieldVehicleStyle));
            passed = false;
        }

        if (!isFieldValid(txtPermitNumber, citationPreferences.getPermitNumber())) {
            txtPermitNumber.setError(getString(R.string.permitNumberIsRequired));
            passed = false;
        }

        // Expiration is never required in MissingPlate mode; otherwise its preference decides.
        if (!isFieldValid(txtExpiration, MissingPlate ? 2 :
                citationPreferences.getPlateExpiration())) {
            txtExpiration.setError(getString(R.string.RequiredFieldPlateExpiration));
            passed = false;
        }

        return passed;
    }

    /**
     * Fails only when permission is 1 and the trimmed text is empty; for example "   " with
     * permission 1 fails, while an empty field with permission 3 passes.
     */
    private boolean isFieldValid(TextView field, int permission) {
        return permission != 1 || !field.getText().toString().trim().isEmpty();
    }

    /**
     * Length rules depend on the VIN preference, the full-VIN setting and MissingPlate; lengths
     * are measured on the raw text, so spaces count.
     */
    private boolean validateVIN() {
        int FullVinMinimmumLengthRequired = 0;
        String VinLengthErrorMessage = "";

        String vin = txtVIN.getText().toString();

        // MissingPlate mode raises the short-VIN minimum from 4 to 8 characters and picks the
        // matching error text.
        if (MissingPlate) {
            FullVinMinimmumLengthRequired = 8;
            VinLengthErrorMessage = getString(R.string.VINMinimumError8);
        } else {
            FullVinMinimmumLengthRequired = 4;
            VinLengthErrorMessage = getString(R.string.VINMinimumError4);
        }

        // Preference 1 makes the VIN required: it must reach AppSettings.VINLength when a full VIN
        // is required, or the short minimum otherwise.
        if (citationPreferences.getVin() == 1) {

            // In case of full VIN required validate if vin is entered in full format
            if (citationPreferences.isFullVINRequired()) {

                if (vin.length() < AppSettings.VINLength) {
                    txtVIN.setError(getString(R.string.FullVINRequiredError));
                    return false;
                }
            } else {

                if (vin.length() < FullVinMinimmumLengthRequired) {
                    txtVIN.setError(VinLengthErrorMessage);
                    return false;
                }
            }
        } else if (citationPreferences.getVin() == 2) {

            // In case of full VIN required validate if vin is entered in full format
            if (citationPreferences.isFullVINRequired()) {

                if (vin.length() > 0 && vin.length() < AppSettings.VINLength) {
                    txtVIN.setError(getString(R.string.FullVINRequiredError));
                    return false;
                }
            } else {

                if (vin.length() > 0 && vin.length() < FullVinMinimmumLengthRequired) {
                    txtVIN.setError(VinLengthErrorMessage);
                    return false;
                }
            }
        }

        // Any other VIN preference, such as 3, skips the length checks entirely.
        return true;
    }

    /**
     * Called by the host when leaving the screen; the vehicle is updated before validation, so the
     * host gets the typed values even when validation fails.
     */
    public boolean finishEdit() {
        vehicle.setVin(txtVIN.getText().toString().trim());
        // Compares trimmed text with the stored plate number, so extra spaces alone do not count
        // as a change.
        if(!txtPlateNumber.getText().toString().trim().equals(vehicle.getPlateNumber())){
            vehicle.setPlateNumber(txtPlateNumber.getText().toString().trim());
            // A changed plate resets the vehicle uid to Integer.MIN_VALUE, the same value this
            // fragment uses elsewhere for an unset year.
            vehicle.setVehicleUID(Integer.MIN_VALUE);
        }
        vehicleReceiver.updateInfo(vehicle);
        return doValidation();
    }

    /**
     * Reads the view, so it is only usable while the fragment's view exists; the permit is never
     * stored on the vehicle here.
     */
    public String getPermitNumber() {
        return txtPermitNumber.getText().toString().trim();
    }

    /**
     * Returns the trimmed VIN from the view, even if finishEdit has not been called yet.
     */
    public String getVin() {
        return txtVIN.getText().toString().trim();
    }
}
