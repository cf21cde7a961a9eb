/*
 * Shows a citation for review before it is issued, and then prints it or emails it, saves it and
 * moves on to the next screen. onCreate resolves the customer email, fills the read-only views
 * from getCurrentObject(), wires the edit buttons to the entry screens, and may force a court
 * date. The next button runs btnNextClick, which first makes sure the citation has a GPS location
 * and then optionally checks payment. For an ordinary citation that check looks up parking rights
 * by plate; for a check-payment citation it looks up the stall status. Either path ends in
 * print(), which saves through CitationPublishService and then calls ProceedToNextStep. The
 * print-started flag in suspendedCitationPrefs is set before printing and read on the next launch,
 * so a citation whose print was interrupted can be confirmed or retried. Rx subscriptions are kept
 * in fields and released in onStop and onDestroy.
 */
package com.raldanor.enforcement.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.google.common.base.Strings;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataObjects.CheckPaymentResult;
import com.raldanor.enforcement.DataObjects.OffcerActivityTypes;
import com.raldanor.enforcement.Helpers.CitationHelper;
import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.GPSHelper;
import com.raldanor.enforcement.Helpers.LogEntriesHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.Helpers.db.SQLFunctionsHelper;
import com.raldanor.enforcement.Helpers.visitor.CitationPrintVisitor;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CitationPreferences;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.managers.interfaces.CitationManager;
import com.raldanor.enforcement.data.managers.interfaces.CitationPhotosManager;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulationUser;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.objects.local.CheckPaymentInfo;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.CitationPhoto;
import com.raldanor.enforcement.data.objects.odc.CorEmail;
import com.raldanor.enforcement.data.objects.odc.EntitySubClassification;
import com.raldanor.enforcement.data.objects.odc.EntityVehicleRelation;
import com.raldanor.enforcement.data.objects.odc.EntityVehicleRelationType;
import com.raldanor.enforcement.data.objects.odc.MDGSubClassification;
import com.raldanor.enforcement.data.objects.odc.VoidReason;
import com.raldanor.enforcement.data.services.CitationPublishService;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.PaymentLocationSpacesService;
import com.raldanor.enforcement.data.services.PaymentParkingRightsService;
import com.raldanor.enforcement.data.services.PublishAction;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.PublishTireChalkService;
import com.raldanor.enforcement.di.scopes.Local;
import com.raldanor.enforcement.di.scopes.Network;
import com.raldanor.enforcement.di.scopes.ODC;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.ReviewPhotosFragment;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.printing.PrintingDialogBuilder;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.Logging;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.relex.circleindicator.CircleIndicator;

import org.joda.time.DateTime;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements IFullImage, so the full-screen photo state is read and changed through
 * isFullImageShowing and setFullImageShowing, which also swap the action bar and the delete bar.
 */
public class CitationOverview extends CitationActivity implements IFullImage {
    private static final int PRINTER_REQUEST_CODE = 1;
    /**
     * Request code passed to requestPermissions when opening the photo editor needs permissions;
     * onAllPermissionsGranted and onPermissionDenied react only to this code.
     */
    private static final int EDIT_PHOTO = 321;

    /**
     * Shared intent field, reused by the violation, location and photo edit buttons and by the
     * tire-chalk branch of ProceedToNextStep.
     */
    Intent intent;

    @Local
    @Inject CitationPublishService publishCitationService;
    @Local @Inject PublishActivityLogService publishActivityLogServiceLocal;
    @Local @Inject PublishTireChalkService publishTireChalkServiceLocal;
    @Inject PrintingManager printingManager;
    @Inject GPSHelper gpsHelper;
    @ODC @Inject SQLFunctionsHelper odcSQLFunctionsHelper;
    @Inject QueryResolver resolver;
    @Inject CitationPhotosManager photosManager;
    @Inject CitationManager citationManager;
    @Inject Context context;
    /**
     * While this subscription is live, a print is in progress and print() returns at once, so
     * repeated taps cannot start a second print job.
     */
    private Subscription printingSubscription;
    @Network @Inject PaymentParkingRightsService parkingRightsService;
    private Subscription parkingRightsSubscription;
    @Service @Inject PaymentLocationSpacesService locationSpacesService;
    private Subscription locationSpacesSubscription;
    private Subscription gpsLocationSubscription;
    /**
     * True while the full-screen photo pager covers the overview; onBackPressed checks it first.
     */
    private boolean isFullImageShowing;
    /**
     * Read once from the launching intent. It decides whether the "did it print" alert is shown
     * and whether back navigation is blocked.
     */
    private boolean isFromSuspendedCitation;
    /**
     * Kept so the date-set listener can dismiss the picker that created it.
     */
    private Dialog dateDialog;
    /**
     * Set only by resolveCustomerEmail; a non-empty value, together with the email preference,
     * turns printing into email sending.
     */
    private String customerEmail;
    ReviewPhotosFragment photosFragment;
    private View layPermitHeader;
    private AppCompatActivity activity;
    /**
     * Progress dialog shown during the stall lookup for check-payment citations; both the success
     * and the error handler dismiss it.
     */
    ProgressDialog checkSpaceDialog;

