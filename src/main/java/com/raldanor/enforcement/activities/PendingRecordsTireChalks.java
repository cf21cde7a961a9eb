/*
 * Shows the TireChalk rows chosen by TireChalk.GetPendingTireChalcksRecords through a
 * LoaderCallback and a PendingTireChalksAdapter. It also offers an edit mode in which tapping rows
 * marks them for deletion. The adapter reports taps as a reactive stream, which this activity
 * subscribes to, and it asks isItemDeleted how each row should be drawn. onStart binds the views
 * and rebuilds the adapter and its click subscription every time it runs; the old subscription is
 * disposed first, and any remaining subscription is disposed again in onDestroy. Confirmed deletes
 * remove each marked record through a TireChalk.ByRowQuery and then toggle the screen out of edit
 * mode.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.adapters.PendingTireChalksAdapter;
import com.raldanor.enforcement.adapters.cursor.LoaderCallback;
import com.raldanor.enforcement.content.QueryResolver;
import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.services.Logging;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import rx.Observable;

public class PendingRecordsTireChalks extends BaseActivity {

    @Inject QueryResolver queryResolver;

    private PendingTireChalksAdapter adapter;
    /**
     * Holds the current subscription to the adapter's item clicks, so it can be released when the
     * adapter is replaced or the activity is destroyed.
     */
    private Disposable adapterItemClicksSubscription;

    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.layButtonContainer) LinearLayout layButtonContainer;
    @BindView(R.id.btnNext) TextView btnNext;
    @BindView(R.id.btnDelete) Button btnDelete;
    @BindView(R.id.btnCancel) Button btnCancel;

    /**
     * Membership is tested with contains and remove, which rely on TireChalk equality.
     * isItemDeleted, by contrast, matches on the local UUID.
     */
    private List<TireChalk> recordsToDelete = new ArrayList<>();
    private boolean editMode = false;

    private static final int LOADER_ID = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pending_records_tire_chalks);
        // Injection happens after setContentView and before onStart, which passes queryResolver to
        // the adapter.
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Binding runs on every start, before PopulateControls touches the bound views.
        ButterKnife.bind(this);
        PopulateControls();
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, "Edit", "Pending Tire Chalks",
                this::edit,
                this::onBackPressed,
                this::navigateToDashboard);
    }

    /**
     * Converts the marked records to their local UUIDs and keeps only those equal to the argument,
     * and only while in edit mode. The result is then negated from isEmpty, read synchronously.
     * For example, with 2 marks, one of them matching, and edit mode on, one UUID passes the
     * filter and the method returns true; with edit mode off it always returns false.
     */
    private Boolean isItemDeleted(UUID localUUID) {
        return !Observable
                .from(recordsToDelete)
                .map(TireChalk::getLocalUUID)
                .filter(uuid -> editMode && uuid.equals(localUUID))
                .isEmpty()
                .toBlocking()
                .first();
    }

    private void tireChalkClicked(TireChalk item) {
        // A tap counts only in edit mode, and only when checkRelatedCitationNumber() is false or
        // getUid() is above 0. For example, a chalk with uid 0 whose check returns true is
        // ignored.
        if(editMode && (!item.checkRelatedCitationNumber() || item.getUid() > 0)) {
            if(recordsToDelete.contains(item)) {
                recordsToDelete.remove(item);
            } else {
                recordsToDelete.add(item);
            }
            adapter.itemChanged(item);
        }
    }

    private void PopulateControls() {
        layButtonContainer.setVisibility(editMode ? View.VISIBLE : View.GONE);
        btnDelete.setOnClickListener(view -> showConfirmationDialog());
        btnCancel.setOnClickListener(view -> edit());
        // onStart can run more than once, so the previous subscription is disposed first.
        // Otherwise the old adapter's clicks would still reach tireChalkClicked.
        if (adapterItemClicksSubscription != null) {
            adapterItemClicksSubscription.dispose();
        }
        adapter = new PendingTireChalksAdapter(this, queryResolver, this::isItemDeleted);
        // Each click is delivered to tireChalkClicked, and a stream error is logged rather than
        // thrown.
        adapterItemClicksSubscription = adapter.getItemClicks()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::tireChalkClicked,
                        error -> Logging.log(getClass().getName(), "Error on 'PopulateControls.getItemClicks'", error));

        recyclerView.setAdapter(adapter);
        // The LoaderCallback pushes the query results into the adapter. If a loader with LOADER_ID
        // already exists, initLoader reuses it.
        LoaderCallback loaderCallback = new LoaderCallback(this, adapter, new TireChalk.GetPendingTireChalcksRecords());
        LoaderManager.getInstance(this).initLoader(LOADER_ID, null, loaderCallback);

        // The observer reacts only to whole-data changes. It hides Next when the list is empty or
        // when edit mode is on; for example, with 0 items Next is hidden whatever the mode.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                btnNext.setVisibility(adapter.getItemCount() == 0 || editMode ? View.GONE : View.VISIBLE);
            }
        });
    }
    
    private void edit() {
        // The XOR assignment flips editMode and then tests the new value, so the same method both
        // enters and leaves edit mode.
        if (editMode ^= true) {
            btnNext.setVisibility(View.GONE);
            layButtonContainer.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.VISIBLE);
            layButtonContainer.setVisibility(View.GONE);
            // A new list replaces the old marks. Since isItemDeleted reads the field on each call,
            // notifyDataSetChanged redraws every row as unmarked.
            recordsToDelete = new ArrayList<>();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LoaderManager.getInstance(this).destroyLoader(LOADER_ID);
        // Releases the click subscription after the loader is destroyed.
        dispose(adapterItemClicksSubscription);
    }

    AlertDialog confirmDeleteDialog;
    private void showConfirmationDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        if(recordsToDelete.size() > 0) {
            builder.setTitle("Confirm Delete");
            builder.setMessage("Are you sure you want to delete " + recordsToDelete.size() + " pending records?");
            builder.setCancelable(false);
            builder.setPositiveButton(
                    "Delete",
                    (dialog, id) -> {
                        confirmDeleteDialog.dismiss();
                        // Each marked TireChalk is wrapped in a ByRowQuery and passed to
                        // removeContent, and every removal is issued before the list is reset.
                        Observable.from(recordsToDelete).map(TireChalk.ByRowQuery::new).forEach(queryResolver::removeContent);
                        recordsToDelete = new ArrayList<>();
                        // The Delete button is visible only in edit mode, so this toggle takes the
                        // screen out of edit mode.
                        edit();
                    });

            builder.setNegativeButton(
                    "Cancel",
                    (dialog, id) -> confirmDeleteDialog.dismiss());

            confirmDeleteDialog = builder.show();
            // The button is looked up only after show(), once the dialog has created it.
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
}
