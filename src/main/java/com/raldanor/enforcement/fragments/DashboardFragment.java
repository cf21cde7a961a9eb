/*
 * Builds and runs the home screen's tile menu: the stored menu order picks which tiles appear, and
 * each tile either launches an activity or runs an action in this fragment. The citation log tile
 * drives printing, with its error, retry and printer selection dialogs. onCreateView injects
 * dependencies and fills the layout before anything reads them. onResume refreshes the pending
 * badge and, after a short delay, may open a tile chosen from the widget arguments. The print
 * subscription and the progress dialog are kept in fields so onDestroyView can stop and close them
 * when the view goes away.
 */
package com.raldanor.enforcement.fragments;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.NavigationHelper;
import com.raldanor.enforcement.Helpers.PauseCitationFlowHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Models.BasicLogMessage;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AdditionalPreferences;
import com.raldanor.enforcement.Settings.PrintingPreferences;
import com.raldanor.enforcement.Settings.SuspendedCitationPrefs;
import com.raldanor.enforcement.activities.AccumulationActivity;
import com.raldanor.enforcement.activities.AdvancedSettings;
import com.raldanor.enforcement.activities.BaseActivity;
import com.raldanor.enforcement.activities.CheckPayment;
import com.raldanor.enforcement.activities.CitationHistoryActivity;
import com.raldanor.enforcement.activities.CrossCheckSearchActivity;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.IssueCitation;
import com.raldanor.enforcement.activities.PendingRecordsActivity;
import com.raldanor.enforcement.activities.SelectPrinterActivity;
import com.raldanor.enforcement.activities.StallCountActivity;
import com.raldanor.enforcement.activities.TireChalkOverviewActivity;
import com.raldanor.enforcement.adapters.DashboardItem;
import com.raldanor.enforcement.adapters.DashboardItemAdapter;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.lpr.DetectedViolationsActivity;
import com.raldanor.enforcement.printing.PrintingDialogBuilder;
import com.raldanor.enforcement.printing.PrintingManager;
import com.raldanor.enforcement.services.Logging;

import java.util.ArrayList;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Subscription;

