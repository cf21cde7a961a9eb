/*
 * Shows the FacilityStallCount rows chosen by FacilityStallCount.GetPending and lets the user mark
 * rows for deletion in an edit mode. The action bar's Edit button and the Cancel button both call
 * switchMode, and leaving edit mode drops every mark. The Delete button opens a dialog; on
 * confirmation, each marked record is removed through queryResolver by its id, and then the screen
 * leaves edit mode. onStart rebuilds the action bar, the views and the adapter every time it runs,
 * while editMode and the marked records persist between starts.
 */
package com.raldanor.enforcement.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.loader.app.LoaderManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.StallCountAdapter;
import com.raldanor.enforcement.adapters.cursor.TypedLoaderCallback;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.FacilityStallCount;

import java.util.ArrayList;

import javax.inject.Inject;

import rx.Observable;

public class PendingRecordsStallCounts extends BaseActivity {

    @Inject QueryResolver queryResolver;

    private StallCountAdapter adapter;

    /**
     * Starts false. switchMode is the only place that changes it.
     */
    boolean editMode;
    /**
     * Membership is tested with contains and remove, so marking depends on how FacilityStallCount
     * defines equality.
     */
    ArrayList<FacilityStallCount> recordsToDelete = new ArrayList<>();

    RecyclerView recyclerView;
    LinearLayout layButtonContainer;
    TextView btnNext;
    Button btnDelete;
    Button btnCancel;

    /**
     * The id only has to be unique within this activity's LoaderManager, and it is the same id
     * that onDestroy destroys.
     */
    private static final int LOADER_ID = 1;
    private TypedLoaderCallback<FacilityStallCount> loaderCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before onStart, which needs queryResolver to build the loader callback.
        MainApplication.getAppComponent().inject(this);
        setContentView(R.layout.activity_pending_records_stall_counts);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The order matters because findControls reads btnNext from the action bar's custom view,
        // which setupActionBar installs.
        setupActionBar();
        findControls();
        populateControls();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "Edit", "Pending Stall Counts",
                this::switchMode,
                this::onBackPressed,
                this::navigateToDashboard);
    }

    private void switchMode() {
        // The XOR assignment flips the flag and tests its new value. Going from false to true
        // enters edit mode; going from true to false runs the else branch.
        if (editMode ^= true) {
            btnNext.setVisibility(View.GONE);
            layButtonContainer.setVisibility(View.VISIBLE);
        } else {
            // Clears the marks before notifyDataSetChanged, so every row redraws through
            // isItemDeleted as unmarked.
            recordsToDelete.clear();
            adapter.notifyDataSetChanged();
            btnNext.setVisibility(View.VISIBLE);
            layButtonContainer.setVisibility(View.GONE);
        }
    }

    private void findControls() {
        recyclerView = (RecyclerView)findViewById(R.id.records);
        layButtonContainer = (LinearLayout) findViewById(R.id.layButtonContainer);
        btnNext = (TextView)getSupportActionBar().getCustomView().findViewById(R.id.btnNext);
        btnDelete = (Button)findViewById(R.id.btnDelete);
        btnCancel = (Button)findViewById(R.id.btnCancel);
    }

    private void populateControls() {
        // Because onStart can run again, the views are restored from the current editMode value
        // instead of assuming the default.
        layButtonContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
        btnNext.setVisibility(editMode ? View.GONE : View.VISIBLE);
        btnDelete.setOnClickListener(view -> showConfirmationDialog());
        btnCancel.setOnClickListener(view -> switchMode());
        // The adapter calls isItemDeleted for each row to decide how the row is drawn, and it
        // reports taps through itemClick.
        adapter = new StallCountAdapter(this::itemClick, this::isItemDeleted);
        recyclerView.setAdapter(adapter);
        this.loaderCallback = new TypedLoaderCallback<>(this, queryResolver,
                new FacilityStallCount.GetPending(), adapter, FacilityStallCount.class);
        // LoaderManager reuses an existing loader with this id if one exists, rather than starting
        // a second one.
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, loaderCallback);
    }

    private void itemClick(FacilityStallCount item) {
        // Outside edit mode, taps do nothing.
        if(!editMode) return;
        // A tap toggles the mark: a marked item is unmarked, and any other item is marked. After
        // that, only the tapped row is refreshed.
        if(isItemDeleted(item)) {
            recordsToDelete.remove(item);
        } else {
            recordsToDelete.add(item);
        }
        adapter.itemChanged(item);
    }

    private boolean isItemDeleted(FacilityStallCount item) {
        return recordsToDelete.contains(item);
    }

    AlertDialog confirmDeleteDialog;
    private void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // With no marks, the user sees a notice instead of the delete prompt.
        if(recordsToDelete.size() > 0) {
            builder.setTitle("Confirm Delete");
            builder.setMessage("Are you sure you want to delete " + recordsToDelete.size() + " pending records?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Delete",
                    (dialog, id) -> {
                        // builder.show() assigns confirmDeleteDialog before any button can be
                        // pressed, so this field is set by the time the lambda runs.
                        confirmDeleteDialog.dismiss();
                        // Each marked record is turned into its id, then wrapped in a GetById
                        // query and passed to removeContent. For example, 3 marks lead to 3
                        // removeContent calls, and these happen before switchMode clears the list.
                        Observable.from(recordsToDelete)
                                .map(FacilityStallCount::getId)
                                .map(FacilityStallCount.GetById::new)
                                .forEach(queryResolver::removeContent);
                        switchMode();
                    });

            builder.setNegativeButton(
                    "Cancel",
                    (dialog, id) -> confirmDeleteDialog.dismiss());

            confirmDeleteDialog = builder.show();
            // getButton is called only after show(), once the dialog has been created.
            Button buttonDelete = confirmDeleteDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            buttonDelete.setTextColor(getResources().getColor(R.color.warningRed));
        } else {
            builder.setTitle(getString(R.string.NoRecordsSelectedTitle));
            builder.setMessage(getString(R.string.NoRecordsSelectedMessage));
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "OK",
                    (dialog, id) -> confirmDeleteDialog.dismiss());

            confirmDeleteDialog = builder.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the loader under the same id that initLoader used.
        LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
    }
}