    /**
     * Forces the officer to choose a court date from tomorrow onward; motor-assist citations get
     * no court date, so no picker is shown for them.
     */
    private void showDatePicker() {
        if (getCurrentObject().isMotorAssist()) {
            return;
        }

        // Adds one day to the current time and truncates to midnight, so a call at 23:30 yields
        // 00:00 of the next calendar day, the earliest date the picker allows.
        DateTime tomorrow = DateTime.now().withDurationAdded(TimeUnit.DAYS.toMillis(1),1).withTimeAtStartOfDay();

        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, year, month, dayOfMonth) -> {
                    final Calendar c = Calendar.getInstance();
                    // DatePicker months are 0-based like Calendar months, so year, month and day
                    // pass straight through; hour, minute and second are set to zero before the
                    // date is stored in the session preferences.
                    c.set(year, month, dayOfMonth, 0, 0, 0);
                    userSessionPreferences.setCourtDate(c.getTime());
                    dateDialog.dismiss();
                }, tomorrow.getYear(),tomorrow.getMonthOfYear()-1, tomorrow.getDayOfMonth()){
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                super.onDateChanged(view, year, monthOfYear, dayOfMonth);
                // The picker reports a 0-based month, so one is added for the title; picking the
                // third month shows month 3 in the formatted title.
                setTitle(String.format(getString(R.string.courtDateTitle),
                        monthOfYear + 1, dayOfMonth, year));
            }
        };

        // The dialog button exists only after the dialog is shown, so the negative button is
        // hidden from the show listener. With the dialog not cancelable, choosing a date is the
        // only way out.
        datePickerDialog.setOnShowListener(dlg -> {
            Button button= datePickerDialog.getButton(DatePickerDialog.BUTTON_NEGATIVE);
            button.setVisibility(View.GONE);
        });
        // Minimum date is tomorrow at midnight, so today and earlier days cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(tomorrow.getMillis());
        datePickerDialog.setCancelable(false);
        dateDialog = datePickerDialog;
        datePickerDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_citation_overview);
        // Injection must happen before the first use of resolver, odcSQLFunctionsHelper and the
        // other injected fields, which begins on the next lines.
        MainApplication.getAppComponent().inject(this);
        isFromSuspendedCitation = getIntent().getBooleanExtra(IS_FROM_SUSPENDED_CITATION_KEY, false);
        activity = this;

        LogEntriesHelper.LogViolationAmountCalculation(getCurrentObject(), resolver);
        // Runs before the action bar is rebuilt by switchActionBar, so later setups see the
        // resolved email when they choose the next-button label.
        resolveCustomerEmail();

        // On a restore the fragment manager recreates the photos fragment itself, so it is only
        // looked up; adding it again would create a second copy in the same container.
        if(savedInstanceState == null) {
            photosFragment = ReviewPhotosFragment.createInstance(false);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.add(R.id.citationOverviewImages, photosFragment);
            fragmentTransaction.commit();
        } else {
            photosFragment = (ReviewPhotosFragment) getSupportFragmentManager().findFragmentById(R.id.citationOverviewImages);
        }

        // FindControls must run first because PopulateControls and SetUpControlEvents dereference
        // the view fields it assigns.
        FindControls();
        PopulateControls();
        SetUpControlEvents();

        // The picker opens only when the session has no valid court date, so a date chosen for an
        // earlier citation is reused.
        if (!userSessionPreferences.isCourtDateValid()) showDatePicker();
        handleSuspendedCitation();
        // AndroidX requires activity result launchers to be registered before the activity reaches
        // STARTED, so this is done in onCreate and not at the time of use.
        registerSelectPrinterLauncher();
    }

    /**
     * Launcher for SelectPrinterActivity, handed to the "select printer" button of the printing
     * error dialog.
     */
    private ActivityResultLauncher<Void> mGetPrinterLauncher;
    private void registerSelectPrinterLauncher() {
        // Custom contract with no input whose result is just whether the printer screen returned
        // RESULT_OK.
        mGetPrinterLauncher = registerForActivityResult(new ActivityResultContract<Void, Boolean>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return new Intent(activity, SelectPrinterActivity.class);
            }

            @Override
            public Boolean parseResult(int resultCode, @Nullable Intent intent) {
                return resultCode == Activity.RESULT_OK;
            }
        }, isSelected -> {
            // A true result prints again with the newly selected printer; any other result undoes
            // the save made by the failed print through resetPrintedCitation.
            if (isSelected == null) return;
            if (isSelected) print();
            else resetPrintedCitation();
        });
    }

    /**
     * For a citation reopened from suspension whose print had started, asks whether paper came
     * out. Yes marks it printed, saves it and continues the flow. No marks it unprinted and clears
     * the print-started flag both on the suspended copy of the flow settings and on this
     * activity's own settings.
     */
    private void handleSuspendedCitation() {
        if (isNotNeedShowPrintedAlert()) return;
        new AlertDialog.Builder(CitationOverview.this)
                .setCancelable(false)
                .setTitle(R.string.confirm_print)
                .setMessage(R.string.did_citation_print)
                .setPositiveButton(R.string.yes, (dialog, which) -> {
                    getCurrentObject().accept(new CitationPrintVisitor().setPrinted(true));
                    saveCitation(getCurrentObject());
                    ProceedToNextStep();
                })
                .setNegativeButton(R.string.no, (dialog, which) -> {
                    getCurrentObject().accept(new CitationPrintVisitor().setPrinted(false));
                    suspendedCitationPrefs.getCitationFlowSettings().setPrintStarted(false);
                    getCitationFlowSettings().setPrintStarted(false);
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    /**
     * True means no alert. The alert is skipped when the activity was not opened from a suspended
     * citation, or when stored flow settings exist with print not started. Opened from suspension
     * with print started, or with no stored settings, the alert is shown.
     */
    private boolean isNotNeedShowPrintedAlert() {
        return !isFromSuspendedCitation || (suspendedCitationPrefs != null
                && suspendedCitationPrefs.getCitationFlowSettings() != null
                && !suspendedCitationPrefs.getCitationFlowSettings().isPrintStarted());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start snapshots the citation and flow settings into suspendedCitationPrefs while
        // carrying over the current print-started flag, or false when no settings are stored, so
        // starting the screen never changes that flag.
        suspendedCitationPrefs.update(getCurrentObject(), getCitationFlowSettings(),
                suspendedCitationPrefs.getCitationFlowSettings() == null
                ? false
                : suspendedCitationPrefs.getCitationFlowSettings().isPrintStarted());
    }

    /**
     * Finds an email for the customer linked to the cited vehicle. All errors become an empty list
     * or null, so any failure leaves customerEmail unset and the citation is printed as usual. The
     * lookups block the calling thread.
     */
    private void resolveCustomerEmail() {
        // All three tables must exist in the ODC database and a citation must be loaded; otherwise
        // no email is resolved.
        if(!odcSQLFunctionsHelper.isTableExist("COR_EMAIL")
                || !odcSQLFunctionsHelper.isTableExist("ENT_VEH_REL")
                || !odcSQLFunctionsHelper.isTableExist("MOBILE_DEVICE_ENF_VEH_REL")
                || getCurrentObject() == null) return;

        // Collects the relation type values allowed for this device group; an empty result later
        // filters out every vehicle relation.
        List<Integer> typeIds = resolver.resolveContent(EntityVehicleRelationType.class, new EntityVehicleRelationType.GetByMdgUid(accountUserPreferences.getMobileDeviceGroup()))
                .map(EntityVehicleRelationType::getVal)
                .toList()
                .onErrorReturn(throwable -> new ArrayList<>())
                .toBlocking()
                .firstOrDefault(new ArrayList<>());

        // Takes the first relation of the cited vehicle whose type is in typeIds and whose end
        // date is absent or still in the future; a relation that ended yesterday is skipped.
        EntityVehicleRelation entityVehicleRelation = resolver
                .resolveContent(EntityVehicleRelation.class, new EntityVehicleRelation.GetByVehicleUid(getCurrentObject().getVehicle().getVehicleUid()))
                .filter(enf -> typeIds.contains(enf.getUidType()))
                .filter(enf -> (enf != null && enf.getEndDate() == null)
                        || (enf != null && enf.getEndDate() != null && enf.getEndDate().after(DateTime.now().toDate())))
                .onErrorReturn(throwable -> null)
                .toBlocking()
                .firstOrDefault(null);

        if (entityVehicleRelation == null) return;

        // The sub-classification check applies only when both of its tables exist. When it
        // applies, the entity's ESL uid must be one the device group lists, or no email is used.
        if (odcSQLFunctionsHelper.isTableExist("MOBILE_DEVICE_ENF_ESL_REL")
                && odcSQLFunctionsHelper.isTableExist("MOBILE_ENT_SUB_REL")) {
            List<Long> mdgSubs = resolver.resolveContent(MDGSubClassification.class, new MDGSubClassification.GetByMDGUid(accountUserPreferences.getMobileDeviceGroup()))
                    .map(MDGSubClassification::getEslUid)
                    .toList()
                    .onErrorReturn(throwable -> new ArrayList<>())
                    .toBlocking()
                    .firstOrDefault(new ArrayList<>());

            Long esl = resolver.resolveContentItem(EntitySubClassification.class, new EntitySubClassification.GetByEntityUid(entityVehicleRelation.getEntityUid()))
                    .map(EntitySubClassification::getEslUid)
                    .onErrorReturn(throwable -> null)
                    .toBlocking()
                    .firstOrDefault(null);

            if (esl == null || !mdgSubs.contains(esl)) return;
        }

        // Takes the entity's first non-empty email address; null entries and empty strings are
        // dropped, and null is the result when none remain.
        customerEmail = resolver.resolveContent(CorEmail.class, new CorEmail.GetByEntityUid(entityVehicleRelation.getEntityUid()))
                .onErrorReturn(throwable -> null)
                .map(corEmail -> corEmail == null ? null : corEmail.getEmail())
                .filter(email -> email != null && !TextUtils.isEmpty(email))
                .toBlocking()
                .firstOrDefault(null);
    }

    /**
     * Builds the normal action bar. The next button reads "send" in email mode and the print label
     * otherwise, and in both cases it runs btnNextClick; cancel opens the cancel-citation dialog.
     */
    @Override
    public void setupActionBar() {
        CustomActionBar cab = CustomActionBar.add(this)
                .setTitle(getString(R.string.title_activity_citation_overview))
                .nextButton(getString(isNeedEmailCitation() ? R.string.send : R.string.button_activity_overview_print), this::btnNextClick)
                .showBackArrow(false)
                .icon1(R.drawable.round_menu_black_48, R.color.transparent, R.string.dashboard, this::navigateToDashboard)
                .backButton(getString(R.string.cancel), this::showCancelCitationDialog);

        // The detected-violations icon appears only when this flow started from detected
        // violations.
        if (isFromDetectedViolations) {
            cab.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations,
                    () -> SpecificExtKt.getDetectedViolationsClick(helperBus, getCurrentObject(), this::startDetectedViolations));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A citation that already has coordinates needs no GPS lookup on resume.
        if (getCurrentObject().hasLocation()) {
            return;
        }

        // Only prompts the user to enable location; the retrieval below is started either way.
        if (!gpsHelper.isLocationProvidersAvailable()) {
            gpsHelper.showGpsDialog(this);
        }

        // Errors are swallowed into an empty stream, so a failed lookup leaves the citation
        // without a location, and btnNextClick then shows the location dialog.
        gpsLocationSubscription = gpsHelper.retrieveLocation()
                .onErrorResumeNext(Observable.<Location>empty())
                .subscribe(this::onLocationUpdated);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops GPS updates while the screen is not visible; onResume starts a new lookup if a
        // location is still missing.
        if (gpsLocationSubscription != null && !gpsLocationSubscription.isUnsubscribed()) {
            gpsLocationSubscription.unsubscribe();
        }
    }

    /**
     * Set once the officer has chosen "proceed" or "retry" in the location dialog; it only changes
     * the wording of the log line in setDefaultLocation.
     */
    boolean getGPSLocationTried = false;
    private void setDefaultLocation() {
        // Writes the string "0" to both longitude and latitude and logs that no fix was obtained.
        getCurrentObject().setLongitude("0");
        getCurrentObject().setLatitude("0");
        Logging.log(String.format("Can not get GPS lock %s once, setting default location to citation",
                getGPSLocationTried ? "MORE than" : ""));
    }


    /**
     * Order matters: a location is required before any payment check or print. Ordinary citations
     * run a parking-rights search when a preference enables it and the network is up, and print
     * directly otherwise. Check-payment citations query the stall first.
     */
    private void btnNextClick() {
        if (!getCurrentObject().hasLocation()) {
            showLocationDialog();
        } else  if (!getCurrentObject().isCheckPayment()) {
            if ((citationPreferences.checkCitationPayment() || tireChalkPreferences.isCheckPaymentSearch()) && NetworkHelper.IsNetworkAvailable()) {
                searchParkingRights(this::print);
            } else {
                print();
            }
        } else { // check-payment citation: look up the space status before printing
            checkSpaceDialog = ProgressDialog.show(this, getString(R.string.IssueCitationConfirmCheckPaymentTitle), getString(R.string.PleaseWait));
            CheckPaymentInfo paymentInfo = getCurrentObject().getCheckPayemntInfo();
            // Queries spaces for the citation's payment location, passing the stall for both stall
            // arguments. Work runs on the data scheduler and results come back on the main thread,
            // so the dialogs in the handlers can be shown.
            locationSpacesSubscription = locationSpacesService.execute(new PaymentLocationSpacesService.GetSpacesParam(paymentInfo.getLocation().getUid(), paymentInfo.getStall(), paymentInfo.getStall()))
                    .subscribeOn(DataService.dataScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::locationSpacesSuccess,
                            this::locationSpacesError);
        }
    }

    /**
     * Offers three ways forward when no location is set. Options are matched by their displayed
     * text, so those three strings must stay distinct.
     */
    private void showLocationDialog(){
        // The background lookup is stopped first so that only the retry started below can write a
        // location; the check after it catches a fix that arrived just before.
        if(gpsLocationSubscription != null && !gpsLocationSubscription.isUnsubscribed()) {
            gpsLocationSubscription.unsubscribe();
        }

        if (getCurrentObject().hasLocation()) {
            return;
        }

        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setIcon(android.R.drawable.ic_menu_mylocation);
        alertDialog.setTitle(R.string.gps_not_valid);
        alertDialog.setCancelable(false);

        final ArrayAdapter<String> options = new ArrayAdapter<>(this, R.layout.simple_selectable_list_item, R.id.checkedTextView);
        options.add(getString(R.string.proceed));
        options.add(getString(R.string.get_gps_again));
        options.add(getString(R.string.cancel_citation));
        alertDialog.setAdapter(options, (dialog, which) -> {
            String selectedItem = options.getItem(which);

            if (selectedItem == null) return;
            // Proceeding stores the "0" coordinates and re-runs btnNextClick, which goes on to the
            // payment and print steps.
            if (selectedItem.equals(getString(R.string.proceed))) {
                setDefaultLocation();
                getGPSLocationTried = true;
                dialog.dismiss();
                btnNextClick();
            } else if (selectedItem.equals(getString(R.string.get_gps_again))) {
                getGPSLocationTried = true;
                dialog.dismiss();

                // Not cancelable by the user. If the dialog is cancelled anyway, its listener
                // stops the retry and falls back to the "0" coordinates.
                Dialog progressDialog = ProgressDialog.show(this,
                        getString(R.string.updateGpsTitle),
                        getString(R.string.updateGpsMessage),
                        false,
                        false,
                        dialogInterface -> {
                            unsubscribe(gpsLocationSubscription);
                            setDefaultLocation();
                        });

                // One retry with a 10-second limit. Success and failure both wait 500 ms, close
                // the progress dialog and re-run btnNextClick, which shows this dialog again if
                // there is still no location. Posting through a view also moves that work onto the
                // main thread.
                gpsLocationSubscription = gpsHelper.retrieveLocation()
                        .timeout(10, TimeUnit.SECONDS)
                        .subscribe(location -> {
                            onLocationUpdated(location);
                            txtPlateNumber.postDelayed(() -> {
                                progressDialog.dismiss();
                                btnNextClick();
                            }, 500);
                        }, throwable -> {
                            txtPlateNumber.postDelayed(() -> {
                                progressDialog.dismiss();
                                btnNextClick();
                            }, 500);
                        });
            } else if (selectedItem.equals(getString(R.string.cancel_citation))) {
                dialog.dismiss();
                showCancelCitationDialog();
            }
        });

        alertDialog.show();
    }

    /**
     * A failed stall lookup only closes the progress dialog; nothing is printed and the officer
     * can tap next again.
     */
    private void locationSpacesError(final Throwable throwable) {
        if (checkSpaceDialog != null && checkSpaceDialog.isShowing()) {
            checkSpaceDialog.dismiss();
        }

    }

    /**
     * Keeps only results for the citation's stall. toList always emits one list, even an empty
     * one, so canPrint always runs and printing starts only if it returns true.
     */
    private void locationSpacesSuccess(final List<CheckPaymentResult> results) {
        if (checkSpaceDialog != null && checkSpaceDialog.isShowing()) {
            checkSpaceDialog.dismiss();
        }

        Observable.from(results)
                .filter(result -> result.getSpaceNumber().equals(getCurrentObject().getCheckPayemntInfo().getStall()))
                .toList()
                .filter(this::canPrint)
                .subscribe(p -> print());
    }

    /**
     * Decides whether printing may go ahead without a warning. Example: with no results, no paid
     * match and no unexpired payment exist, so it returns true. With citation plate ABC1 and one
     * unexpired result for the stall with plate XYZ9, the plates differ, so it is not "paid".
     * There is an unexpired payment and the citation has a plate, so the plate dialog is shown and
     * false is returned.
     */
    private boolean canPrint(final List<CheckPaymentResult> paymentResults) {
        CheckPaymentInfo paymentInfo = getCurrentObject().getCheckPayemntInfo();
        //Space is paid
        if(!Observable.from(paymentResults)
                .filter(result -> result.getSpaceNumber().equals(paymentInfo.getStall()))
                .toList()
                .filter(results -> results.size() == 1)
                .flatMap(Observable::from)
                .filter(result -> result.getVehiclePlateNumber().equals(paymentInfo.getPlate())
                        && result.getState().equals(paymentInfo.getState())
                        && !result.isExpired())
                .isEmpty()
                .toBlocking()
                .first()){
            // The stall is paid only when exactly one result exists for it and that result has the
            // citation's plate and state and is not expired; the dialog still lets the officer
            // continue printing.
            showPaidDialog();
            return false;
        }

        //Unexpired and plate is missed
        boolean vendorHasCorrectPayment = false;
        // Starts true only when the citation has no plate. Each unexpired result keeps it true
        // only if that result carries a plate. So the warning below fires when any payment is
        // unexpired and either the citation has a plate or some unexpired payment has none.
        boolean isNullPlate = Strings.isNullOrEmpty(paymentInfo.getPlate());
        for(CheckPaymentResult result : paymentResults){
            if(!result.isExpired()){
                vendorHasCorrectPayment = true;
                isNullPlate &= !Strings.isNullOrEmpty(result.getVehiclePlateNumber());
            }
        }

        if(vendorHasCorrectPayment && !isNullPlate){
            // Among results whose plate presence matches the citation's, the multiple-vendors flag
            // is true only when that subset holds both an expired and an unexpired payment; an
            // empty subset gives false. The dialog then lists every unexpired result.
            Observable.from(paymentResults)
                    .filter(result -> Strings.isNullOrEmpty(paymentInfo.getPlate()) == Strings.isNullOrEmpty(result.getVehiclePlateNumber()))
                    .toList()
                    .flatMap(results -> Observable.from(results).exists(CheckPaymentResult::isExpired)
                            .concatWith(Observable.from(results).exists(r -> !r.isExpired())))
                    .reduce(true, (a,b) -> a & b)
                    .subscribe(multipleVendors ->
                            Observable.from(paymentResults)
                                    .filter(r -> !r.isExpired())
                                    .toList()
                                    .subscribe(results -> showPaidByPlateDialog(results, multipleVendors)));
            // Returns false even while the dialog is open; printing then happens only through its
            // continue button.
            return false;
        }

        return true;
    }

    /**
     * Paid-space warning. Cancel returns to CheckPayment for this location, clearing the
     * activities above it, and finishes this screen; continue prints anyway.
     */
    private void showPaidDialog() {
        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.IssueCitationSpacePaidTitle))
                .setMessage(getString(R.string.IssueCitationSpacePaidMessage))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    //go back to check payment
                    Intent intent = new Intent(activity, CheckPayment.class);
                    intent.putExtra("checkPaymentLocation", getCurrentObject().getLocation().getUid());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                })
                .setPositiveButton(R.string.continueString, (dialog, which) -> print())
                .show();
    }

    /**
     * Lists each payment as its stall and plate, using "None" for an empty plate, one per line.
     * The message template depends on whether mixed expired and unexpired payments were found.
     */
    private void showPaidByPlateDialog(final List<CheckPaymentResult> paymentResults, final boolean multiple) {
        String vendorsString = Observable.from(paymentResults)
                .reduce(new StringBuilder(), (builder, result) -> {
                    builder.append(getString(R.string.issueCitationPaidItem,
                            result.getSpaceNumber(),
                            Strings.isNullOrEmpty(result.getVehiclePlateNumber()) ? "None" : result.getVehiclePlateNumber()));
                    builder.append("\n");
                    return builder;
                })
                .toBlocking()
                .first()
                .toString();

        new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.IssueCitationSpacePaidTitle))
                .setMessage(getString(multiple ? R.string.IssueCitationSpacePaidMultiplyVendors : R.string.IssueCitationSpacePaidByPlatesMessage, vendorsString))
                .setCancelable(false)
                .setNegativeButton(R.string.cancel, (dialog, which) -> {
                    dialog.dismiss();
                    //go back to check payment
                    Intent intent = new Intent(activity, CheckPayment.class);
                    intent.putExtra("checkPaymentLocation", getCurrentObject().getLocation().getUid());
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                })
                .setPositiveButton(R.string.continueString, (dialog, which) -> print())
                .show();
    }

    private void onLocationUpdated(Location location) {
        // Converts both coordinates through GPSHelper.getGpsValue before storing them as strings
        // on the citation.
        getCurrentObject().setLatitude(GPSHelper.getGpsValue(location.getLatitude()));
        getCurrentObject().setLongitude(GPSHelper.getGpsValue(location.getLongitude()));
    }

    /**
     * Looks up payments for the cited plate and state code, and runs callback when it is fine to
     * proceed.
     */
    private void searchParkingRights(final Runnable callback) {
        Vehicle vehicle = getCurrentObject().getVehicle();
        ProgressDialog dialog = createLoadingDialog(
                getString(R.string.IssueCitationConfirmCheckPaymentTitle),
                getString(R.string.PleaseWait), false);

        parkingRightsSubscription = parkingRightsService.execute(new PaymentParkingRightsService.GetRightsParam(vehicle.getPlateNumber(), vehicle.getState().getCode()))
                .subscribeOn(DataService.dataScheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(results -> {
                    CommonExtKt.dismissSafe(dialog);
                    // Despite the variable name, this gathers the results that are not expired,
                    // meaning active payments for this plate.
                    List<CheckPaymentResult> expiredStalls = new ArrayList<>();
                    for (CheckPaymentResult result : results) {
                        if (!result.isExpired()) {
                            expiredStalls.add(result);
                        }
                    }
                    // Any active payment brings up a confirmation listing each stall and plate:
                    // continue runs callback, cancel opens the cancel-citation dialog. With no
                    // active payments, callback runs at once.
                    if (expiredStalls.size() > 0) {
                        StringBuilder message = new StringBuilder(getString(R.string.stall_not_expired_message))
                                .append(System.getProperty("line.separator"));
                        for (CheckPaymentResult expiredStall : expiredStalls) {
                            message.append(System.getProperty("line.separator"))
                                    .append(getString(R.string.stall_num_plate_num,
                                            expiredStall.getSpaceNumber(), expiredStall.getVehiclePlateNumber()))
                                    .append(System.getProperty("line.separator"));

                        }
                        message.append(System.getProperty("line.separator"))
                                .append(getString(R.string.do_you_want_to_continue_citation_message));
                        new AlertDialog.Builder(this)
                                .setTitle(getResources().getString(R.string.checkPaymentIssueCitationWarningTitle))
                                .setMessage(message.toString())
                                .setCancelable(true)
                                .setPositiveButton(R.string.continueString, (dialog1, which) -> {
                                    dialog1.dismiss();
                                    callback.run();
                                })
                                .setNegativeButton(R.string.cancel, (dialog12, which) -> {
                                    dialog12.dismiss();
                                    showCancelCitationDialog();
                                })
                                .show();
                    } else {
                        callback.run();
                    }
                }, throwable -> {
                    // A failed lookup does not block the citation: the dialog closes, a toast is
                    // shown unless the error is a DataService.ServiceException, and callback still
                    // runs. If that handling throws, only a toast is shown.
                    try {
                        CommonExtKt.dismissSafe(dialog);
                        if (!(throwable instanceof DataService.ServiceException)) {
                            CommonExtKt.toastLong(this, "Check Payment Failed with error: " + throwable.getMessage());
                        }
                        callback.run();
                    } catch (Throwable th) {
                        CommonExtKt.toastLong(this, "Check Payment Failed with error: " + throwable.getMessage());
                    }
                });

    }

    /**
     * Email mode replaces printing. Otherwise it marks the citation unprinted, saves it if
     * printing had not started, and records print-started before the printer is called. If the app
     * dies mid-print, the next launch asks in handleSuspendedCitation whether the paper came out.
     */
    public void print() {
        if (isNeedEmailCitation()) {
            showEmailNotificationDialog();
            return;
        }
        // Guards against a print already in progress and against starting work on a screen that is
        // being torn down.
        if (printingSubscription != null && !printingSubscription.isUnsubscribed()) return;
        if (isDestroyed() || isFinishing()) return;

        getCurrentObject().accept(new CitationPrintVisitor().setPrinted(false));
        if (suspendedCitationPrefs.getCitationFlowSettings() != null
                && !suspendedCitationPrefs.getCitationFlowSettings().isPrintStarted()) {
            saveCitation(getCurrentObject());
        }
        suspendedCitationPrefs.update(getCurrentObject(), getCitationFlowSettings(), true);

        ProgressDialog progressDialog = ProgressDialog.show(this, getString(R.string.PrintingDialogTitle), getString(R.string.PrintingDialogMessage));
        // Completion first marks the citation printed and then saves it, so the saved record
        // carries the printed state. The progress dialog closes on both success and error; success
        // continues with ProceedToNextStep and errors go to handlePrintingError.
        printingSubscription = printingManager.printCitation(activity, getCurrentObject())
                .doOnCompleted(() -> getCurrentObject().accept(new CitationPrintVisitor().setPrinted(true)))
                .doOnCompleted(() -> saveCitation(getCurrentObject()))
                .doOnTerminate(progressDialog::dismiss)
                .subscribe(this::ProceedToNextStep, this::handlePrintingError);
    }

    /**
     * Email mode needs both the preference and a non-empty resolved customer email.
     */
    private boolean isNeedEmailCitation() {
        return citationPreferences.isEnableEmailNotification() && !TextUtils.isEmpty(customerEmail);
    }

    /**
     * In email mode the citation is marked printed and saved with no printer involved;
     * ProceedToNextStep runs only after the officer confirms.
     */
    private void showEmailNotificationDialog() {
        getCurrentObject().accept(new CitationPrintVisitor().setPrinted(true));
        saveCitation(getCurrentObject());
        new AlertDialog.Builder(this)
                .setMessage("Citation will be sent to customer's email")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    ProceedToNextStep();
                    dialog.dismiss();
                }).create().show();
    }

    private void handlePrintingError(final Throwable throwable) {
        // Errors that are not PrinterError keep code 0 and match neither case, so their dialog
        // offers only printer selection and saving locally.
        int errorCode = 0;
        if (throwable instanceof PrintingManager.PrinterError) {
            errorCode = ((PrintingManager.PrinterError) throwable).getErrorCode();
        }
        PrintingDialogBuilder builder = new PrintingDialogBuilder(activity);
        switch (errorCode) {
            case PrintingManager.NO_PRINTER_CONNECTED:
                // With no printer connected, cancel undoes the save made for this print; after a
                // print error the officer can reprint.
                builder.setTitle(R.string.printerNotSelectedTitle)
                        .setMessage(R.string.printerNotSelectedMessage)
                        .addCancelButton(PrintingDialogBuilder.Location.NEGATIVE, dialog -> resetPrintedCitation());
                break;
            case PrintingManager.PRINT_ERROR:
                builder.setTitle(R.string.CitationPrintErrorDialogTitle)
                        .setMessage(R.string.CitationPrintErrorDialogMessage)
                        .addButton(PrintingDialogBuilder.Location.NEGATIVE, R.string.reprint, dialog -> print());
                break;
        }
        // Every error dialog lets the officer pick a printer, which reprints through
        // mGetPrinterLauncher, or save the citation locally as void.
        builder.addSelectPrinterButton(PrintingDialogBuilder.Location.NEUTRAL, mGetPrinterLauncher)
                .addButton(PrintingDialogBuilder.Location.POSITIVE, R.string.saveLocally, dialog -> {
                    dialog.dismiss();
                    saveLocally(getCurrentObject());
                })
                .show();
    }


    /**
     * Undoes the save that print() made before printing. A citation that is still new was never
     * saved, so there is nothing to undo. Otherwise it clears print-started, gives back the
     * citation number taken by saveCitation and resets the stored citation.
     */
    private void resetPrintedCitation() {
        if (getCurrentObject().isNew()) return;

        suspendedCitationPrefs.update(getCurrentObject(), getCitationFlowSettings(), false);
        CitationHelper.decrementNextCitationNumber();
        citationManager.resetSavedCitation(getCurrentObject());
    }

    /**
     * Marks the citation void with the void reason looked up by uid 5, stores it as unprinted,
     * saves it and continues the flow as if issued.
     */
    private void saveLocally(final Citation citation) {
        citation.setVoid(true);
        resolver.resolveContentItem(VoidReason.class, new VoidReason.GetByUidQuery(5)).subscribe(citation::setVoidReason);
        citation.accept(new CitationPrintVisitor().setPrinted(false));
        saveCitation(citation);
        ProceedToNextStep();
    }

    /**
     * New citations are POSTed once, and only then get a number, issue date, issuing user,
     * tire-chalk update, prepared images and court date (none for motor assist). Later saves of
     * the same citation are UPDATEs. The publish result is not observed here.
     */
    private void saveCitation(final Citation citation) {
        PublishAction action = PublishAction.UPDATE;

        if (citation.isNew()) {
            citation.setNumber(CitationHelper.getNextCitationNumber());
            citation.setIssueDate(DateTime.now().toDate());
            citation.setUser(new AccumulationUser(accountUserPreferences.mobileUser()));
            action = PublishAction.POST;
            citation.updateTireChalk();
            citationManager.prepareImagesForUpload(getCurrentObject());
            citation.setCourtDate(citation.isMotorAssist() ? null : userSessionPreferences.getCourtDate());
        }

        publishCitationService.execute(new CitationPublishService.Params(citation, action)).subscribe();
    }

    public void ProceedToNextStep() {
        // Records a completed-citation activity entry with the citation number; the log upload
        // service starts only after that record is published.
        publishActivityLogServiceLocal
                .execute(
                        Observable.just(new ActivityLogRecord(OffcerActivityTypes.CompletedCitation, "Citation # " + getCurrentObject().getNumber())))
                .subscribe(b -> uploadActivityLogs());

        gpsHelper.publishLocationImmediate();
        // The citation is finished, so its suspended snapshot and paused flow are erased;
        // otherwise a later launch would offer to resume it.
        suspendedCitationPrefs.clear();
        pauseCitationFlowHelper.erasePausedCitationFlow();

        // Check-payment citations return to CheckPayment for their payment location. Tire-chalk
        // citations go to the tire chalk overview. All others open CitationComplete, the only
        // branch that passes the flow settings on instead of clearing them.
        if (getCurrentObject().isCheckPayment()) {
            clearCitationFlowSettings();

            Intent intent = new Intent(activity, CheckPayment.class);
            intent.putExtra("checkPaymentLocation", getCurrentObject().getCheckPayemntInfo().getLocation().getUid());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();

        } else if (getCurrentObject().hasTireChalk()) {
            clearCitationFlowSettings();

            intent = TireChalkOverviewActivity.createCitationCreatedIntent(this, getCurrentObject().getTireChalk());
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            Intent intent = createIntent(activity, CitationComplete.class, getCurrentObject(), isFromDetectedViolations);
            addCitationFlowSettings(intent);
            startActivity(intent);
            finish();
        }
    }

    /**
     * Starts ActivityLogUploadService with the action that marks an upload triggered by a
     * completed citation.
     */
    private void uploadActivityLogs() {
        Intent intent = new Intent(context, ActivityLogUploadService.class);
        intent.setAction("upload_on_citation_complete");
        startService(intent);
    }

    /**
     * View references assigned in FindControls; PopulateControls fills them and hides their rows
     * according to preferences.
     */
    TextView btnEditPlateInformation;
    TextView btnEditPermitInformation;
    TextView btnEditVehicleInformation;
    TextView btnEditViolationInformation;
    TextView btnEditLocationInformation;
    TextView btnEditImages;
    ImageView btnDeletePhoto;
    RelativeLayout layDeleteBar;

    TextView txtLocation;
    TextView txtSubLocation;
    TextView txtMeterNumber;
    TextView txtLocationComments;

    TextView txtViolation;
    TextView txtFine;
    TextView txtPublicComments;
    TextView txtPrivateComments;
    TextView txtChalkTime;

    TextView txtMake;
    TextView txtModel;
    TextView txtColor;
    TextView txtStyle;
    TextView txtVIN;

    TextView txtPlateNumber;
    TextView txtState;
    TextView txtType;
    TextView txtExpiration;
    TextView txtPermitNumber;

    RelativeLayout layPlateNumber;
    RelativeLayout layPlateState;
    RelativeLayout layPlateType;
    RelativeLayout layPlateExpiration;
    RelativeLayout layPermitNumber;
    RelativeLayout layVehicleInformation;
    RelativeLayout layVehicleMake;
    RelativeLayout layVehicleModel;
    RelativeLayout layVehicleColor;
    RelativeLayout layVehicleStyle;
    RelativeLayout layVIN;
    RelativeLayout layViolationType;
    RelativeLayout layFineAmount;
    RelativeLayout layPublicComments;
    RelativeLayout layPrivateComments;
    RelativeLayout layChalkTime;
    RelativeLayout layLocation;
    RelativeLayout laySublocation;
    RelativeLayout layMeterNumber;
    RelativeLayout layLocationComments;

    private void FindControls() {
        btnEditPlateInformation = (TextView) findViewById(R.id.btnEditPlateInformation);
        btnEditPermitInformation = (TextView) findViewById(R.id.btnEditPermitInformation);
        btnEditVehicleInformation = (TextView) findViewById(R.id.btnEditVehicleInformation);
        btnEditViolationInformation = (TextView) findViewById(R.id.btnEditViolationInformation);
        btnEditLocationInformation = (TextView) findViewById(R.id.btnEditLocationInformation);
        btnEditImages = findViewById(R.id.btnEditImages);
        btnDeletePhoto = findViewById(R.id.btnDeletePhoto);

        txtLocation = (TextView) findViewById(R.id.txtLocation);
        txtSubLocation = (TextView) findViewById(R.id.txtSubLocation);
        txtMeterNumber = (TextView) findViewById(R.id.txtMeterNumber);
        txtLocationComments = (TextView) findViewById(R.id.txtLocationComments);

        txtViolation = (TextView) findViewById(R.id.txtViolation);
        txtFine = (TextView) findViewById(R.id.txtFine);
        txtPublicComments = (TextView) findViewById(R.id.txtPublicComments);
        txtPrivateComments = (TextView) findViewById(R.id.txtPrivateComments);
        txtChalkTime = (TextView) findViewById(R.id.txtChalkTime);

        txtMake = (TextView) findViewById(R.id.txtMake);
        txtModel = (TextView) findViewById(R.id.txtModel);
        txtColor = (TextView) findViewById(R.id.txtColor);
        txtStyle = (TextView) findViewById(R.id.txtStyle);
        txtVIN = (TextView) findViewById(R.id.txtVIN);

        txtPlateNumber = (TextView) findViewById(R.id.txtPlateNumber);
        txtState = (TextView) findViewById(R.id.txtState);
        txtType = (TextView) findViewById(R.id.txtType);
        txtExpiration = (TextView) findViewById(R.id.txtExpiration);
        txtPermitNumber = (TextView) findViewById(R.id.txtPermitNumber);

        layPlateNumber = (RelativeLayout) findViewById(R.id.layPlateNumber);
        layPlateState = (RelativeLayout) findViewById(R.id.layPlateState);
        layPlateType = (RelativeLayout) findViewById(R.id.layPlateType);
        layPlateExpiration = (RelativeLayout) findViewById(R.id.layPlateExpiration);
        layPermitNumber = (RelativeLayout) findViewById(R.id.layPermitNumber);
        layPermitHeader = findViewById(R.id.permitHeader);

        layVehicleInformation = (RelativeLayout) findViewById(R.id.layVehicleInformation);
        layVehicleMake = (RelativeLayout) findViewById(R.id.layVehicleMake);
        layVehicleModel = (RelativeLayout) findViewById(R.id.layVehicleModel);
        layVehicleColor = (RelativeLayout) findViewById(R.id.layVehicleColor);
        layVehicleStyle = (RelativeLayout) findViewById(R.id.layVehicleStyle);
        layVIN = (RelativeLayout) findViewById(R.id.layVIN);

        layViolationType = (RelativeLayout) findViewById(R.id.layViolationType);
        layFineAmount = (RelativeLayout) findViewById(R.id.layFineAmount);
        layPublicComments = (RelativeLayout) findViewById(R.id.layPublicComments);
        layPrivateComments = (RelativeLayout) findViewById(R.id.layPrivateComments);
        layChalkTime = (RelativeLayout) findViewById(R.id.layChalkTime);
        layLocation = (RelativeLayout) findViewById(R.id.layLocation);
        laySublocation = (RelativeLayout) findViewById(R.id.laySublocation);
        layMeterNumber = (RelativeLayout) findViewById(R.id.layMeterNumber);
        layLocationComments = (RelativeLayout) findViewById(R.id.layLocationComments);
        layDeleteBar = (RelativeLayout) findViewById(R.id.deleteBar);
    }

    /**
     * Copies the citation and its vehicle into the views, then hides rows by preference. A
     * preference value of 3 hides the matching row.
     */
    private void PopulateControls() {
        Vehicle vehicle = getCurrentObject().getVehicle();

        txtPlateNumber.setText(vehicle.getPlateNumber());
        txtState.setText(vehicle.getState().getTitle());

        txtType.setText(vehicle.getPlateType().getTitle());

        txtExpiration.setText(vehicle.getPlateExpiration());

        txtPermitNumber.setText(getCurrentObject().getPermissionNumber());

        txtMake.setText(vehicle.getMake().getTitle());
        txtModel.setText(vehicle.getModel().getTitle());
        txtColor.setText(vehicle.getColor().getTitle());
        txtStyle.setText(vehicle.getStyle().getTitle());
        txtVIN.setText(vehicle.getVin());
        txtViolation.setText(getCurrentObject().getViolationType().getTitle());
        setFineAmountText();
        txtPublicComments.setText(TextHelper.RemoveEndingLineBreak(getCurrentObject().getPublicComment()));
        txtPrivateComments.setText(TextHelper.RemoveEndingLineBreak(getCurrentObject().getPrivateComment()));
        DateTime chalkDate = getCurrentObject().getChalkDate();
        // Chalk time is shown only when set and later than DateHelper.MinDate, as year-month-day
        // and a 12-hour time with an AM/PM marker; otherwise the field is blank.
        if (chalkDate != null && chalkDate.toDate().after(DateHelper.MinDate)) {
            txtChalkTime.setText(chalkDate.toString("yyyy-MM-dd h:mm a"));
        } else {
            txtChalkTime.setText("");
        }
        txtLocation.setText(getCurrentObject().getLocation().getTitle());
        txtSubLocation.setText(getCurrentObject().getSublocation());
        txtMeterNumber.setText(getCurrentObject().getMeterNumber());
        txtLocationComments.setText(TextHelper.RemoveEndingLineBreak(getCurrentObject().getLocationComment()));

        if (citationPreferences.getPlateExpiration() == 3) {
            layPlateExpiration.setVisibility(View.GONE);
        }

        // Hiding make also hides model, even when the model preference would show it.
        if (citationPreferences.getMake() == 3) {
            layVehicleMake.setVisibility(View.GONE);
            layVehicleModel.setVisibility(View.GONE);
        }

        if (citationPreferences.getModel() == 3) {
            layVehicleModel.setVisibility(View.GONE);
        }

        if (citationPreferences.getColor() == 3) {
            layVehicleColor.setVisibility(View.GONE);
        }

        if (citationPreferences.getStyle() == 3) {
            layVehicleStyle.setVisibility(View.GONE);
        }

        if (citationPreferences.getVin() == 3) {
            layVIN.setVisibility(View.GONE);
        }

        if (citationPreferences.getPublicComment() == 3) {
            layPublicComments.setVisibility(View.GONE);
        }

        if (citationPreferences.getPrivateComment() == 3) {
            layPrivateComments.setVisibility(View.GONE);
        }

        if (citationPreferences.getChalkTime() == 3) {
            layChalkTime.setVisibility(View.GONE);
        }

        if (citationPreferences.getSublocation() == 3) {
            laySublocation.setVisibility(View.GONE);
        }

        if (citationPreferences.getMeterNumber() == 3) {
            layMeterNumber.setVisibility(View.GONE);
        }

        if (citationPreferences.getLocationComment() == 3) {
            layLocationComments.setVisibility(View.GONE);
        }

        // The permit number has its own header view, which is hidden along with its row.
        if (citationPreferences.getPermitNumber() == 3) {
            layPermitHeader.setVisibility(View.GONE);
            layPermitNumber.setVisibility(View.GONE);
        }

        // For vehicle state uid 65 the plate expiration and plate type rows are hidden, whatever
        // the preferences say.
        if (getCurrentObject().getVehicle().getState().getUid() == 65) {
            layPlateExpiration.setVisibility(View.GONE);
            layPlateType.setVisibility(View.GONE);
        }


    }

    /**
     * Wires the edit buttons. The plate, permit and vehicle buttons share one
     * VehicleInformationActivity intent built here. The violation and location buttons build a new
     * intent on each click.
     */
    @SuppressWarnings("rawtypes")
    private void SetUpControlEvents() {
        Intent v = createIntent(this, VehicleInformationActivity.class, getCurrentObject(), isFromDetectedViolations);

        btnEditPlateInformation.setOnClickListener(view -> {
            navigationHelper.overrideNextIntent(v, this);
            startActivity(v);
        });

        btnEditPermitInformation.setOnClickListener(view -> {
            navigationHelper.overrideNextIntent(v, this);
            startActivity(v);
        });

        btnEditVehicleInformation.setOnClickListener(view -> {
            navigationHelper.overrideNextIntent(v, this);
            startActivity(v);
        });


        btnEditViolationInformation.setOnClickListener(view -> {
            intent = createIntent(this, ViolationInformationActivity.class, getCurrentObject(), isFromDetectedViolations);
            navigationHelper.overrideNextIntent(intent, this);
            startActivity(intent);
        });

        btnEditLocationInformation.setOnClickListener(view -> {
            intent = createIntent(this, LocationInformationActivity.class, getCurrentObject(), isFromDetectedViolations);
            navigationHelper.overrideNextIntent(intent, this);
            startActivity(intent);
        });

        btnEditImages.setOnClickListener(v1 -> startEditPhotosActivity());

        // Deletes the photo picked in the fragment's adapter from the content store and through
        // photosManager, refreshes the list, and leaves full-image mode.
        btnDeletePhoto.setOnClickListener(v1 -> {
            CitationPhoto photo = photosFragment.photosAdapter.getPhotoToDelete();
            resolver.removeContent(new CitationPhoto.GetByUUID(photo.getUUID()));
            photosManager.delete(photo);
            photosFragment.photosAdapter.notifyDataSetChanged();
            hideFullImage();
        });
    }

    /**
     * Building the photo screen intent can demand permissions; they are then requested under
     * EDIT_PHOTO, and onAllPermissionsGranted calls this method again.
     */
    private void startEditPhotosActivity() {
        try {
            intent = navigationHelper.createActivityIntent(CitationPreferences.CitationScreen.TAKE_PHOTOS, this, getCurrentObject(), isFromDetectedViolations);
            navigationHelper.overrideNextIntent(intent, this);
            startActivity(intent);
        } catch (NavigationHelper.PermissionRequiredException e) {
            ActivityCompat.requestPermissions(this, e.getPermissions(), EDIT_PHOTO);
        }
    }

    @Override
    public void onAllPermissionsGranted(int requestId) {
        if (requestId == EDIT_PHOTO) {
            startEditPhotosActivity();
        }
    }

    /**
     * For EDIT_PHOTO, a permanently denied permission shows a toast and a still-askable one shows
     * an explanation dialog; returning true marks the denial as handled here, while other request
     * codes return false.
     */
    @Override
    public boolean onPermissionDenied(int requestId, String permission, boolean canShowRequestAgain) {
        if (requestId == EDIT_PHOTO) {
            if (!canShowRequestAgain) {
                Toast.makeText(activity.getApplicationContext(), R.string.editPhotoToast, Toast.LENGTH_SHORT).show();
            } else {
                showPermissionDeniedDialogDialog(activity, permission, DialogInterface::dismiss);
            }
            return true;
        }

        return false;
    }

    /**
     * Formatting of the fine amount is done entirely by ViolationHelper from the current citation.
     */
    private void setFineAmountText() {
        txtFine.setText(ViolationHelper.GetFineAmountFormatted(getCurrentObject()));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases all four background subscriptions, so no result handler shows a dialog on a
        // destroyed activity.
        unsubscribe(
                parkingRightsSubscription,
                locationSpacesSubscription,
                gpsLocationSubscription,
                printingSubscription
        );
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-image mode. Otherwise it is ignored for a citation reopened from
        // suspension, so the officer has to print, save or cancel it.
        if (isFullImageShowing()) {
            hideFullImage();
        } else {
            if (isFromSuspendedCitation) {
                return; // back navigation is disabled for a suspended citation
            }
            super.onBackPressed();
        }
    }

    /**
     * Restores the scroll view and hides the photo pager, its indicator and caption;
     * setFullImageShowing(false) then rebuilds the normal action bar and hides the delete bar.
     */
    private void hideFullImage() {
        View lScrollView =  activity.findViewById(R.id.scrollView);
        ViewPager lViewPager = (ViewPager) activity.findViewById(R.id.vpFullPhoto);
        CircleIndicator lIndicator = (CircleIndicator) activity.findViewById(R.id.circleIndicator);
        TextView lPhotoText = (TextView) activity.findViewById(R.id.tvPhotoText);

        lScrollView.setVisibility(View.VISIBLE);
        lViewPager.setVisibility(View.GONE);
        lIndicator.setVisibility(View.GONE);
        lPhotoText.setVisibility(View.GONE);

        setFullImageShowing(false);
    }

    @Override
    public void setFullImageShowing(boolean fullImageShowing) {
        isFullImageShowing = fullImageShowing;
        switchActionBar(fullImageShowing);

        // The delete bar is visible only while a full-size photo is shown, because btnDeletePhoto
        // acts on the photo chosen there.
        layDeleteBar.setVisibility(fullImageShowing ? View.VISIBLE: View.GONE);
    }

    @Override
    public boolean isFullImageShowing() {
        return isFullImageShowing;
    }

    /**
     * In full-image mode the bar shows only a back control, which routes through onBackPressed and
     * so closes the photo, plus an empty no-op next button and no title. Leaving the mode rebuilds
     * the normal bar.
     */
    private void switchActionBar(boolean isFullImageShowing) {
        if (isFullImageShowing) {
            CustomActionBar.add(this)
                    .showBackArrow(true)
                    .backButton(getString(R.string.back), this::onBackPressed)
                    .nextButton("", () -> {})
                    .setTitle("");
        } else {
            setupActionBar();
        }
    }
}
