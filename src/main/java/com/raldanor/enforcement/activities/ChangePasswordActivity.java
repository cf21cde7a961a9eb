/*
 * Lets the signed-in user change their password. Input is checked locally first; then the old, new
 * and confirmation values are sent to the authorised Client service. On success, the returned hash
 * replaces USR_PASSWORD for the user's row in the local USER_ACCOUNT table. The request runs on
 * DataService.dataScheduler with results delivered on the main thread, a progress dialog is shown
 * while it runs, and the subscription is cancelled in onDestroy. Both the success alert and the
 * hash-update-failure alert are non-cancelable and log the user out when OK is pressed.
 */
package com.raldanor.enforcement.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.raldanor.enforcement.ActionBar.CustomActionBar;
import com.raldanor.enforcement.Helpers.NetworkHelper;
import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.settings.ChangePasswordBody;
import com.raldanor.enforcement.data.objects.http.settings.ChangePasswordResponse;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.services.Logging;

import javax.inject.Inject;

import retrofit2.adapter.rxjava.HttpException;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ChangePasswordActivity extends AdvancedSettings {

    @Inject
    ServiceGenerator serviceGenerator;

    private ProgressDialog progressDialog;

    /**
     * Held so onDestroy can unsubscribe. It is replaced on each save, so only the latest request
     * is tracked.
     */
    private Subscription changePasswordSubscription;

    @BindView(R.id.txtCurrentPassword)
    EditText txtCurrentPassword;
    @BindView(R.id.txtNewPassword)
    EditText txtNewPassword;
    @BindView(R.id.txtConfirmPassword)
    EditText txtConfirmPassword;
    @BindView(R.id.txtUser)
    TextView txtUser;
    @BindView(R.id.btnSave)
    Button btnSave;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        // Binding must follow setContentView because the views are looked up in the inflated
        // layout. Injection supplies serviceGenerator, which savePassword uses.
        ButterKnife.bind(this);
        MainApplication.getAppComponent().inject(this);

        txtUser.setText(accountUserPreferences.getUsername());
        btnSave.setOnClickListener(view -> savePassword());
    }

    @Override
    public void onDestroy() {
        // Unsubscribing stops handleSuccess or handleError from running against a destroyed
        // activity, and dismissing the dialog avoids leaking its window.
        if (changePasswordSubscription != null) {
            changePasswordSubscription.unsubscribe();
        }
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }


    @Override
    public void setupActionBar() {
        CustomActionBar.SetupActionBar(this, getString(R.string.change_password_title));
        ((TextView)getSupportActionBar().getCustomView().findViewById(R.id.btnNext)).setVisibility(View.GONE);
    }

    private void savePassword() {
        // Local validation runs first, so field errors appear even when offline; connectivity is
        // checked before any request is built.
        if (!validateInput()) {
            return;
        }

        if (!NetworkHelper.IsNetworkAvailable()) {
            showOfflineChangePasswordAlert();
            return;
        }

        try {
            // Anything thrown while building or subscribing is routed to handleError, the same
            // path as a failed request.
            ChangePasswordBody body = new ChangePasswordBody(getOldPassword(), getNewPassword(), getConfirmPassword());
            changePasswordSubscription = serviceGenerator.getAuthorisedService(Client.class)
                    .changePassword(body)
                    .doOnSubscribe(this::showProgressDialog)
                    .doOnTerminate(this::hideProgressDialog)
                    .subscribeOn(DataService.dataScheduler)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleSuccess, this::handleError);
        } catch (Throwable throwable) {
            handleError(throwable);
        }
    }

    private void showOfflineChangePasswordAlert() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.change_password_offline_message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                })
                .create()
                .show();
    }

    private String getOldPassword() {
        return txtCurrentPassword.getText().toString();
    }

    private void showProgressDialog() {
        // doOnSubscribe sits before subscribeOn, so it can run on the data scheduler thread.
        // Posting to a view moves the dialog work onto the UI thread, and the lifecycle check
        // skips it if the activity is going away.
        txtNewPassword.post(() -> {
            if (!isDestroyed() && !isFinishing()) {
                progressDialog = ProgressDialog.show(this, "Please wait", "Saving new password", true, false);
            }
        });
    }

    private void hideProgressDialog() {
        txtNewPassword.post(() -> {
            if (progressDialog != null && !isDestroyed() && !isFinishing() && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        });
    }

    private void handleSuccess(ChangePasswordResponse changePasswordResponse) {
        try {
            String newHash = "";
            // Only the first return object is used as the new hash. An empty or missing list
            // leaves the local row unchanged but still shows the success alert.
            if (changePasswordResponse.getReturnObjects() != null &&
                    changePasswordResponse.getReturnObjects().size() > 0) {
                newHash = changePasswordResponse.getReturnObjects().get(0);
            }

            String userUID = String.valueOf(accountUserPreferences.getUID());
            if (!TextUtils.isEmpty(newHash)) {
                // Hash and UID go in as bound arguments rather than SQL text, with the UID passed
                // in its String form.
                databaseHelper.getWritableDatabase().execSQL(
                        "UPDATE USER_ACCOUNT SET USR_PASSWORD = ? WHERE USR_UID = ?", new Object[]{newHash, userUID}
                );
            }
        } catch (Exception e) {
            Logging.log(e);
            showHashUpdateErrorAlert();
            return;
        }
        showSuccesAlert();
    }

    private void showHashUpdateErrorAlert() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.password_hash_update_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> doLogout())
                .show();
    }

    private void showSuccesAlert() {
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.password_save_success)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> doLogout())
                .show();
    }

    /**
     * Expects a Retrofit HttpException whose error body parses as a GenericResponse with at least
     * one Error. Any other throwable, an unreadable body or an empty error list throws inside the
     * try and falls back to the generic save-error toast.
     */
    private void handleError(Throwable throwable) {
        try {
            HttpException e = (HttpException)throwable;
            GenericResponse errorResponse = new Gson().fromJson(e.response().errorBody().string(),
                    new TypeToken<GenericResponse>(){}.getType());
            com.raldanor.enforcement.data.objects.http.Error error =
                    (com.raldanor.enforcement.data.objects.http.Error) errorResponse.getErrors().get(0);
            Toast.makeText(this, error.getMessage(), Toast.LENGTH_LONG).show();
        } catch (Throwable e) {
            throwable.printStackTrace();
            Toast.makeText(this, getString(R.string.password_save_error), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Each check also requires the earlier ones to pass, so an empty current password marks all
     * three fields. For example, current "a", new "x" and confirm "y" flags only the confirm
     * field; with confirm "x" the method returns true.
     */
    private boolean validateInput() {
        boolean isOldPasswordValid = checkOldPassword();
        if (!isOldPasswordValid) {
            txtCurrentPassword.setError(getString(R.string.error_invalid_current_password));
        }

        boolean isNewPasswordValid = isOldPasswordValid && !TextUtils.isEmpty(getNewPassword());
        if (!isNewPasswordValid) {
            txtNewPassword.setError(getString(R.string.error_invalid_new_password));
        }

        boolean isConfirmPasswordValid = isNewPasswordValid && getNewPassword().equals(getConfirmPassword());
        if (!isConfirmPasswordValid) {
            txtConfirmPassword.setError(getString(R.string.error_passwords_dont_match));
        }

        return isConfirmPasswordValid;
    }

    private String getConfirmPassword() {
        return txtConfirmPassword.getText().toString();
    }

    private String getNewPassword() {
        return txtNewPassword.getText().toString();
    }

    private boolean checkOldPassword() {
        return !getOldPassword().isEmpty();
    }

}