public class DashboardFragment extends BaseFragment {
    private static final int PRINTER_REQUEST_CODE = 1;
    private LinearLayout layDashboardItems;
    /**
     * Recreated by each UpdateDashboard call; onResume uses it to refresh the pending count badge,
     * so it is only set once UpdateDashboard has run.
     */
    private DashboardItemAdapter adapter;
    /**
     * Held so onDestroyView can unsubscribe from a print job that is still running.
     */
    private Subscription printingSubscription;
    /**
     * Kept so onDestroyView can dismiss the dialog if printing is still running when the view is
     * torn down.
     */
    private ProgressDialog printingProgressDialog;
    @Inject BluetoothHelper bluetoothHelper;
    @Inject PrintingPreferences printingPreferences;
    @Inject AdditionalPreferences additionalPreferences;
    @Inject PrintingManager printingManager;
    @Inject NavigationHelper navigationHelper;
    @Inject PauseCitationFlowHelper pauseCitationFlowHelper;
    @Inject SuspendedCitationPrefs suspendedCitationPrefs;
    private AlertDialog printLogDialog;
    /**
     * Positive button handler of the confirm-print dialog; it starts printing without asking
     * again.
     */
    private DialogInterface.OnClickListener confirmPrintLog = (d, w) -> printCitationLog();
    /**
     * Opens SelectPrinterActivity from the print error dialog; its callback prints the log again
     * once the picker closes.
     */
    private ActivityResultLauncher<Void> mGetPrinterLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run before UpdateDashboard, which reads the injected additionalPreferences to build
        // the tiles.
        MainApplication.getAppComponent().inject(this);
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);

        layDashboardItems = view.findViewById(R.id.layDashboardItems);

        // The layout reference above must be set first, because UpdateDashboard clears and refills
        // it.
        UpdateDashboard();
        // Registered during view creation, before the fragment starts, because activity-result
        // registration has to happen before then.
        registerGetPrinterLauncher();

        return view;
    }

    private void registerGetPrinterLauncher() {
        mGetPrinterLauncher = registerForActivityResult(new ActivityResultContract<Void, Boolean>() {
            @Override
            public Intent createIntent(Context context, Void input) {
                return new Intent(getLifecycleActivity(), SelectPrinterActivity.class);
            }

            @Override
            public Boolean parseResult(int resultCode, Intent intent) {
                // Only RESULT_OK maps to true; the callback below does not read this value and
                // prints the log again once the picker closes.
                return (resultCode == Activity.RESULT_OK);
            }
        }, result -> printCitationLog());
    }

    @Override
    public void onResume() {
        super.onResume();

        // The badge's container is found by a tag equal to the badge's view id; if no view carries
        // that tag, the badge refresh is skipped.
        if (layDashboardItems != null && layDashboardItems.findViewWithTag(R.id.lblPendingCitationsBadge) != null) {
            View containerView = layDashboardItems.findViewWithTag(R.id.lblPendingCitationsBadge);
            TextView lblBadge = containerView.findViewById(R.id.lblPendingCitationsBadge);
            if (lblBadge != null) adapter.UpdatePendingCount(lblBadge);
        }

        // Navigation from a widget tap is delayed 200 ms. It is dropped if the fragment has lost
        // its activity by then, or if the hosting Dashboard reports that isOdcDownloading is true.
        // The cast assumes the host is a Dashboard.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(() -> {
            if (getBaseActivity() == null) {
                return;
            }

            if (!((Dashboard) getBaseActivity()).isOdcDownloading()) {
                navigateFromWidget();
            }
        }, 200);
    }

    /**
     * Turns the stored menu order into tiles and keeps that order. Null and non-positive ids are
     * skipped, ids 1 to 10 and 12 map to fixed tiles, and any other id adds nothing. Tiles 1, 4
     * and 8 carry a click action instead of an intent, because they must check paused flows or
     * printer state first. Example: the order [3, -10, 1] gives Check Payment, then Issue
     * Citation, then Settings appended at the end, since -10 is not 10.
     */
    public ArrayList<DashboardItem> BuildDashboardItemsList() {
        ArrayList<DashboardItem> menuItems = new ArrayList<DashboardItem>();
        Context context = MainApplication.getInstance();

        for (Integer menuItemId : additionalPreferences.getDashboardMenuOrder()) {
            if (menuItemId == null) continue;
            if (menuItemId <= 0) continue; // Does not display disabled items.

            if (menuItemId == 1) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_issue_citation, context.getString(R.string.DashboardItemIssueCitation), null, () -> issueCitation(IssueCitation.createIntent(context, IssueCitation.class, new Citation()))));
            } else if (menuItemId == 2) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_tire_chalk, context.getString(R.string.DashboardItemTireChalking), new Intent(context, TireChalkOverviewActivity.class), null));
            } else if (menuItemId == 3) { //Pay by space menu option
                menuItems.add(new DashboardItem(R.drawable.dashboard_pay_by_space_icon, context.getString(R.string.DashboardItemCheckPayment), new Intent(context, CheckPayment.class), null));
            } else if (menuItemId == 4) {
                // The motor-assist citation and its intent are built once each time the list is
                // built, not on each tap.
                Citation citation = new Citation();
                citation.setIsMotorAssist(true);
                Intent intent = IssueCitation.createIntent(context, IssueCitation.class, citation);
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_maf, context.getString(R.string.DashboardItemMAF), null, () -> issueCitation(intent)));
            } else if (menuItemId == 5) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_cross_check, context.getString(R.string.DashboardItemCrossCheck), new Intent(context, CrossCheckSearchActivity.class), null));
            } else if (menuItemId == 6) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_stall_count, context.getString(R.string.DashboardItemStallCount), new Intent(context, StallCountActivity.class), null));
            } else if (menuItemId == 7) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_pending_records, context.getString(R.string.DashboardItemPendingRecords), new Intent(context, PendingRecordsActivity.class), null));
            } else if (menuItemId == 8) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_citation_log, context.getString(R.string.DashboardItemLogReport), null, this::printCitationLogClick));
            } else if (menuItemId == 9) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_citation_history_icon, context.getString(R.string.DashboardItemCitationHistory), new Intent(context, CitationHistoryActivity.class), null));
            } else if (menuItemId == 10) {
                menuItems.add(new DashboardItem(R.drawable.dashboard_icon_advanced_settings, context.getString(R.string.DashboardItemSettings), new Intent(context, AdvancedSettings.class), null));
            } else if (menuItemId == 12) {
                Intent intent = new Intent(context, DetectedViolationsActivity.class);
                menuItems.add(new DashboardItem(R.drawable.ic_detected_violations, context.getString(R.string.DashboardItemDetectedViolations), intent, null));
            }
        }

        // Settings menu is special if it wasn't included we add it to the end
        if (!additionalPreferences.getDashboardMenuOrder().contains(10)) {
            // contains(10) only matches a positive 10, so a disabled -10 still gets Settings
            // appended here; either way Settings always ends up in the list.
            menuItems.add(new DashboardItem(R.drawable.dashboard_icon_advanced_settings, context.getString(R.string.DashboardItemSettings), new Intent(context, AdvancedSettings.class), null));
        }

        return menuItems;
    }

    /**
     * Chooses between resuming a suspended citation, asking about a paused flow, or starting the
     * given intent fresh. The suspended citation wins when the user's last action, read from the
     * inherited accountUserPreferences, is less than two hours old. Example: with the last action
     * one hour ago, now minus two hours lies before it, so the saved flow is resumed through
     * NavigationHelper with the suspended flag set.
     */
    private void issueCitation(Intent intent) {
        suspendedCitationPrefs.getCitation();
        // check if they have a suspended citation flow whose last action was less than 2 hours ago.
        if(suspendedCitationPrefs.getCitation() != null &&
                DateTime.now().minusHours(2).isBefore(accountUserPreferences.mobileUser().getLastActionTime())) {
            Toast.makeText(getBaseActivity(), R.string.unfinished_citation_detected, Toast.LENGTH_SHORT).show();
            Intent resumedIntent = navigationHelper.getLastActivity(getBaseActivity(), suspendedCitationPrefs.getCitation(), false);
            resumedIntent.putExtra(BaseActivity.IS_FROM_DETECTED_VIOLATION_KEY, false);
            resumedIntent.putExtra(BaseActivity.IS_FROM_SUSPENDED_CITATION_KEY, true);
            resumedIntent.putExtra(BaseActivity.CITATION_FLOW_SETTINGS_KEY, suspendedCitationPrefs.getCitationFlowSettings());
            startActivity(resumedIntent);
        } else {
            // Only reached when there is no recent suspended citation; a paused flow makes the
            // user choose before the new intent starts.
            if (pauseCitationFlowHelper.isCitationFlowPaused()) {
                showConfirmPausedCitationDialog(intent);
            } else {
                startActivity(intent);
            }
        }
    }

    /**
     * The return button and the message describe the paused flow, while the issue-new button
     * describes the flow being started, so the two can differ, for example a paused citation with
     * a new motorist assist.
     */
    private void showConfirmPausedCitationDialog(Intent intent) {
        Integer returnButtonId;
        Integer messageId;

        if (pauseCitationFlowHelper.isMotoristAssistFlowPaused()) {
            returnButtonId = R.string.return_to_previous_motorist_assist;
            messageId = R.string.unfinished_maf;
        } else {
            returnButtonId = R.string.return_to_previous_citation;
            messageId = R.string.unfinished_citation;
        }

        Integer issueNewId = isIssuingMotoristAssist(intent)
                ? R.string.issue_new_maf
                : R.string.issue_new_citation;

        new AlertDialog.Builder(getBaseActivity())
                .setPositiveButton(issueNewId, (dialog, which) -> {
                    // The paused flow is erased before the new one starts, so it is not offered
                    // again.
                    pauseCitationFlowHelper.erasePausedCitationFlow();
                    startActivity(intent);
                })
                .setNegativeButton(returnButtonId, (dialog, which) -> {
                    pauseCitationFlowHelper.resumeCitationFlow(getBaseActivity(), intent);
                })
                .setMessage(messageId)
                .setCancelable(true)
                .show();
    }

    /**
     * Reads the Citation serialized under AccumulationActivity.ACCUMULATION. A missing extra, or
     * one of another type, throws; that is caught and treated as not a motorist assist.
     */
    private boolean isIssuingMotoristAssist(Intent intent) {
        try {
            return ((Citation) intent.getSerializableExtra(AccumulationActivity.ACCUMULATION)).isMotorAssist();
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Rebuilds the tiles from the current preferences and inflates each one straight into the
     * linear layout, not into an adapter view, replacing the adapter field. layDashboardItems must
     * already be set.
     */
    public void UpdateDashboard() {
        // Get dashboard items
        adapter = new DashboardItemAdapter(getBaseActivity(), BuildDashboardItemsList());
        layDashboardItems.removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View item = adapter.getView(i, null, null);
            layDashboardItems.addView(item);
        }
        layDashboardItems.invalidate();
    }

    /**
     * With a print service selected the user confirms first; otherwise printing starts at once,
     * and any errors lead to the printer dialogs.
     */
    private void printCitationLogClick() {
        BaseActivity activity = getBaseActivity();
        if (activity != null) {
            if (printingManager.isServiceSelected()) {
                showConfirmLogPrintDialog(activity);
            } else {
                printCitationLog();
            }
        } else {
            Logging.log(new BasicLogMessage()
                            .setMessage("No activity found while attempting to print citation logs. Print log dialog cannot be displayed.")
                            .setRelatedModule("DashboardFragment.printCitationLogClick"));
        }
    }

    /**
     * The progress dialog closes on the first emitted result or on error; doOnError dismisses it
     * before handlePrintError shows its own dialog.
     */
    private void printCitationLog() {
        // Show print progress dialog
        final ProgressDialog dialog = ProgressDialog.show(getLifecycleActivity(),
                getString(R.string.PrintingDialogTitle), getString(R.string.PrintingDialogMessage));
        printingProgressDialog = dialog;

        printingSubscription = printingManager.printCitationLogs(getBaseActivity())
                .doOnError(t -> dialog.dismiss())
                .subscribe(dialog::dismiss, this::handlePrintError);
    }

    /**
     * A throwable that is not a PrinterError keeps error code 0. It matches no case and gets a
     * dialog with only the cancel and select printer buttons.
     */
    private void handlePrintError(final Throwable throwable) {
        int errorCode = 0;
        if (throwable instanceof PrintingManager.PrinterError) {
            errorCode = ((PrintingManager.PrinterError) throwable).getErrorCode();
        }

        PrintingDialogBuilder builder = new PrintingDialogBuilder(getBaseActivity()).cancelable();
        switch (errorCode) {
            case PrintingManager.NO_PRINTER_CONNECTED:
                builder.setTitle(R.string.ConfirmLogNoPrinter)
                        .setMessage(R.string.ConfirmLogNoPrinterMessage)
                        .addDismissOkButton(PrintingDialogBuilder.Location.NEUTRAL);
                break;

            case PrintingManager.PRINT_ERROR:
                builder.setTitle(R.string.GeneralPrintErrorDialogTitle)
                        .setMessage(R.string.GeneralPrintErrorDialogMessage)
                        .addButton(PrintingDialogBuilder.Location.NEUTRAL, R.string.reprint, dialog -> {
                            printCitationLog();
                        });
                break;

            case PrintingManager.NO_PRINT_TEMPLATE:
                builder.setTitle(R.string.citationLogNoTemplateTitle)
                        .setMessage(R.string.citationLogNoTemplateMessage)
                        .addDismissOkButton(PrintingDialogBuilder.Location.NEUTRAL)
                        .show();
                return;   //don't want to show 'change printer' button in this case.

            case PrintingManager.NO_CITATION_FOR_LOGS:
                builder.setTitle(R.string.citationLogNoCitesTitle)
                        .setMessage(R.string.citationLogNoCitesMessage)
                        .addCancelButton(PrintingDialogBuilder.Location.POSITIVE)
                        .show();
                return;   //don't want to show 'change printer' button in this case.
        }

        // Reached for no printer connected, for print errors and for unknown codes. Choosing a
        // printer launches the picker, whose callback prints again.
        builder
                .addCancelButton(PrintingDialogBuilder.Location.NEGATIVE)
                .addButton(PrintingDialogBuilder.Location.NEGATIVE, R.string.selectPrinter, dialog -> {
                    dialog.dismiss();
                    mGetPrinterLauncher.launch(null);
                })
                .show();
    }

    /**
     * The dialog is kept in printLogDialog; its positive button runs confirmPrintLog, which prints
     * without asking again.
     */
    private void showConfirmLogPrintDialog(AppCompatActivity activity) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(activity.getString(R.string.ConfirmLogPrintTitle));
        builder.setMessage(activity.getString(R.string.ConfirmLogPrintMessage));
        builder.setNegativeButton("Cancel", (d, w) -> d.dismiss());
        builder.setPositiveButton("Print Log", confirmPrintLog);
        printLogDialog = builder.create();
        printLogDialog.show();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Stops the print subscription so its callbacks do not reach a fragment without a view,
        // and closes a progress dialog that is still showing so it does not outlive the window.
        unsubscribe(printingSubscription);
        if (printingProgressDialog != null && printingProgressDialog.isShowing()) {
            printingProgressDialog.dismiss();
        }
    }


    /**
     * WIDGET_MENU_ITEM is a position in the built tile list, not a menu id: with the order [2, 1]
     * and position 0, it opens Tire Chalking. A missing or negative value does nothing. The
     * position is reset to -1 afterwards, so later resumes do not repeat the navigation.
     */
    public void navigateFromWidget() {
        if (getArguments() == null) {
            return;
        }
        int menuItem = getArguments().getInt("WIDGET_MENU_ITEM", -1);
        if (menuItem < 0) {
            return;
        }
        // Rebuilds the list so the position matches the current menu order.
        DashboardItem dashboardItem = BuildDashboardItemsList().get(menuItem);
        if (dashboardItem.ClickIntent != null) {
            getLifecycleActivity().startActivity(dashboardItem.ClickIntent);
        } else if (dashboardItem.ClickAction != null) {
            dashboardItem.ClickAction.run();
        }
        //reset menu item
        getArguments().putInt("WIDGET_MENU_ITEM", -1);
    }
}
