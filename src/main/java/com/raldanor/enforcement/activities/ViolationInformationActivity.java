/*
 * Drives the violation-details step of the citation flow. It lets the user pick a violation type
 * and public or private comments through searchable list screens, enter a meter number and a chalk
 * date/time, and mark the citation as a warning. onCreate binds the views, fills them from the
 * current citation, saved last values and preferences, then wires listeners and registers the
 * result launchers. Picker results and edits flow back into the current citation object, and the
 * meter/chalk required flags are recomputed whenever the violation changes. The Next action
 * validates all fields, stores them on the citation, records the last-used comments and the recent
 * violation, and moves to the next activity.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.DateHelper;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.Helpers.ViolationHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Models.ViolationItemLogMessage;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.CheckPaymentPreferences;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.AccumulatedViolations;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.data.objects.odc.Comment;
import com.raldanor.enforcement.data.objects.odc.ViolationType;
import com.raldanor.enforcement.fragments.search.CommentsFragment;
import com.raldanor.enforcement.fragments.search.MotoristAssistTypesFragment;
import com.raldanor.enforcement.fragments.search.ViolationTypesFragment;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;
import com.raldanor.enforcement.services.Logging;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import rx.Observable;

public class ViolationInformationActivity extends CitationActivity {

    @NonNull
    private AppCompatActivity activity;

    private final String VEH_CITES = "veh_cites";
    private EditText txtViolation;
    private EditText txtFineAmount;
    private EditText txtPickFromListPublic;
    private EditText txtPublicComments;
    private EditText txtPickFromListPrivate;
    private EditText txtMeterNumber;
    private EditText txtPrivateComments;
    private ToggleButton tglWarning;
    private TextView lblViolation;
    private TextView lblFineAmount;
    private TextView lblMeterNumber;
    private TextView lblChalkTime;
    private TextView lblChalkTimeHeader;
    private TextView lblPublicCommentsHeader;
    private TextView lblPrivateCommentsHeader;
    private TextView lblWarning;
    private LinearLayout layContainer;
    private RelativeLayout layPublicComments;
    private RelativeLayout layPrivateComments;
    private RelativeLayout layChalkTime;
    private TextView lblChalkNotNeeded;

    private EditText txtChalkTime;
    private TimePicker timChalkTime;
    private DatePicker datChalkDate;
    private ConstraintLayout layTimePicker;
    private TextView lblPrivateCommentsCount;
    private TextView lblPublicCommentsCount;
    private Button btnClearTime;
    /**
     * Set by UpdateMeterField and read by DoValidation; stays false whenever the meter field is
     * hidden.
     */
    boolean meterNumberRequired = false;
    /**
     * Set by UpdateChalkField and read by DoValidation; stays false whenever the chalk section is
     * hidden.
     */
    boolean chalkTimeRequired = false;

    ProgressDialog historyUpdatingDialog;
    @Inject
    SavedLastValues savedLastValues;
    @Inject CheckPaymentPreferences checkPaymentPreferences;
    /**
     * Each launcher opens a searchable list screen and receives the chosen item back as a
     * serializable "dataItem" extra.
     */
    private ActivityResultLauncher<Void> mGetViolationTypeLauncher;
    private ActivityResultLauncher<Void> mGetPublicCommentLauncher;
    private ActivityResultLauncher<Void> mGetPrivateCommentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the injected preference and saved-value fields
        // are already set when the base class and the later setup steps run.
        MainApplication.getAppComponent().inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violation_information);
        activity = this;
        // Order matters: views must be bound before PopulateControls reads and writes them, and
        // listeners are attached after population, so programmatic time-picker changes made while
        // populating do not fire the time-changed listener.
        FindControls();
        PopulateControls();
        SetUpControlEvents();
        layContainer.requestFocus();
        // Launchers are registered inside onCreate because AndroidX only accepts
        // registerForActivityResult before the activity is started; the click listeners that use
        // them cannot fire until onCreate has returned.
        registerLaunchers();
    }

    private void registerLaunchers() {
        registerGetViolationTypeLauncher();
        registerPublicCommentLauncher();
        registerPrivateCommentLauncher();
    }

    /**
     * Opens the comment search restricted to private comments; a selected comment is appended as a
     * new line to whatever is already in the private comments box.
     */
    private void registerPrivateCommentLauncher() {
        mGetPrivateCommentLauncher = registerForActivityResult(new ActivityResultContract<Void, Comment>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(
                        ViolationInformationActivity.this,
                        3,
                        R.string.title_search_private_comment,
                        CommentsFragment.class,
                        CommentsFragment.createArgs(Comment.CommentType.PRIVATE));
            }

            @Override
            public Comment parseResult(int resultCode, @Nullable Intent data) {
                // A null intent, such as when the search screen is closed without a choice, yields
                // a null result that the callback ignores.
                if (data == null)
                    return null;
                return (Comment) data.getSerializableExtra("dataItem");
            }
        }, (result) -> {
            if (result == null)
                return;
            // The model gets only the picked title here; saveEnteredFieldsForPauseCitation later
            // replaces it with the full text of the box.
            getCurrentObject().setPrivateComment(result.getTitle());
            // Appending with a trailing newline lets several picked comments stack one per line;
            // the final newline is removed again by TextHelper.RemoveEndingLineBreak when the
            // fields are saved.
            txtPrivateComments.setText(txtPrivateComments.getText().toString() + result.getTitle() + "\n");
            // Moves the cursor to the end so further typing continues after the appended comment.
            txtPrivateComments.setSelection(txtPrivateComments.getText().length());
            txtPrivateComments.setError(null);
            txtPrivateComments.requestFocus();
        });
    }

    /**
     * Same flow as the private comment launcher, but for public comments and the public comments
     * box.
     */
    private void registerPublicCommentLauncher() {
        mGetPublicCommentLauncher = registerForActivityResult(new ActivityResultContract<Void, Comment>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(
                        ViolationInformationActivity.this,
                        2,
                        R.string.title_search_public_comment,
                        CommentsFragment.class,
                        CommentsFragment.createArgs(Comment.CommentType.PUBLIC));
            }

            @Override
            public Comment parseResult(int resultCode, @Nullable Intent data) {
                if (data == null)
                    return null;
                return (Comment) data.getSerializableExtra("dataItem");
            }
        }, (result) -> {
            if (result == null)
                return;
            getCurrentObject().setPublicComment(result.getTitle());
            txtPublicComments.setText(txtPublicComments.getText().toString() + result.getTitle() + "\n");
            txtPublicComments.setSelection(txtPublicComments.getText().length());
            txtPublicComments.setError(null);
            txtPublicComments.requestFocus();
        });
    }

    /**
     * Opens the violation search; motorist-assist citations get the assistance-type list instead
     * of the violation list, and both receive the configured maximum number of top violations as
     * arguments.
     */
    private void registerGetViolationTypeLauncher() {
        mGetViolationTypeLauncher = registerForActivityResult(new ActivityResultContract<Void, ViolationType>() {
            @NonNull
            @Override
            public Intent createIntent(@NonNull Context context, Void input) {
                return GenericSearchableList.getSearchActivityIntent(
                        ViolationInformationActivity.this,
                        1,
                        R.string.title_search_violation,
                        getCurrentObject().isMotorAssist() ? MotoristAssistTypesFragment.class : ViolationTypesFragment.class,
                        ViolationTypesFragment.createArgs(additionalPreferences.getMaxTopViolations()));
            }

            @Override
            public ViolationType parseResult(int resultCode, @Nullable Intent data) {
                if (data == null)
                    return null;
                return (ViolationType) data.getSerializableExtra("dataItem");
            }
        }, (result) -> {
            if (result == null)
                return;
            // Each picked violation is logged with the plate, plate state, accumulation flag,
            // code, title and fine before it is applied to the citation.
            ViolationItemLogMessage logMsg = new ViolationItemLogMessage();
            logMsg.AA_MethodName = "ViolationInformation.onActivityResult()";
            logMsg.AA_PlateNumber = getCurrentObject().getVehicle().getPlateNumber();
            logMsg.AA_PlateState = getCurrentObject().getVehicle().getState().getTitle();
            logMsg.Accumulation = result.isAccumulation();
            logMsg.ViolationText = result.getTitle();
            logMsg.ViolationCode = result.getCode();
            logMsg.ViolationFineAmt = result.getFineAmount();
            Logging.log(logMsg);
            setViolationAndUpdateView(result);
        });
    }

    /**
     * Wires the action bar: the Next button runs btnNextClick, the back action goes through
     * navigateToDashboard, and the title reads "Assistance Information" for motorist-assist
     * citations and "Violation" otherwise.
     */
    @Override
    public void setupActionBar() {
        CustomActionBar customActionBar = CustomActionBar.SetupActionBar(this, "Next", getCurrentObject().isMotorAssist() ? "Assistance Information" : "Violation", this::btnNextClick, null, this::navigateToDashboard);
        // The detected-violations shortcut is only added when this screen was reached from
        // detected violations.
        if (this.isFromDetectedViolations) {
            customActionBar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, () -> SpecificExtKt.getDetectedViolationsClick(helperBus, getCurrentObject(), this::startDetectedViolations));
        }
    }

    /**
     * Stores what has been typed so far on the citation before leaving for the dashboard, so the
     * entries are kept with the paused citation.
     */
    @Override
    protected void navigateToDashboard() {
        saveEnteredFieldsForPauseCitation();
        super.navigateToDashboard();
    }

    /**
     * Copies the comment boxes, trimmed meter number and chalk date from the views into the
     * current citation; called both when pausing and before moving to the next step.
     */
    @Override
    public void saveEnteredFieldsForPauseCitation() {
        getCurrentObject().setPublicComment(TextHelper.RemoveEndingLineBreak(txtPublicComments.getText().toString()));
        getCurrentObject().setPrivateComment(TextHelper.RemoveEndingLineBreak(txtPrivateComments.getText().toString()));
        getCurrentObject().setMeterNumber(txtMeterNumber.getText().toString().trim());
        // Writes the chalk date from the pickers, or the empty-chalk marker when the chalk text
        // box is empty.
        setChalkDate();
    }

    /**
     * Validation runs first and leaves error markers on every failing field; only a fully valid
     * form is saved and advances.
     */
    private void btnNextClick() {
        if (!DoValidation()) {
            HideKeyboard();
            return;
        }
        // The warning flag is read from the toggle here as well as in its change listener, so the
        // stored value matches what is on screen at submit time.
        getCurrentObject().setIsWarning(tglWarning.isChecked());
        saveEnteredFieldsForPauseCitation();
        // The saved comments become the fallback text that PopulateControls puts into empty
        // comment boxes on the next citation.
        savedLastValues.savePrivateComment(getCurrentObject().getPrivateComment());
        savedLastValues.savePublicComment(getCurrentObject().getPublicComment());
        recentDataManager.addViolationToRecent(getCurrentObject().getViolationType());
        startNextActivity();
    }


    /**
     * Builds the chalk date from the date and time pickers rather than parsing the text box; the
     * text box only decides whether a chalk time is set at all.
     */
    private void setChalkDate() {
        if (!txtChalkTime.getText().toString().isEmpty()) {
            DateTime chalkDate = new DateTime();
            // DatePicker months run from 0 to 11 while Joda months run from 1 to 12, so a picker
            // month of 0 becomes month 1 here.
            chalkDate = new DateTime(datChalkDate.getYear(),
                    datChalkDate.getMonth() + 1,
                    datChalkDate.getDayOfMonth(),
                    timChalkTime.getCurrentHour(),
                    timChalkTime.getCurrentMinute());
            getCurrentObject().setChalkDate(chalkDate.toDate());
        } else {
            // Long.MIN_VALUE marks "no chalk time"; getChalkTime and PopulateControls treat any
            // non-positive millisecond value as unset.
            getCurrentObject().setChalkDate(new Date(Long.MIN_VALUE));
        }
    }


    /**
     * Moving focus to the container takes it away from the text fields.
     */
    private void HideKeyboard() {
        layContainer.requestFocus();
    }

    private void FindControls() {
        txtViolation = (EditText) findViewById(R.id.txtViolation);
        txtFineAmount = (EditText) findViewById(R.id.txtFineAmount);
        txtPickFromListPublic = (EditText) findViewById(R.id.txtPickFromListPublic);
        txtPublicComments = (EditText) findViewById(R.id.txtPublicComments);
        txtPickFromListPrivate = (EditText) findViewById(R.id.txtPickFromListPrivate);
        txtPrivateComments = (EditText) findViewById(R.id.txtPrivateComments);
        tglWarning = (ToggleButton) findViewById(R.id.tglWarning);
        txtMeterNumber = (EditText) findViewById(R.id.txtMeterNumber);
        lblViolation = (TextView) findViewById(R.id.lblViolation);
        lblWarning = (TextView) findViewById(R.id.lblWarning);
        lblFineAmount = (TextView) findViewById(R.id.lblFineAmount);
        lblMeterNumber = (TextView) findViewById(R.id.lblMeterNumber);
        lblChalkTimeHeader = (TextView) findViewById(R.id.lblChalkTimeHeader);
        lblPublicCommentsHeader = (TextView) findViewById(R.id.lblPublicCommentsHeader);
        lblPrivateCommentsHeader = (TextView) findViewById(R.id.lblPrivateCommentsHeader);
        layContainer = (LinearLayout) findViewById(R.id.layContainer);
        layPublicComments = (RelativeLayout) findViewById(R.id.layPublicComments);
        layPrivateComments = (RelativeLayout) findViewById(R.id.layPrivateComments);
        lblChalkTime = (TextView) findViewById(R.id.lblChalkTime);
        txtChalkTime = (EditText) findViewById(R.id.txtChalkTime);
        timChalkTime = (TimePicker) findViewById(R.id.timChalkTime);
        datChalkDate = (DatePicker) findViewById(R.id.datChalkDate);
        // The date picker starts on today; Joda's 1-based month is converted to the picker's
        // 0-based month by subtracting 1, and the attached listener rewrites the chalk text
        // whenever the user changes the date.
        DateTime today = new DateTime();
        datChalkDate.init(today.getYear(),
                today.getMonthOfYear() - 1,
                today.getDayOfMonth(), (view, year, monthOfYear, dayOfMonth) -> updateChalkTime());
        btnClearTime = (Button) findViewById(R.id.btnClearTime);
        layTimePicker = (ConstraintLayout) findViewById(R.id.layTimePicker);
        layChalkTime = (RelativeLayout) findViewById(R.id.layChalkTime);
        lblChalkTime = (TextView) findViewById(R.id.lblChalkTime);
        lblPrivateCommentsCount = (TextView) findViewById(R.id.lblPrivateCommentsCount);
        lblPublicCommentsCount = (TextView) findViewById(R.id.lblPublicCommentsCount);
    }

    /**
     * Builds a default private comment listing the plate and state of every paired LPR hit, for
     * example "ABC123 CA, XYZ789 NV"; returns an empty string when the citation has no paired hits
     * or any lookup fails.
     */
    private String getPrivateCommentFromSharedHits(final Citation citation) {
        // default: empty string
        if (!isNeedSetPrivateCommentFromSharedHits(citation))
            return "";

        // if citation from LPR it should have paired hits
        String privateComment = rx.Observable.from(citation.getLprRead().getPairedHits())
                .filter(obj -> obj != null && obj.getLprReadId() != null)
                .map(obj -> obj.getLprReadId())
                .flatMap(x -> resolver.resolveContent(LPRRead.class, new LPRRead.GetByUUID(x)))
                .filter(obj -> obj != null)
                .reduce(new StringBuilder(), (builder, obj) -> {
                    // Once the ellipsis has been added, every later hit is skipped so the list
                    // stays truncated.
                    if (builder.toString().endsWith(", \u2026"))
                        return builder;

                    // Each entry is "plate state", with a missing plate or state written as empty
                    // text, and is prefixed by ", " except for the first one.
                    StringBuilder newStr = new StringBuilder();
                    newStr.append(builder.length() > 0 ? ", " : "");
                    newStr.append(obj.getPlate() == null ? "" : obj.getPlate())
                            .append(" ")
                            .append(obj.getPlateState() == null ? "" : obj.getPlateState());

                    // If the entry would push the text past 69 characters, ", …" is appended
                    // instead, so the result is at most 72 characters; for example, at length 60
                    // an 11-character entry gives 71, which is over 69, so the text becomes 63
                    // characters ending in the ellipsis.
                    builder.append(builder.length() + newStr.length() > 69
                            ? ", \u2026"
                            : newStr.toString());

                    return builder;
                })
                .map(strBuilder -> strBuilder.toString())
                .onErrorReturn(err -> "")
                .toBlocking().firstOrDefault("");
        // The result is kept within the 72-character limit used by the comment counters.
        return privateComment.length() > 72 ? privateComment.substring(0, 71) : privateComment;
    }

    /**
     * True only when the citation has an LPR read with a non-empty paired-hits array.
     */
    private boolean isNeedSetPrivateCommentFromSharedHits(final Citation citation) {
        return citation.getLprRead() != null
                && citation.getLprRead().getPairedHits() != null
                && citation.getLprRead().getPairedHits().length > 0;
    }

    /**
     * Fills the form from the current citation, then applies display preferences; for the comment,
     * chalk and meter preference values, 3 hides the field and 1 shows its header in bold as a
     * required field.
     */
    private void PopulateControls() {
        // Accumulated violations are cleared for a new vehicle that has no earlier citation stored
        // under the same plate and state.
        if (getCurrentObject().getVehicle().isNew() && !hasCitationInHistory()) {
            resolver.removeContent(new AccumulatedViolations.GetAll());
        }
        populateViolationField();
        // The private comment is always replaced by the paired-hit list, which is empty when there
        // are no paired hits, so the last saved private comment further down can then fill the
        // box.
        getCurrentObject().setPrivateComment(getPrivateCommentFromSharedHits(getCurrentObject()));
        txtPublicComments.setText(getCurrentObject().getPublicComment());
        txtPrivateComments.setText(getCurrentObject().getPrivateComment());

        // The counter shows how many of the 72 characters remain, for example 72 minus a
        // 20-character comment gives 52.
        int privateLettersCount = 72 - txtPrivateComments.getText().toString().length();
        lblPrivateCommentsCount.setText(Integer.toString(privateLettersCount));
        tglWarning.setChecked(getCurrentObject().isWarning());
        txtMeterNumber.setText(getCurrentObject().getMeterNumber());
        // A positive time means a chalk time is known; the epoch default and the Long.MIN_VALUE
        // marker both leave the chalk fields untouched.
        DateTime dtmChalkTime = getChalkTime();
        if (dtmChalkTime.getMillis() > 0) {
            txtChalkTime.setText(DateHelper.GetStandardTimeString(dtmChalkTime.toDate()));
            timChalkTime.setCurrentHour(dtmChalkTime.getHourOfDay());
            timChalkTime.setCurrentMinute(dtmChalkTime.getMinuteOfHour());
            datChalkDate.updateDate(dtmChalkTime.getYear(),
                    dtmChalkTime.getMonthOfYear() - 1,
                    dtmChalkTime.getDayOfMonth());
            // Rewrites the chalk text from the pickers just set, so the box ends up in the same
            // "yyyy-MM-dd h:mm a" format used when the user edits it.
            updateChalkTime();
        }
        // The warning toggle is hidden when warnings are not allowed and, below, for every
        // motorist-assist citation.
        if (!citationPreferences.isWarningAllowed()) {
            lblWarning.setVisibility(View.GONE);
            tglWarning.setVisibility(View.GONE);
        }
        if (getCurrentObject().isMotorAssist()) {
            lblWarning.setVisibility(View.GONE);
            tglWarning.setVisibility(View.GONE);
            lblViolation.setText(R.string.assistance);
        }

        // Hides or bolds the chalk header by preference here; UpdateChalkField at the end applies
        // the violation-dependent rules on top of this.
        if (citationPreferences.getChalkTime() == 3) {
            lblChalkTimeHeader.setVisibility(View.GONE);
            layChalkTime.setVisibility(View.GONE);
        } else if (citationPreferences.getChalkTime() == 1) {
            lblChalkTimeHeader.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (citationPreferences.getPublicComment() == 3) {
            lblPublicCommentsHeader.setVisibility(View.GONE);
            layPublicComments.setVisibility(View.GONE);
        } else if (citationPreferences.getPublicComment() == 1) {
            lblPublicCommentsHeader.setTypeface(Typeface.DEFAULT_BOLD);
        }

        if (citationPreferences.getPrivateComment() == 3) {
            lblPrivateCommentsHeader.setVisibility(View.GONE);
            layPrivateComments.setVisibility(View.GONE);
        } else if (citationPreferences.getPrivateComment() == 1) {
            lblPrivateCommentsHeader.setTypeface(Typeface.DEFAULT_BOLD);
        }
        // Empty comment boxes fall back to the last comments saved by a completed Next action.
        if (txtPublicComments.getText().toString().isEmpty())
            txtPublicComments.setText(savedLastValues.getLastPublicComment());

        if (txtPrivateComments.getText().toString().isEmpty())
            txtPrivateComments.setText(savedLastValues.getLastPrivateComment());

        // Counters are recomputed because the fallback text may have changed both boxes.
        privateLettersCount = 72 - txtPrivateComments.getText().toString().length();
        lblPrivateCommentsCount.setText(Integer.toString(privateLettersCount));
        lblPublicCommentsCount.setText(Integer.toString(72 - txtPublicComments.getText().toString().length()));

        // Meter and chalk visibility depend on the violation type, which populateViolationField
        // may already have set.
        UpdateMeterField();
        UpdateChalkField();
    }

    /**
     * Uses the citation's chalk date, or the epoch when it has none, unless the LPR read carries a
     * chalk start time that parses; that UTC value is shown in the device time zone.
     */
    private DateTime getChalkTime() {
        Date happenDate = getCurrentObject().getChalkDate() == null ? new Date(0) : getCurrentObject().getChalkDate().toDate();
        DateTime dtmChalkTime = new DateTime(happenDate);
        try {
            // Any failure here, such as a missing LPR read, a null start time or unparseable text,
            // keeps the fallback value from the citation.
            dtmChalkTime = DateTime.parse(getCurrentObject().getLprRead().getChalkStartUTC()).withZone(DateTimeZone.getDefault());
        } catch (Exception ignore) {
        }
        return dtmChalkTime;
    }

    /**
     * Counts stored citations for the vehicle's plate number and state id and blocks the calling
     * thread until the count is known; any count above zero means true.
     */
    @SuppressWarnings("ConstantConditions")
    private boolean hasCitationInHistory() {
        Vehicle newVehicle = getCurrentObject().getVehicle();
        return resolver
                .resolveContent(Citation.class, new Citation.GetByPlateAndState(newVehicle.getPlateNumber(), newVehicle.getState().getUid()))
                .count()
                .map(count -> count != 0)
                .toBlocking()
                .first();
    }

    /**
     * Picks the starting violation in priority order: a non-default violation already on the
     * citation, then the configured tire-chalk overtime violation when the citation has a tire
     * chalk and that setting is non-zero, then the check-payment default violation.
     */
    private void populateViolationField() {
        if (!getCurrentObject().getViolationType().isDefault()) {
            setViolationAndUpdateView(getCurrentObject().getViolationType());
        } else if (getCurrentObject().hasTireChalk() && tireChalkPreferences.getOvertimeViolation() != 0) {
            resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(tireChalkPreferences.getOvertimeViolation()))
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(this::setViolationAndUpdateView);
        } else if (getCurrentObject().isCheckPayment()) {
            resolver.resolveContentItem(ViolationType.class, new ViolationType.GetByUidQuery(checkPaymentPreferences.getCheckPaymentDefaultViolation()))
                    .onErrorResumeNext(Observable.empty())
                    .subscribe(this::setViolationAndUpdateView);
        }
    }

    /**
     * Decides whether the meter number is hidden, optional or required; with the meter-only
     * preference on, a non-metered violation always hides it, otherwise preference 3 hides it, 1
     * makes it required and any other value leaves it optional.
     */
    private void UpdateMeterField() {
        boolean hideField = false;
        if (citationPreferences.isMeterViolationsOnly()) {
            if (!getCurrentObject().getViolationType().isMetered()) {
                hideField = true;
                meterNumberRequired = false;
            } else if (citationPreferences.getMeterNumber() == 3) {
                hideField = true;
                meterNumberRequired = false;
            } else if (citationPreferences.getMeterNumber() == 1) {
                meterNumberRequired = true;
            } else {
                meterNumberRequired = false;
            }
        } else {
            if (citationPreferences.getMeterNumber() == 3) {
                hideField = true;
                meterNumberRequired = false;
            } else if (citationPreferences.getMeterNumber() == 1) {
                meterNumberRequired = true;
            } else {
                meterNumberRequired = false;
            }
        }
        // Hiding also clears any pending error so a hidden field never shows a validation message.
        if (hideField) {
            meterNumberRequired = false;
            lblMeterNumber.setVisibility(View.GONE);
            txtMeterNumber.setVisibility(View.GONE);
            txtMeterNumber.setError(null);
        } else {
            if (meterNumberRequired) {
                lblMeterNumber.setTypeface(Typeface.DEFAULT_BOLD);
                lblMeterNumber.setVisibility(View.VISIBLE);
                txtMeterNumber.setVisibility(View.VISIBLE);
            } else {
                lblMeterNumber.setTypeface(Typeface.DEFAULT);
                lblMeterNumber.setVisibility(View.VISIBLE);
                txtMeterNumber.setVisibility(View.VISIBLE);
            }
        }

        // A filled meter number never keeps an old required-field error.
        if (!txtMeterNumber.getText().toString().isEmpty())
            txtMeterNumber.setError(null);

        // Check-payment citations keep the meter field shown but locked and free of errors.
        if (getCurrentObject().isCheckPayment()) {
            txtMeterNumber.setError(null);
            txtMeterNumber.setEnabled(false);
        }
    }

    /**
     * Same decision as UpdateMeterField for the chalk time: with the chalk-only preference on, a
     * violation that does not require chalk hides the section; otherwise 3 hides it, 1 makes it
     * required and other values leave it optional.
     */
    private void UpdateChalkField() {
        boolean hideView = false;
        if (citationPreferences.isTireChalkViolationOnly()) {
            if (!getCurrentObject().getViolationType().isChalkRequired()) {
                hideView = true;
                chalkTimeRequired = false;
            } else if (citationPreferences.getChalkTime() == 1) {
                chalkTimeRequired = true;
            } else if (citationPreferences.getChalkTime() == 3) {
                hideView = true;
                chalkTimeRequired = false;
            } else {
                chalkTimeRequired = false;
            }
        } else {
            if (citationPreferences.getChalkTime() == 1) {
                chalkTimeRequired = true;
            } else if (citationPreferences.getChalkTime() == 3) {
                hideView = true;
                chalkTimeRequired = false;
            } else {
                chalkTimeRequired = false;
            }
        }

        // The required state is shown by a bold chalk label, in the same way as the other required
        // fields.
        if (hideView) {
            lblChalkTimeHeader.setVisibility(View.GONE);
            layChalkTime.setVisibility(View.GONE);
        } else {
            if (chalkTimeRequired) {
                layChalkTime.setVisibility(View.VISIBLE);
                lblChalkTime.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                layChalkTime.setVisibility(View.VISIBLE);
                lblChalkTime.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    private void SetUpControlEvents() {
        getCurrentObject().isMotorAssist();

        // Each picker launch is preceded by the pause-flow preparation call on the helper.
        txtViolation.setOnClickListener(v -> {
            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(this);
            mGetViolationTypeLauncher.launch(null);
        });

        txtPickFromListPublic.setOnClickListener(v -> {
            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(this);
            mGetPublicCommentLauncher.launch(null);
        });

        txtPickFromListPrivate.setOnClickListener(v -> {
            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(this);
            mGetPrivateCommentLauncher.launch(null);
        });

        // The fine text is refreshed because it is formatted from the citation, whose warning flag
        // has just been updated.
        tglWarning.setOnCheckedChangeListener((buttonView, isChecked) -> {
            getCurrentObject().setIsWarning(tglWarning.isChecked());
            setFineAmountText();
        });

        txtPublicComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty text clears the required-field error.
                if (!txtPublicComments.getText().toString().isEmpty())
                    txtPublicComments.setError(null);

                // Shows the characters left out of 72 and updates on every edit, including picker
                // appends.
                int lettersLeft = 72 - txtPublicComments.getText().toString().length();
                lblPublicCommentsCount.setText(Integer.toString(lettersLeft));
            }
        });

        txtPrivateComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!txtPrivateComments.getText().toString().isEmpty())
                    txtPrivateComments.setError(null);
                int lettersLeft = 72 - txtPrivateComments.getText().toString().length();
                lblPrivateCommentsCount.setText(Integer.toString(lettersLeft));
            }
        });

        txtMeterNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!txtMeterNumber.getText().toString().isEmpty())
                    txtMeterNumber.setError(null);
            }
        });

        // The text box toggles the picker panel; closing the panel writes the picked date and time
        // into the box.
        txtChalkTime.setOnClickListener(v -> {
            if (layTimePicker.getVisibility() == View.VISIBLE) {
                layTimePicker.setVisibility(View.GONE);
                updateChalkTime();
            } else
                layTimePicker.setVisibility(View.VISIBLE);
        });

        // Resets both pickers to the current time and empties the box, so setChalkDate will store
        // the no-chalk marker.
        btnClearTime.setOnClickListener(v -> {
            DateTime dt = new DateTime();
            timChalkTime.setCurrentHour(dt.getHourOfDay());
            timChalkTime.setCurrentMinute(dt.getMinuteOfHour());
            datChalkDate.updateDate(dt.getYear(),
                    dt.getMonthOfYear() - 1,
                    dt.getDayOfMonth());
            // The text is cleared after the picker updates because those updates can fire change
            // listeners that rewrite the box.
            txtChalkTime.setText("");
            layTimePicker.setVisibility(View.GONE);
        });

        // Every time change in the picker immediately rewrites the chalk text.
        timChalkTime.setOnTimeChangedListener((view, hourOfDay, minute) -> updateChalkTime());
    }

    /**
     * Builds the displayed text from both pickers; starting from the current Calendar leaves
     * seconds and milliseconds at their current values, which the format does not show.
     */
    private void updateChalkTime() {
        // Update the time in the chalk time textbox as yyyy-MM-dd h:mm a
        Calendar calendar = Calendar.getInstance();
        // Hour 14 and minute 5 from the picker appear as "2:05 PM" in the text.
        calendar.set(Calendar.HOUR_OF_DAY, timChalkTime.getCurrentHour());
        calendar.set(Calendar.MINUTE, timChalkTime.getCurrentMinute());
        calendar.set(Calendar.YEAR, datChalkDate.getYear());
        calendar.set(Calendar.MONTH, datChalkDate.getMonth());
        calendar.set(Calendar.DAY_OF_MONTH, datChalkDate.getDayOfMonth());
        // Locale.US keeps the AM/PM markers in English whatever the device language.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd h:mm a", Locale.US);
        txtChalkTime.setText(sdf.format(calendar.getTime()));
        txtChalkTime.setError(null);
    }

    /**
     * Applies a violation to the citation and refreshes everything that depends on it: the fine,
     * the violation text, and the meter and chalk fields whose visibility and required state
     * depend on the violation's flags.
     */
    private void setViolationAndUpdateView(ViolationType violationType) {
        getCurrentObject().setViolationType(violationType);
        // The fine is recalculated on the citation before the formatted amount is read from it.
        updateFineForViolation();
        setFineAmountText();
        txtViolation.setText(getCurrentObject().getViolationType().getTitle());
        txtViolation.setError(null);
        HideKeyboard();
        UpdateMeterField();
        UpdateChalkField();
    }

    /**
     * The fine text is only written for a violation with a positive uid, so with no real violation
     * chosen the fine box keeps its current text.
     */
    private void setFineAmountText() {
        if (getCurrentObject().getViolationType().getUid() > 0)
            txtFineAmount.setText(ViolationHelper.GetFineAmountFormatted(getCurrentObject()));
    }

    /**
     * Checks every rule without stopping at the first failure, so all missing fields get their
     * error markers in one pass.
     */
    private boolean DoValidation() {
        boolean returnValue = true;

        if (txtViolation.getText().toString().isEmpty()) {
            txtViolation.setError(getString(R.string.RequiredFieldViolation));
            returnValue = false;
        }
        if (citationPreferences.getPublicComment() == 1) {
            if (txtPublicComments.getText().toString().isEmpty()) {
                txtPublicComments.setError(getString(R.string.RequiredFieldViolationPublicComment));
                returnValue = false;
            }
        }
        if (citationPreferences.getPrivateComment() == 1) {
            if (txtPrivateComments.getText().toString().isEmpty()) {
                txtPrivateComments.setError(getString(R.string.RequiredFieldViolationPrivateComment));
                returnValue = false;
            }
        }

        // The meter and chalk checks depend on the flags last computed by UpdateMeterField and
        // UpdateChalkField, which are false whenever those fields are hidden.
        if (meterNumberRequired) {
            if (txtMeterNumber.getText().toString().isEmpty()) {
                txtMeterNumber.setError(getString(R.string.RequiredFieldMeterNumber));
                returnValue = false;
            }
        }

        if (chalkTimeRequired) {
            if (txtChalkTime.getText().toString().isEmpty()) {
                txtChalkTime.setError(getString(R.string.RequiredFieldChalkTime));
                returnValue = false;
            }
        }

        // True only when no check failed.
        return returnValue;
    }
}
