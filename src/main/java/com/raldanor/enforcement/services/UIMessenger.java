package com.raldanor.enforcement.services;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.DataAccess.SessionHistory;
import com.raldanor.enforcement.Helpers.DialogActions;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.UIHelper;
import com.raldanor.enforcement.Helpers.global_provider.ActivityProvider;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.UserSessionPreferences;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.lpr.utils.CommonExtKt;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;
import com.raldanor.enforcement.services.intent_services.ComplexCitationsUploadService;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;
import com.raldanor.enforcement.services.intent_services.TireChalkUploadService;

import java.util.ArrayList;
import java.util.Iterator;

import javax.inject.Inject;

/**
 * Dispatches string commands and events carried in a message's data bundle. The no-argument
 * Handler constructor binds it to the looper of the thread that creates it, and every branch below
 * runs on that thread.
 */
@Deprecated
public class UIMessenger extends Handler {
	/**
	 * Static, so it is shared by every instance. The dialog commands return early when getObject()
	 * is null, because AlertDialog.Builder needs it as its context.
	 */
	private final static ActivityProvider ACTIVITY_PROVIDER = new ActivityProvider();

	@Inject
	UserSessionPreferences userSessionPreferences;
	@Inject
	AccountUserPreferences accountUserPreferences;
	/**
	 * Static and shared by all instances. It holds the latest action dialog so that a new upload
	 * chain, a logout or another action dialog can dismiss it first.
	 */
	static AlertDialog logoutDialog;
	@Inject
	Context context;

	/**
	 * Set by processUploadQueues from "logoutWhenComplete" and read once queueProcessingComplete
	 * finds nothing pending. Cleared by logout.
	 */
	private boolean LogoutWhenQueuesComplete = false;
	/**
	 * Set only when the start toast was shown, so the "finished" toast always pairs with it.
	 * Cleared after completion.
	 */
	private boolean showUploadFinishedToast = false;

	@Deprecated
	public UIMessenger() {
		// Fills the @Inject fields; context and both preference objects are null until this
		// returns.
		MainApplication.getAppComponent().inject(this);
	}// end public UIMessenger


	// Convenience message build that sets-up a command bundle.
	// * Note that the command property is the only property in the bundle.
	@Deprecated
	public static Message BuildSimpleCommandMessage(String CommandText) {
		Message message = new Message();
		Bundle dataBundle = new Bundle();
		dataBundle.putString("command", CommandText);

		message.setData(dataBundle);

		return message;
	}// end public static Message BuildSimpleCommandMessage()

	// Convenience message build that returns a message w/ an Event setup.
	// * Note that the Event is put into the data bundle. In fact, it's the only property.
	@Deprecated
	public static Message BuildSimpleEventMessage(String EventText) {
		Message message = new Message();
		Bundle dataBundle = new Bundle();
		dataBundle.putString("event", EventText);

		message.setData(dataBundle);

		return message;
	}// end public static Message BuildSimpleEventMessage()

	@Deprecated
	@Override
	public void handleMessage(Message msg) {
		try {
			// A missing key yields "", so a message with neither key is ignored.
			String Command = msg.getData().getString("command", "");
			String Event = msg.getData().getString("event", "");

			if ((msg != null) && (msg.getData() != null) && ((!Command.isEmpty()) || (!Event.isEmpty()))) {
				// Main command processing.
				if (!Command.isEmpty()) {
					// Any exception from a command is caught below, so a failing command never
					// reaches the looper and the handler keeps running.
					ProcessCommands(Command, msg);
				} else if (!Event.isEmpty()) {    // Process the software events.
					ProcessEvents(Event, msg);
				}// end if !Event.isEmpty()
			}// end if msg != null && msg.getData() != null && (...
		} catch (Exception ex) {
			// Swallow the exception.
		}// end try/catch
	}// end public void handleMessage

	private void ProcessEvents(String event, Message message) {
		// Unknown event names are ignored.
		if (event.equals("netDown")) {            // *****************************************************************
			Toast.makeText(context.getApplicationContext(), R.string.connection_lost, Toast.LENGTH_LONG).show();

		} else if (event.equals("netUp")) {        // *****************************************************************
			Toast.makeText(context.getApplicationContext(), R.string.connection_restored, Toast.LENGTH_LONG).show();
		}
	}

