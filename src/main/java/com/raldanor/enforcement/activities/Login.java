/*
 * Presents the sign-in screen. It reads the username and password fields, rejects blank entries
 * with field errors, and only then calls the inherited login(). The overridden
 * authenticationService, username, password and dialog methods supply the injected service, the
 * trimmed credentials and a progress dialog to that inherited code. onCreate wires the views and
 * listeners and may show an unauthorized or app-killed notice, onResume reports an error passed in
 * the launching intent, and onConfigurationChanged scrolls the form into view in landscape.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.raldanor.enforcement.Helpers.BluetoothHelper;
import com.raldanor.enforcement.Helpers.UIHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.services.AuthenticationService;
import com.raldanor.enforcement.di.scopes.Service;

import javax.inject.Inject;

import org.joda.time.DateTime;

import rx.Subscription;

public class Login extends AuthenticationActivity {
	TextView lblCopyright;
	Button btnAdvancedSettings, btnLogin;
	/**
	 * Released in onDestroy when it is set and still subscribed.
	 */
	Subscription subscription;
	/**
	 * Created by showAuthenticationDialog and null until then, which hideAuthenticationDialog
	 * checks before dismissing.
	 */
	ProgressDialog loginDialog;
	Runnable nextClick = this::btnNextClick;
	/**
	 * Qualified with "login" so the component supplies that named AuthenticationService binding;
	 * authenticationService() hands it out.
	 */
	@Service("login") @Inject AuthenticationService authentication;

	private EditText txtUsername, txtPassword;
	ScrollView layScroll;
	RelativeLayout layLoginForm;
	FrameLayout layUsername, layPassword, layLoginButton;
	ImageView imgLoginT2Logo;

	/**
	 * Injection runs in the constructor, before onCreate, so injected fields such as handler are
	 * ready when onCreate shows dialogs.
	 */
	public Login() {
		MainApplication.getAppComponent().inject(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Android requires window features to be requested before setContentView adds content, so
		// this call stays ahead of it.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);

		super.onCreate(savedInstanceState);
        hideActionBar();

		setContentView(R.layout.activity_login);

		txtUsername = findViewById(R.id.txtLoginUsername);
		txtPassword = findViewById(R.id.txtLoginPassword);
		layScroll = findViewById(R.id.layScroll);
		imgLoginT2Logo = findViewById(R.id.imgLoginT2Logo);
		layScroll = findViewById(R.id.layScroll);
		layUsername = findViewById(R.id.layUsername);
		layPassword = findViewById(R.id.layPassword);
		layLoginButton = findViewById(R.id.layLoginButton);
		btnLogin = findViewById(R.id.btnLogin);
		layLoginForm = findViewById(R.id.layLoginForm);
		btnAdvancedSettings = findViewById(R.id.btnAdvancedSettings);

		lblCopyright = findViewById(R.id.lblCopyright);
		// Read from the device clock each time the screen is created, so the closing year of the
		// notice follows the current date.
		String year = Integer.toString(DateTime.now().getYear());
		lblCopyright.setText( "© RaldaNor, Inc. 2004-" + year + ". All Rights Reserved");

		// actionId 6 is EditorInfo.IME_ACTION_DONE, the keyboard's Done key on the password field.
		// Returning true consumes that key, while every other action falls through to the default
		// handling.
		txtPassword.setOnEditorActionListener((view, actionId, evt) -> {
            if (actionId == 6) {
                tryLogin();
                return true;
            }
            return false;
        });

		// Taps on the frame around each field move focus into the field, widening the touch
		// target.
		layUsername.setOnClickListener(v -> txtUsername.requestFocus());
		layPassword.setOnClickListener(v -> txtPassword.requestFocus());

		btnLogin.setOnClickListener(v -> tryLogin());
		btnAdvancedSettings.setOnClickListener(v -> ShowAdvancedSettings());

		// Apply the scroll position for the current orientation.
		onConfigurationChanged(getResources().getConfiguration());

		hideStatusBar();

		// Focus first item on form.
		txtUsername.requestFocus();

		BluetoothHelper.AttemptInitialConnection = true;

		// Only the presence of the "unauthorized" extra matters, not its value.
		if (getIntent().hasExtra("unauthorized")) {
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setTitle(getString(R.string.LoggedOutUnauthorizedTitle));
			alert.setMessage(getString(R.string.LoggedOutUnauthorizedMessage));
			alert.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
			alert.show();
		}

		// The app appears to have been killed by the OS. Show a message to the end user
		// notifying them of this and some options they can do to remedy it.
		if(UIHelper.ShowAppKilledMessage) {
			// The static flag is cleared before the dialog is shown, so the message appears once
			// even if the activity is created again.
			UIHelper.ShowAppKilledMessage = false;
			UIHelper.ShowSimpleDialog("Application Killed", "It appears the Enforcement application was killed by the Android system.  This is likely due to the device running low on memory.  Please ensure only necessary applications and background tasks are running on the device to minimize this issue in the future.", "OK", handler, false);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The extra is read on every resume, not only on first start. It is removed once the dialog
		// is shown, so the dialog appears once per intent.
		boolean error = getIntent().getBooleanExtra("Error", false);

		if (error) {
			getIntent().removeExtra("Error");
			UIHelper.ShowSimpleDialog(getString(R.string.uncaughtExceptionTitle), getIntent().getStringExtra("ErrorMessage"), "OK", handler, true);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// The null check covers a screen that is closed before any subscription was stored.
		if (subscription != null && !subscription.isUnsubscribed())
			subscription.unsubscribe();
	}

	private void btnNextClick() {
		tryLogin();
	}

	/**
	 * login() runs only when DoValidation passes, so blank or whitespace-only fields never reach
	 * authentication.
	 */
	private void tryLogin() {
		if (DoValidation())
			login();
	}

	@Override
	public AuthenticationService authenticationService() {
		return authentication;
	}

	@Override
	public String username() {
		// Trimmed the same way as in DoValidation, so the value that was checked is the value that
		// gets sent.
		return txtUsername.getText().toString().trim();
	}

	@Override
	public String password() {
		return txtPassword.getText().toString().trim();
	}

	@Override
	public void showAuthenticationDialog() {
		loginDialog = ProgressDialog.show(this, getString(R.string.LoginDialogTitle), getString(R.string.PleaseWait), false, false);
	}

	@Override
	public void hideAuthenticationDialog() {
		if (loginDialog != null && loginDialog.isShowing())
			loginDialog.dismiss();
	}

	/**
	 * Checks both fields before returning instead of stopping at the first failure, so an empty
	 * form shows both errors at once. Example: username " " and password "x" set an error on the
	 * username only and return false.
	 */
	private Boolean DoValidation() {
		boolean isValidPage = true;

		// Validate that the username is not empty.
		if(txtUsername.getText().toString().trim().isEmpty()) {
			txtUsername.setError(getString(R.string.RequiredFieldUsername));
			isValidPage = false;
		}

		// Validate that the password is not empty.
		if(txtPassword.getText().toString().trim().isEmpty()) {
			txtPassword.setError(getString(R.string.RequiredFieldPassword));
			isValidPage = false;
		}

		return isValidPage;
	}

	private void ShowAdvancedSettings() {
		Intent intent = new Intent(this, NetworkSettings.class);
		intent.putExtra("title", "Network Settings");
		startActivity(intent);
	}

	/**
	 * Called from onCreate as well as on real configuration changes.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// onConfigurationChanged may be called before the views exist.
		if (layScroll == null)
			return;

		int scrollToY = 0;

		// Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, and the layout's tag picks the
		// offset. Example: on a phone with the password field's bottom at 400 px the form scrolls
		// to 450, and with either tablet tag it scrolls to 550. In portrait, or with an unknown
		// tag, the value stays 0 and the form scrolls back to the top.
		if (newConfig.orientation == 2) {
			if (layScroll.getTag().equals("phone"))
				scrollToY = txtPassword.getBottom() + 50;
			else if (layScroll.getTag().equals("8tab"))
				scrollToY = txtPassword.getBottom() + 150;
			else if (layScroll.getTag().equals("10tab"))
				scrollToY = txtPassword.getBottom() + 150;
		}

		// Java lambdas can capture only effectively final locals, hence this copy.
		final int bounceY = scrollToY;

		// Scroll after a delay so the layout has settled.
		layScroll.postDelayed(() -> layScroll.smoothScrollTo(0, bounceY), 1000);
	}
}
