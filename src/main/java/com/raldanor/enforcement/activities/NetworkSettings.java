/*
 * A login screen where the user enters a web-service address, username and password, sees app, ODC
 * and device details, and starts authentication through the inherited login flow. onCreate finds
 * the views, fills them from AppSettings and records the stored URL as a baseline. The action
 * bar's callback runs tryLogin, which validates the fields, builds the full endpoint from the text
 * box and the secure-connection switch, and compares it with that baseline. An unchanged endpoint,
 * or any endpoint before first-time setup is done, is saved and login() runs at once. Otherwise a
 * dialog asks before local data and the HTTP client cache are wiped.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.DeviceHelper;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.qa.QAOptions;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.di.scopes.Service;

import javax.inject.Inject;

public class NetworkSettings extends AuthenticationActivity {

    // global variables
    private AppSettings appSettings = AppSettings.getInstance();

    /**
     * Endpoint stored when the screen was created; tryLogin compares the newly built endpoint
     * against it to decide whether the address changed.
     */
    private String previousWSURL = "";
    AppCompatActivity activity;
    ProgressDialog loginDialog;

    // views
    EditText txtUsername;
    TextView lblDeviceID;
    EditText txtPassword;
    EditText txtURL;
    Switch swcSecureConnection;
    TextView lblAppVersion;
    TextView lblODCInfo;
    RelativeLayout layContainer;
    /**
     * The qualifier must match the one on the injector's injectAuthenticationService so this
     * screen receives its own AuthenticationService binding.
     */
    @Service("network_settings")
    @Inject
    AuthenticationService authenticationService;
    @Inject
    ServiceGenerator serviceGenerator;

    // private variables
    AlertDialog noNetworkDialog;

    // Popup dialogs
    AlertDialog pendingCitationsDialog;

    /**
     * Fields are injected from the application component as soon as the activity object is built,
     * so they are set before onCreate and before GetODCText reads databaseHelper.
     */
    public NetworkSettings() {
        MainApplication.getAppComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_network_settings);
        activity = this;

        // Views must be looked up before PopulateControls and HideKeyboard touch them.
        FindControls();
        PopulateControls();

        // Read after the controls are filled, so the baseline is exactly what AppSettings held
        // when the screen opened.
        previousWSURL = appSettings.getwsURL();
        HideKeyboard();
    }

    @Override
    public void setupActionBar() {
        String appTitle = "Login";
        String activityTitle = getIntent().getStringExtra("title");
        // The action bar's action is bound to tryLogin, so validation and the URL-change check run
        // from there.
        CustomActionBar.SetupActionBar(this, appTitle, activityTitle, this::tryLogin);
    }

    private void FindControls() {
        txtUsername = findViewById(R.id.txtUsername);
        txtPassword = findViewById(R.id.txtPassword);
        txtURL = findViewById(R.id.txtURL);
        swcSecureConnection = findViewById(R.id.swcSecureConnection);
        lblAppVersion = findViewById(R.id.lblAppVersion);
        lblODCInfo = findViewById(R.id.lblODCInfo);
        lblDeviceID = findViewById(R.id.lblDeviceID);
        layContainer = findViewById(R.id.layContainer);
    }

    private void PopulateControls() {
        // Do not localise this - these are not user options but qa configurations
        CheckBox throwOdcEx = findViewById(R.id.throwOdcException);
        // The QA checkbox is hidden, yet its state and listener are still wired to
        // QAOptions.THROW_ODC_500_ERROR.
        throwOdcEx.setVisibility(View.GONE);
        throwOdcEx.setChecked(QAOptions.THROW_ODC_500_ERROR.get());
        throwOdcEx.setOnCheckedChangeListener((buttonView, isChecked) -> QAOptions.THROW_ODC_500_ERROR.set(isChecked));

        initWsText();
        swcSecureConnection.setChecked(appSettings.getwsSecureConnection());
        lblAppVersion.setText(DeviceHelper.GetAppName() + " - Version " + DeviceHelper.GetAppVersion());
        lblODCInfo.setText(GetODCText());
        lblDeviceID.setText("Device UDID: " + DeviceHelper.GetDeviceUUID());
    }

    /**
     * Remove the protocol selection prefix, if present, to display the URL without it in the web services url input.
     * Allow user to change url protocol via switch for secure connection.
     */
    private void initWsText() {
        String urlMinusProtocol = appSettings.getwsURL();
        String seatOnlyPrefix = appSettings.getwsSecureConnection() ? "https://" : "http://";
        urlMinusProtocol = urlMinusProtocol.replace(seatOnlyPrefix, "");
        txtURL.setText(urlMinusProtocol);
    }

    private String GetODCText() {
        String odcText;

        // Either a single "not downloaded" message, or two lines joined by a newline: the current
        // ODC version date and the download date, both formatted by TextHelper.
        if (ODCUtil.isODCDownloadRequired(this.databaseHelper)) {
            odcText = getString(R.string.odcIsNotDownloaded);
        } else {
            odcText = "Current ODC Version: " + TextHelper.GetDateStringFromODCCheckDate(appSettings.getCurrentODCDate()) + "\n";
            odcText += "ODC Downloaded: " + TextHelper.GetDateStringFromODCCheckDate(appSettings.getODCDownloadDate());

        }

        return odcText;
    }

    /**
     * Every check runs without returning early, so all empty fields show their errors together and
     * the no-network dialog can appear too; any failure makes the result false.
     */
    private Boolean DoValidation() {
        boolean validationSuccess = true;

        // check empty fields
        if (txtURL.getText().toString().isEmpty()) {
            // The URL is checked untrimmed, so whitespace alone passes here, while username and
            // password below are trimmed first.
            txtURL.setError(getString(R.string.RequiredFieldURL));
            validationSuccess = false;
        }

        if (txtUsername.getText().toString().trim().isEmpty()) {
            // set the error
            txtUsername.setError(getString(R.string.RequiredFieldUsername));
            validationSuccess = false;
        }

        if (txtPassword.getText().toString().trim().isEmpty()) {

            // set the error
            txtPassword.setError(getString(R.string.RequiredFieldPassword));
            validationSuccess = false;
        }

        // A fresh non-cancelable dialog is built on each failed attempt and stored in
        // noNetworkDialog.
        if (!NetworkHelper.IsNetworkAvailable()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(getString(R.string.NoNetworkConnectionDialogTitle));
            builder.setMessage(getString(R.string.NoNetworkConnectionDialogMessage));
            builder.setCancelable(false);
            builder.setPositiveButton("OK", (dialog, id) -> dialog.dismiss());

            noNetworkDialog = builder.create();
            noNetworkDialog.show();
            validationSuccess = false;
        }

        return validationSuccess;
    }

    private void HideKeyboard() {
        // hide keyboard on activity load
        if (layContainer != null) {
            // Giving focus to the container keeps it off the text fields, so the keyboard does not
            // open on load.
            layContainer.requestFocus();
        }
    }

    private void tryLogin() {
        if (!DoValidation())
            return;

        String newURL = txtURL.getText().toString().trim();
        if (!newURL.endsWith("/")) {
            newURL += "/";
        }

        String endpoint = appendURLPrefix(newURL);

        // When web services url is changed, prompt user to continue or cancel change
        appSettings.setWSUrlChanged(!endpoint.equals(previousWSURL) && appSettings.getHasPerformedFirstTimeSetup());
        // The changed flag is true only when the endpoint differs from the baseline and first-time
        // setup has been done, so the first setup never shows the confirmation.
        if (!appSettings.isChangedWSURL()) {
            appSettings.setwsURL(endpoint);
            appSettings.setwsSecureConnection(swcSecureConnection.isChecked());
            login();
            return;
        }

        // The URL and switch state are persisted only from the Continue path; Cancel leaves the
        // stored settings as they were.
        pendingCitationsDialog = new AlertDialog.Builder(activity)
                .setTitle(getString(R.string.WebServicesChangePendingRecordsTitle))
                .setMessage(getString(R.string.WebServicesChangePendingRecordsMessage))
                .setCancelable(false)
                .setPositiveButton(R.string.continueString, (dialog, id) -> {
                    dialog.dismiss();
                    // Local data and the cached HTTP client are cleared before the new endpoint is
                    // saved and login() runs.
                    MainApplication.getInstance().ClearLocalData();
                    serviceGenerator.clearClientCache();
                    appSettings.setwsURL(endpoint);
                    appSettings.setwsSecureConnection(swcSecureConnection.isChecked());
                    login();
                })
                .setNegativeButton(R.string.cancel, (dialog, id) -> {
                    dialog.dismiss();
                    // Cancel restores the text box and switch from the stored settings and resets
                    // the changed flag.
                    initWsText();
                    appSettings.setWSUrlChanged(false);
                    swcSecureConnection.setChecked(appSettings.getwsSecureConnection());
                })
                .show();
    }

    @Override
    public AuthenticationService authenticationService() {
        return authenticationService;
    }

    @Override
    public String username() {
        // Username and password are trimmed the same way DoValidation checks them.
        return txtUsername.getText().toString().trim();
    }

    @Override
    public String password() {
        return txtPassword.getText().toString().trim();
    }

    @Override
    public void showAuthenticationDialog() {
        // A non-cancelable progress dialog that stays until hideAuthenticationDialog dismisses it.
        loginDialog = ProgressDialog.show(this, "Testing Connection", "Please Wait...", false, false);
    }

    @Override
    public void hideAuthenticationDialog() {
        // The null and isShowing checks let hide be called before any show or after the dialog is
        // gone.
        if (loginDialog != null && loginDialog.isShowing()) {
            loginDialog.dismiss();
        }
    }

    private String appendURLPrefix(String urlMinusProtocol) {
        // The protocol comes from the switch's current state, not from the stored setting.
        String seatOnlyPrefix = swcSecureConnection.isChecked() ? "https://" : "http://";
        return seatOnlyPrefix + urlMinusProtocol;
    }
}