	private void ProcessCommands(String command, Message message) {
		if (command.equals("alert")) {            // *****************************************************************
			// Show a pre-built alert dialog.
			// Note the alertBuilder is created elsewhere; this just shows the dialog.
			UIHelper.alertDialog = UIHelper.alertBuilder.create();
			// Requires UIHelper.alertBuilder to be set beforehand; if it is not, the call throws
			// and handleMessage swallows the exception.
			UIHelper.alertDialog.show();

		} else if (command.equals("processUploadQueues")) {  // ************************************************************
			// ----------------------------------------------------------------------------------
			// Starts the queue upload chain (ProcessingAllQueues=True) and optionally gives
			//   the user toast feedback. Each finished queue reports back with a
			//   "queueProcessed-" command which starts the next one.
			// ----------------------------------------------------------------------------------
			boolean useDialog = message.getData().getBoolean("showDialog", false);

			// Only a request with showDialog is turned away while a chain runs. A request without
			// it falls through and starts the chain again.
			if (MainApplication.getInstance().ProcessingAllQueues && useDialog) {
				String msgString = "Still uploading all records...";
				Toast.makeText(MainApplication.getInstance().getAppContext(), msgString, Toast.LENGTH_SHORT).show();
			} else {
				if (NetworkHelper.IsNetworkAvailable()) {
					// If the logout dialog exists and is visible, get rid of it.
					if (logoutDialog != null && logoutDialog.isShowing()) {

						logoutDialog.dismiss();
					}// end if dialog != null.... showing

					// Set before the first service starts, so that service's "queueProcessed-"
					// report passes the check in the next branch.
					MainApplication.getInstance().ProcessingAllQueues = true;
					CommonExtKt.startForegroundServiceCompat(context, new Intent(context, ComplexCitationsUploadService.class));
					// Each new chain replaces the logout choice of the previous one; it defaults
					// to false.
					LogoutWhenQueuesComplete = message.getData().getBoolean("logoutWhenComplete", false);
					String msgString = "Uploading all records.";
					if (useDialog) {
						Toast.makeText(MainApplication.getInstance().getAppContext(),
								msgString, Toast.LENGTH_SHORT).show();
						showUploadFinishedToast = true;
					}// end if useDialog
				} else {
					// With the flag cleared, any later "queueProcessed-" reports are ignored.
					MainApplication.getInstance().ProcessingAllQueues = false;
					MainApplication application = MainApplication.getInstance();
					UIHelper.ShowSimpleDialog(application.getString(R.string.uploadRecordsNetworkConnectionTitle),
							application.getString(R.string.uploadRecordsNetworkConnectionError), "OK", this, true);
				}// end if NetworkHelper.IsNetworkAvailable()
			}// end if IsProcessingAllQueues && useDialog

		} else if (command.equals("processAllActivityLogs")) {  // ***************************************************
			// This just starts the upload service and returns immediately.
			Intent uploadActivityLogIntent = new Intent(context, ActivityLogUploadService.class);
			CommonExtKt.startForegroundServiceCompat(context, uploadActivityLogIntent);

		} else if (command.startsWith("queueProcessed-") && MainApplication.getInstance().ProcessingAllQueues) {  // *****************************
			// Without network the chain stops here, and ProcessingAllQueues is cleared.
			if (!NetworkHelper.IsNetworkAvailable()) {
				MainApplication.getInstance().ProcessingAllQueues = false;
				return;
			}

			// Go to the next step in the upload process.
			String nextStep = command.substring(15);        // Remove the first 15 characters to get their string.
			//                                               // E.g. Errors for queueProcessed-Errors.
			if (nextStep.equals("Errors")) {

				// Each suffix names the step that just finished and starts the next: Errors →
				// FacilityStallCount, StallCount → TireChalk, TireChalk → GPSLog, GPSLogs →
				// ActivityLog, ActivityLogs → completion. Any other suffix ends the chain with no
				// further step.
				Intent uploadErrorsIntent = new Intent(context,
						FacilityStallCountUploadService.class);
				CommonExtKt.startForegroundServiceCompat(context, uploadErrorsIntent);
			} else if (nextStep.equals("StallCount")) {

				Intent uploadTireChalksIntent = new Intent(context, TireChalkUploadService.class);
				CommonExtKt.startForegroundServiceCompat(context, uploadTireChalksIntent);

			} else if (nextStep.equals("TireChalk")) {

				Intent uploadGPSIntent = new Intent(context, GPSLogUploadService.class);
				CommonExtKt.startForegroundServiceCompat(context, uploadGPSIntent);
			} else if (nextStep.equals("GPSLogs")) {

				Intent uploadActivityLogIntent = new Intent(context, ActivityLogUploadService.class);
				CommonExtKt.startForegroundServiceCompat(context, uploadActivityLogIntent);
			} else if (nextStep.equals("ActivityLogs")) {

				Message message1 = BuildSimpleCommandMessage("queueProcessingComplete");
				// Sent through this handler, so completion runs as a separate message after this
				// one.
				sendMessage(message1);
			}// end if nextStep.equals
		} else if (command.equals("queueProcessingComplete")) {   // ***************************************************
			// Cleared first, so late "queueProcessed-" reports are ignored even when the method
			// returns early below.
			MainApplication.getInstance().ProcessingAllQueues = false;

			// With no activity it returns before the toast and logout steps, so a pending
			// logoutWhenComplete is not acted on here.
			if (ACTIVITY_PROVIDER.getObject() == null) {
				return;
			}


			ArrayList<Citation> pendingCitationsForSession = SessionHistory.getPendingCitationsForSession(accountUserPreferences.mobileUser());
			int pendingCitationsCount = pendingCitationsForSession.size();
			// The count starts at the session total and drops by one for each citation belonging
			// to another officer. For example, 3 pending with 1 from another officer leaves 2,
			// which triggers a retry.
			if (pendingCitationsCount > 0) {
				int staffResourceUID = accountUserPreferences.getStaffResourceUID();
				// Filter only citations for logged in officer
				Iterator<Citation> iterator = pendingCitationsForSession.iterator();
				while (iterator.hasNext()) {
					Citation next = iterator.next();
					if (next.getUser().getOfficer() != staffResourceUID) {
						pendingCitationsCount--;
					}
				}
			}
			if (pendingCitationsCount > 0) {
				// Citations are still pending; check again later.
				Message messageDelay = Message.obtain(this);
				messageDelay.copyFrom(message);
				sendMessageDelayed(messageDelay, 5 * 1000);
			} else {
				if (showUploadFinishedToast) {
					String msgString = "Finished uploading all records.";
					Toast.makeText(MainApplication.getInstance().getAppContext(),
							msgString, Toast.LENGTH_SHORT).show();
				}// end if showUploadFinishedToast
				// Reset on every completion, so the next chain only toasts if it asked to.
				showUploadFinishedToast = false;
				if (LogoutWhenQueuesComplete) {
					Message msg1 = BuildSimpleCommandMessage("logout");
					sendMessage(msg1);
				}
			}

		} else if (command.startsWith("logout")) {            // ***********************************************************
			// Cleared so a later completion does not log out again.
			LogoutWhenQueuesComplete = false;        // clear the flag back
			if (logoutDialog != null && logoutDialog.isShowing()) {

				logoutDialog.dismiss();
			}// end if dialog != null
			MainApplication.getInstance().Logout();
		} else if (command.equals("showSimpleDialog")) {        // ************************************************
			if (ACTIVITY_PROVIDER.getObject() == null) {
				return;
			}

			String simpleDialogTitle = message.getData().getString("simpleDialogTitle");
			String simpleDialogMessage = message.getData().getString("simpleDialogMessage");
			String simpleDialogButtonText = message.getData().getString("simpleDialogButtonText");
			// The dialog is cancelable unless the key is present and false.
			Boolean simpleDialogCanCancel = message.getData().getBoolean("simpleDialogCanCancel", true);

			AlertDialog.Builder builder = new AlertDialog.Builder(ACTIVITY_PROVIDER.getObject());
			builder.setTitle(simpleDialogTitle);
			builder.setMessage(simpleDialogMessage);
			builder.setPositiveButton(simpleDialogButtonText, (dialog, which) -> dialog.dismiss());
			builder.setCancelable(simpleDialogCanCancel);
			builder.create();
			builder.show();
		} else if (command.equals("actionDialog")) {            // ************************************************
			// Global action dialog which uses the DialogActions object to make
			//          button selections that actually do something.

			// Only allow one logout dialog.
			if (ACTIVITY_PROVIDER.getObject() == null) {
				return;
			} else if (logoutDialog != null && logoutDialog.isShowing()) {

				logoutDialog.dismiss();
			}// end if dialog != null.... showing

			// Only a count of exactly 2 builds a dialog. Any other count, including the default 0,
			// only dismisses the previous dialog.
			int btnCount = message.getData().getInt("actionCount", 0);

			String actionDialogTitle;
			String actionDialogMessage;
			String actionButton1Text;
			String actionButton2Text;
			int actionButton1ActionID;
			int actionButton2ActionID;

			// Pick up the proper elements from the data bundle to fill the dialog.
			if (btnCount == 2) {
				if (ACTIVITY_PROVIDER.getObject() == null) {
					return;
				}
				// If the "data" bundle is missing, the next line throws, handleMessage swallows
				// it, and no dialog appears.
				Bundle actionBundle = message.getData().getBundle("data");

				actionDialogTitle = actionBundle.getString("title", "");
				actionDialogMessage = actionBundle.getString("message", "");
				actionButton1Text = actionBundle.getString("button1Text", "");
				actionButton2Text = actionBundle.getString("button2Text", "");
				actionButton1ActionID = actionBundle.getInt("button1ActionID", 0);
				actionButton2ActionID = actionBundle.getInt("button2ActionID", 0);
				Boolean simpleDialogCanCancel = actionBundle.getBoolean("simpleDialogCanCancel", true);

				AlertDialog.Builder builder = new AlertDialog.Builder(ACTIVITY_PROVIDER.getObject());
				builder.setTitle(actionDialogTitle);
				builder.setMessage(actionDialogMessage);

				// Let the DialogActions object provide the on-click events.
				builder.setNegativeButton(actionButton1Text, DialogActions.GetDialogClickEvent(actionButton1ActionID, this));
				builder.setPositiveButton(actionButton2Text, DialogActions.GetDialogClickEvent(actionButton2ActionID, this));
				builder.setCancelable(simpleDialogCanCancel);
				// Kept in the static field so that later commands can dismiss it.
				logoutDialog = builder.create();
				logoutDialog.show();
			}// end if btnCount == 2
		} else if (command.equals("performDialogAction")) {     // ********************************************************************
			// The action ID defaults to 0 when the key is absent.
			DialogActions.DoDialogAction(message.getData().getInt("actionID", 0),
					this, userSessionPreferences.getDefaultUserSession(), accountUserPreferences.mobileUser());
		}// end if command == ... "
	}
}// end public class UIMessenger
