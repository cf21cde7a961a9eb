/*
 * Settings menu screen that lists actions as dashboard items, each either starting an intent or
 * running a callback. Zone selection uses an activity-result launcher, registered in onCreate,
 * that opens a searchable zone list and stores the chosen zone in AppSettings. Upload All asks for
 * confirmation, then shows an UploadFragment dialog when a network is available. Logout warns
 * first if the current session still has pending citations. The ODC download picks its path from
 * Wi-Fi availability and the cellular-download preference, and Change Password is listed only for
 * Flex 17.8 or later.
 */
package com.raldanor.enforcement.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.Helpers.FlexVersionHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.adapters.DashboardItem;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;
import com.raldanor.enforcement.data.objects.odc.Zone;
import com.raldanor.enforcement.fragments.UploadFragment;
import com.raldanor.enforcement.fragments.search.ZonesFragment;

import java.util.ArrayList;

/**
 * checkAndUpdateODC, the cellular download dialogs, databaseHelper and the preference objects used
 * below are inherited, not declared here.
 */
public class AdvancedSettings extends OdcDownloadActivity {

    ListView lstAdvancedSettings;

    private AppCompatActivity activity;
    private ActivityResultLauncher<Void> mGetZoneLauncher;
    /**
     * Tag under which the upload dialog fragment is added, so that an earlier instance can be
     * found and removed.
     */
    private static final String UPLOADING_DIALOG_TAG = "dialog_tag";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_advanced_settings);
        MainApplication.getAppComponent().inject(this);

        activity = this;
        FindControls();
        PopulateControls();
        // Registered during onCreate because AndroidX only allows result launchers to be
        // registered before the activity is started.
        registerGetZoneLauncher();
    }

    private void registerGetZoneLauncher() {
        mGetZoneLauncher = registerForActivityResult(new ActivityResultContract<Void, Zone>() {

            @Override
            public Intent createIntent(@NonNull Context context, Void none) {
                // Opens GenericSearchableList with ZonesFragment as its content, titled with the
                // zone search string.
                return GenericSearchableList.getSearchActivityIntent(AdvancedSettings.this,
                        1, R.string.title_search_zone, ZonesFragment.class);
            }

            @Override
            public Zone parseResult(int resultCode, @Nullable Intent intent) {
                // No result intent, for example after backing out of the list, yields a null zone.
                if (intent == null) {
                    return null;
                }
                // The extra key must match the one the search list uses for the picked item.
                return (Zone) intent.getSerializableExtra("dataItem");
            }
        }, zone -> {
            // A null zone leaves the currently selected zone unchanged.
            if (zone == null) {
                return;
            }
            AppSettings.getInstance().setSelectedZone(zone);
        });
    }

    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, getString(R.string.AdvancedSettingsTitle));
        // The custom action bar layout must contain btnNext; this screen has no next step, so the
        // button is hidden.
        View nextButton = getSupportActionBar().getCustomView().findViewById(R.id.btnNext);
        ((TextView) nextButton).setVisibility(View.GONE);
    }

    private void FindControls()
    {
        lstAdvancedSettings = (ListView) this.findViewById(R.id.lstAdvancedSettings);
    }

    private void PopulateControls()
    {
        ArrayList<DashboardItem> Items = new ArrayList<>();

        Intent networkIntent = new Intent(this, NetworkSettings.class);
        networkIntent.putExtra("title", (getString(R.string.AdvancedSettingsNetworkTitle)));

        Intent printerIntent = new Intent(this, PrinterSettingsActivity.class);
        // Each item carries either an intent to start (the printer item) or a callback to run (all
        // others); the other argument is null.
        Items.add(new DashboardItem(Integer.MIN_VALUE,getString(R.string.AdvancedSettingsPrinterTitle), printerIntent, null));
        Items.add(new DashboardItem(Integer.MIN_VALUE,getString(R.string.AdvancedSettingsDownloadODCTitle), null, this::doODCUpdate));
        Items.add(new DashboardItem(Integer.MIN_VALUE,getString(R.string.AdvancedSettingsVideosTitle), null, () -> {
            Intent videoSettingsIntent = new Intent(this, HelpVideos.class);
            startActivity(videoSettingsIntent);
        }));
        Items.add(new DashboardItem(Integer.MIN_VALUE, getString(R.string.AdvancedSettingsZone), null, () -> mGetZoneLauncher.launch(null)));
        Items.add(new DashboardItem(Integer.MIN_VALUE, getString(R.string.AdvancedSettingsUploadAll), null, this::showUploadAllDialog));
        // The password option depends on the Flex version read from the database, so it is decided
        // once when the list is built.
        if (isNeedShowChangePasswordOption()) {
            Items.add(new DashboardItem(Integer.MIN_VALUE, getString(R.string.AdvancedSettingsChangePassword), null, this::changePasswordClick));
        }
        Items.add(new DashboardItem(Integer.MIN_VALUE, getString(R.string.AdvancedSettingsLogoutTitle), null, this::doLogout));

        DashboardItemAdapter adapter = new DashboardItemAdapter(this, Items);
        lstAdvancedSettings.setAdapter(adapter);
    }

    private void showUploadAllDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.confirmation)
                .setMessage(R.string.start_manual_upload_message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (di, i) -> {
                    di.dismiss();
                    // Dismissing first, then doUploadAll rechecks the network before opening the
                    // upload dialog.
                    doUploadAll();
                })
                .setNegativeButton(android.R.string.cancel, (di, i) -> di.dismiss())
                .create()
                .show();
    }

    private void changePasswordClick() {
        // Offline, only a warning is shown, since changing the password needs the server.
        if (!NetworkHelper.IsNetworkAvailable()) {
            showOfflineChangePasswordAlert();
        } else {
            Intent intent = new Intent(this, ChangePasswordActivity.class);
            startActivity(intent);
        }
    }

    private void showOfflineChangePasswordAlert() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.warning)
                .setMessage(R.string.change_password_offline_message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (di, i) -> di.dismiss())
                .create()
                .show();
    }

    private boolean isNeedShowChangePasswordOption() {
        // For example, 18.2 passes the major test, 17.8 passes the minor test, and 17.7 fails
        // both, which hides the option.
        String flexVersion = getFlexVersion();
        int majorVersion = FlexVersionHelper.getMajorFlexVersion(flexVersion);
        int minorVersion = FlexVersionHelper.getMinorFlexVersion(flexVersion);
        // Available from Flex 17.8 on
        return majorVersion > 17 || (majorVersion == 17 && minorVersion >= 8);
    }

    private String getFlexVersion() {
        return FlexVersionHelper.getFlexVersion(databaseHelper);
    }

    protected void doLogout()
    {
        // With no default user session, there is nothing to check and the app logs out straight
        // away.
        if (this.userSessionPreferences.getDefaultUserSession() != null) {
            // The count covers the pending citations for the session of the stored mobile user.
            int pendingCitationNumber =
                    SessionHistory.getPendingCitationsForSession(accountUserPreferences.mobileUser()).size();

            if (pendingCitationNumber != 0) {
                // Network availability selects both the message text and the positive button:
                // online it offers to upload now, offline it only cancels the logout.
                boolean isNetworkAvailable = NetworkHelper.IsNetworkAvailable();
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder
                        .setTitle(R.string.logout_pending_warning_title)
                        .setMessage(getString((isNetworkAvailable
                                        ? R.string.logout_pending_warning_text_can_upload
                                        : R.string.logout_pending_warning_text_cannot_upload),
                                pendingCitationNumber))
                        .setPositiveButton(isNetworkAvailable ? R.string.logout_pending_warning_upload_now
                                        : R.string.logout_pending_warning_cancel_logout,
                                isNetworkAvailable ? (di, i) -> {
                                    // Choosing upload starts the upload but does not log out; the
                                    // user must press Logout again afterwards.
                                    doUploadAll();
                                    di.dismiss();
                                } : (di, i) -> di.dismiss())
                        .setNegativeButton(
                                isNetworkAvailable
                                        ? R.string.logout_pending_warning_logout
                                        : R.string.logout_pending_warning_logout_now,
                                (di, i) -> {
                                    di.dismiss();
                                    // The negative button logs out even though citations are still
                                    // pending.
                                    MainApplication.getInstance().Logout();
                                }
                        )
                        .show();
                    // Returning here stops the unconditional Logout below from running while the
                    // warning is on screen.
                    return;
            }
        }
        MainApplication.getInstance().Logout();
    }

    private void doODCUpdate()
    {
        // Without any network, the download is not attempted.
        if (!NetworkHelper.IsNetworkAvailable()) {
            NetworkHelper.showNetworkUnavailableDialog(this);
            return;
        }
        // On Wi-Fi the download proceeds directly. On cellular, a warning is shown only if the
        // cellular-download preference allows it, and otherwise a notice that it is disabled.
        if (NetworkHelper.IsWifiAvailable()) {
            checkAndUpdateODC();
        }else if (this.additionalPreferences.isDownloadODCCellular()) {
            showCellularDownloadWarning();
        }else {
            showCellularDownloadDisabled();
        }
    }

    private void doUploadAll() {
        if (NetworkHelper.IsNetworkAvailable()) {
            // Online, the upload itself runs inside UploadFragment; offline, only an error dialog
            // is shown.
            showUploadingDialog();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.uploadRecordsNetworkConnectionTitle)
                    .setMessage(R.string.uploadRecordsNetworkConnectionError)
                    .setPositiveButton(R.string.ok, (di, i) -> di.dismiss()).show();
        }
    }

    private void showUploadingDialog() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        //ensure there is only a single dialog is visible

        Fragment prev = getSupportFragmentManager().findFragmentByTag(UPLOADING_DIALOG_TAG);
        if (prev != null) {
            // The old dialog is removed in the same transaction that shows the new one.
            ft.remove(prev);
        }
        // Adding the transaction to the back stack lets a back press undo it and close the dialog.
        ft.addToBackStack(null);

        DialogFragment newFragment = new UploadFragment();
        // show(ft, tag) adds the fragment under UPLOADING_DIALOG_TAG and commits the transaction.
        newFragment.show(ft, UPLOADING_DIALOG_TAG);
    }

}
