/*
 * Runs the citation step where the location, sublocation and location comment are entered.
 * onCreate injects dependencies, binds the views and prefills them, wires the listeners, and
 * registers two result launchers that open a searchable list for a location or a location comment.
 * A picked location is written to the current citation and, when event notification is on,
 * triggers a background lookup of events for that location; any events found are shown in a
 * dialog. Next runs DoValidation, copies the text fields into the citation, saves them as last
 * values, records the location as recent and moves on. The same copy also runs before leaving for
 * the dashboard.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.SavedLastValues;
import com.raldanor.enforcement.data.objects.Event;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.objects.odc.Comment;
import com.raldanor.enforcement.data.objects.odc.Location;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.di.scopes.Service;
import com.raldanor.enforcement.fragments.search.CommentsFragment;
import com.raldanor.enforcement.fragments.search.LocationsFragment;
import com.raldanor.enforcement.lpr.utils.SpecificExtKt;

import java.util.List;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class LocationInformationActivity extends CitationActivity {
    EditText txtLocation;
    EditText txtSubLocation;
    EditText txtPickFromListLocation;
    EditText txtLocationComments;
    RelativeLayout layContainer;

    TextView lblLocation;
    TextView lblSubLocation;
    TextView lblLocationCommentsHeader;
    TextView lblLocationCommentsCount;
    RelativeLayout layLocationComments;

    @Inject
    SavedLastValues savedLastValues;
    AppCompatActivity activity;
    @Service
    @Inject
    EventsService eventsService;
    private Subscription eventsByLocationUIDSubscription;
    AlertDialog eventDialog;

    private ActivityResultLauncher<Void> mGetLocationLauncher;
    private ActivityResultLauncher<Void> mGetLocationCommentLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs right after super.onCreate, because PopulateControls reads
        // savedLastValues and may call eventsService before this method returns.
        MainApplication.getAppComponent().inject(this);

        setContentView(R.layout.activity_location);

        // This reference is used when building the search intents and as the owner of the event
        // dialog.
        activity = this;

        // The order matters: views must be found before PopulateControls fills them and before
        // SetUpControlEvents attaches listeners.
        FindControls();
        PopulateControls();
        SetUpControlEvents();

        // Focus moves to the container so that no text field starts with focus.
        layContainer.requestFocus();
        // The launchers are registered inside onCreate, which the activity result API requires
        // before the activity starts. The click listeners that use them only fire later, so
        // registering after SetUpControlEvents still works.
        registerGetLocationLauncher();
        registerGetLocationCommentLauncher();
    }

    private void registerGetLocationCommentLauncher() {
        mGetLocationCommentLauncher = registerForActivityResult(
                new ActivityResultContract<Void, Comment>() {
                    @Override
                    public Intent createIntent(@NonNull Context context, Void input) {
                        return GenericSearchableList.getSearchActivityIntent(activity, 4, R.string.title_search_location_comments, CommentsFragment.class, CommentsFragment.createArgs(Comment.CommentType.LOCAL));
                    }

                    @Override
                    public Comment parseResult(int resultCode, @Nullable Intent intent) {
                        if (intent == null) {
                            return null;
                        }
                        // resultCode is not consulted. Any returned intent is read for the
                        // "dataItem" extra, and a missing intent gives null, which the callback
                        // ignores.
                        return (Comment) intent.getSerializableExtra("dataItem");
                    }
                },
                comment -> {
                    if (comment == null) {
                        return;
                    }
                    // The citation gets only the picked title, but the field gets the title
                    // appended to its current text. Example: "Near gate\n" plus a pick of
                    // "Hydrant" shows "Near gate\nHydrant\n". saveEnteredFieldsForPauseCitation
                    // later replaces the citation value with the full trimmed field text, so the
                    // field is what is kept.
                    getCurrentObject().setLocationComment(comment.getTitle());
                    txtLocationComments.setText(txtLocationComments.getText().toString() + comment.getTitle() + "\n");
                    // Moves the cursor past the appended text.
                    txtLocationComments.setSelection(txtLocationComments.getText().length());
                    txtLocationComments.setError(null);
                    txtLocationComments.requestFocus();
                }
        );
    }

    private void registerGetLocationLauncher() {
        mGetLocationLauncher = registerForActivityResult(
                new ActivityResultContract<Void, Location>() {
                    @Override
                    public Intent createIntent(@NonNull Context context, Void input) {
                        return GenericSearchableList.getSearchActivityIntent(activity, 1, R.string.title_search_location, LocationsFragment.class, LocationsFragment.createArgs(additionalPreferences.getMaxTopLocations()));
                    }

                    @Override
                    public Location parseResult(int resultCode, @Nullable Intent intent) {
                        if (intent == null) {
                            return null;
                        }
                        return (Location) intent.getSerializableExtra("dataItem");
                    }
                },
                location -> {
                    if (location == null) {
                        return;
                    }
                    // The whole Location object is stored, not just its title, because
                    // btnNextClick later adds that object to the recent list.
                    getCurrentObject().setLocation(location);
                    this.txtLocation.setText(location.getTitle());
                    this.txtLocation.setError(null);
                    if (citationPreferences.isEventNotificationEnabled())
                        this.searchEventsByLocationUID(location.getUid());
                }
        );
    }

    @Override
    public void setupActionBar() {
        CustomActionBar customActionBar = CustomActionBar.SetupActionBar(this,
                "Next",
                "Location",
                this::btnNextClick,
                null,
                this::navigateToDashboard
        );
        // The detected-violations icon is only added when this screen was reached from detected
        // violations.
        if(isFromDetectedViolations){
            customActionBar.iconDetectedViolations(R.drawable.ic_detected_violations, R.color.transparent, R.string.detected_violations, ()-> SpecificExtKt.getDetectedViolationsClick(this.helperBus, this.getCurrentObject(), this::startDetectedViolations));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Dropping the lookup subscription on stop keeps a late result from building a dialog for
        // an activity that is no longer visible.
        unsubscribe(eventsByLocationUIDSubscription);
    }

    @Override
    protected void navigateToDashboard() {
        // The typed sublocation and comment are copied into the citation first, so a paused
        // citation keeps them when the dashboard opens.
        saveEnteredFieldsForPauseCitation();
        super.navigateToDashboard();
    }

    @Override
    public void saveEnteredFieldsForPauseCitation() {
        // Both values are trimmed before storing. Only the citation object is updated here;
        // SavedLastValues is written only on Next.
        getCurrentObject().setSublocation(txtSubLocation.getText().toString().trim());

        getCurrentObject().setLocationComment(TextHelper.RemoveEndingLineBreak(txtLocationComments.getText().toString().trim()));
    }

    private void searchEventsByLocationUID(int id) {
        // The lookup runs on DataService.dataScheduler and is delivered on the main thread, where
        // the dialog is built. The error handler is empty, so a failure shows nothing.
        eventsByLocationUIDSubscription = eventsService.execute(id).subscribeOn(DataService.dataScheduler).observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::eventsSearchSuccess, throwable -> {
                });
    }

    private void eventsSearchSuccess(ServiceResponse<List<Event>> stringListResponse) {
        // The dialog is only built when the response holds at least one event.
        if (activity != null && !stringListResponse.getData().isEmpty()) {
            AlertDialog.Builder adb = new AlertDialog.Builder(activity);
            adb.setTitle(getString(R.string.EventNotificationTitle));
            StringBuilder eventsInBlock = new StringBuilder(
                    getString(R.string.EventNotificationMessage));
            // Each event title goes on its own line after the message. An empty list shows no
            // dialog.
            for (Event event : stringListResponse.getData()) {
                eventsInBlock.append(event.Title).append("\n");
            }
            adb.setMessage(eventsInBlock.toString());
            adb.setPositiveButton("OK", (dialog, which) -> {
                dialog.dismiss();
            });
            eventDialog = adb.create();
            eventDialog.show();
        }

    }

    private void btnNextClick() {
        // When validation fails, errors are already set on the fields; focus moves to the
        // container and nothing is saved.
        if (!DoValidation()) {
            HideKeyboard();
            return;
        }

        saveEnteredFieldsForPauseCitation();

        // These saved values become the defaults PopulateControls uses for the next citation when
        // its fields are empty.
        savedLastValues.saveSublocation(this.getCurrentObject().getSublocation());
        savedLastValues.saveLocationComment(this.getCurrentObject().getLocationComment());
        recentDataManager.addLocationToRecent(this.getCurrentObject().getLocation());

        startNextActivity();
    }

    // ================================================================================
    // Initialize methods
    // ================================================================================

    private void HideKeyboard() {
        this.layContainer.requestFocus();
    }

    private void FindControls() {
        this.txtLocation = this.findViewById(R.id.txtLocation);
        this.txtSubLocation = this.findViewById(R.id.txtSubLocation);
        this.txtPickFromListLocation = this.findViewById(R.id.txtPickFromListLocation);
        this.txtLocationComments = this.findViewById(R.id.txtLocationComments);

        this.lblLocation = this.findViewById(R.id.lblLocation);
        this.lblSubLocation = this.findViewById(R.id.lblSubLocation);
        this.layContainer = this.findViewById(R.id.layContainer);

        this.lblLocationCommentsHeader = this.findViewById(R.id.lblLocationCommentsHeader);
        this.layLocationComments = this.findViewById(R.id.layLocationComments);
        this.lblLocationCommentsCount = this.findViewById(R.id.lblLocationCommentsCount);
    }

    private void PopulateControls() {
        // The title is only shown when the citation already has a location; otherwise the fallback
        // at the end of this method fills it.
        if (this.getCurrentObject().getLocation() != null) {
            this.txtLocation.setText(this.getCurrentObject().getLocation().getTitle());
        }
        this.txtSubLocation.setText(this.getCurrentObject().getSublocation());
        this.txtLocationComments.setText(this.getCurrentObject().getLocationComment());

        // Location comment: 3 hides the field, 1 makes it required
        if (citationPreferences.getLocationComment() == 3) {
            this.lblLocationCommentsHeader.setVisibility(View.GONE);
            this.layLocationComments.setVisibility(View.GONE);
        } else if (citationPreferences.getLocationComment() == 1) {
            this.lblLocationCommentsHeader.setTypeface(Typeface.DEFAULT_BOLD);
        }

        // Sublocation
        if (citationPreferences.getSublocation() == 3) {
            this.lblSubLocation.setVisibility(View.GONE);
            this.txtSubLocation.setVisibility(View.GONE);
        } else if (citationPreferences.getSublocation() == 1) {
            this.lblSubLocation.setTypeface(Typeface.DEFAULT_BOLD);
        }

        //when payment
        if (getCurrentObject().isCheckPayment()) {
            txtLocation.setError(null);
            txtLocation.setEnabled(false);
            if (citationPreferences.isEventNotificationEnabled())
                this.searchEventsByLocationUID(getCurrentObject().getLocation().getUid());
        }


        // Fill-in has a fixed priority for the comment: the citation's own comment first, then the
        // LPR civic address, and only if still empty the last saved comment.
        if (isNeedToSetCivicAddress()) {
            this.txtLocationComments.setText(this.getCurrentObject().getLprRead().getFormattedCivicAddress());
        }

        if (txtLocationComments.getText().toString().isEmpty()) {
            txtLocationComments.setText(savedLastValues.getLastLocationComment());
        }
        // The counter is refreshed here because text set before the watcher is attached does not
        // update it.
        updateLocationCommentCount();

        if (this.txtSubLocation.getText().toString().isEmpty()) {
            this.txtSubLocation.setText(this.savedLastValues.getLastSublocation());
        }

        // An empty location field takes the last recent location. It is written into both the
        // field and the citation, so Next passes validation without a pick.
        if (this.txtLocation.getText().toString().isEmpty()) {
            Location lastLocation = this.savedLastValues.getLastRecentLocation();
            this.txtLocation.setText(lastLocation.getTitle());
            this.getCurrentObject().setLocation(lastLocation);
        }
    }

    /**
     * Returns an empty string when there is no LPR read, so callers can test it with
     * TextUtils.isEmpty without a null check.
     */
    private String getFormattedCivicAddress() {
        if (this.getCurrentObject().getLprRead() == null) {
            return "";
        }
        return this.getCurrentObject().getLprRead().getFormattedCivicAddress();
    }

    // true when the comment field is empty and the LPR read carries a civic address
    private boolean isNeedToSetCivicAddress() {
        return this.txtLocationComments.getText().toString().isEmpty() &&
                this.getCurrentObject().getLprRead() != null && (
                !TextUtils.isEmpty(getFormattedCivicAddress())
                        || this.getCurrentObject().getLprRead().isCivicNumberPresent());
    }

    private void SetUpControlEvents() {

        this.txtLocation.setOnClickListener(v -> {
            // The pause flow is prepared before the search screen is launched, for both the
            // location picker and the comment picker.
            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(this);
            mGetLocationLauncher.launch(null);
            // Focus moves on to the sublocation field while the picker is open.
            this.txtSubLocation.requestFocus();
        });

        this.txtPickFromListLocation.setOnClickListener(v -> {
            pauseCitationFlowHelper.prepareDelayedPauseCitationFlow(this);
            mGetLocationCommentLauncher.launch(null);
        });

        this.txtLocationComments.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Every edit recalculates the remaining-character label and clears a required
                // error once any text exists.
                updateLocationCommentCount();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
    }

    private void updateLocationCommentCount() {
        if (!txtLocationComments.getText().toString().isEmpty()) {
            txtLocationComments.setError(null);
        }

        // The remaining count is 72 minus the current length. Example: 10 characters shows "62".
        int maxLength = 72;
        int remaining = maxLength - this.txtLocationComments.getText().toString().length();
        this.lblLocationCommentsCount.setText(Integer.toString(remaining));
    }

    // ================================================================================
    // !!! VALIDATION !!!
    // ================================================================================

    public boolean DoValidation() {
        // Every rule is checked rather than stopping at the first failure, so all failing fields
        // show their error together.
        boolean result = true;

        // Location comment
        if (citationPreferences.getLocationComment() == 1) {
            // Unlike the sublocation check, this one does not trim, so text made only of spaces
            // passes.
            if (this.txtLocationComments.getText().toString().isEmpty()) {
                this.txtLocationComments.setError(getString(R.string.RequiredFieldLocationComment));
                result = false;
            }
        }

        // Sublocation
        if (citationPreferences.getSublocation() == 1) {
            if (this.txtSubLocation.getText().toString().trim().isEmpty()) {
                this.txtSubLocation.setError(getString(R.string.RequiredFieldSublocation));
                result = false;
            }
        }

        // Location
        if (this.txtLocation.getText().toString().isEmpty()) {
            this.txtLocation.setError(getString(R.string.RequiredFieldLocation));
            result = false;
        }

        return result;
    }
}
