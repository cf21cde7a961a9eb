/*
 * Holds the authentication helpers. It builds the JSON body that describes this device and app,
 * turns a salt and a password into a hex MD5 digest, and creates the alert dialogs shown for each
 * authentication outcome. Device details come from DeviceHelper. Each dialog takes an
 * AppCompatActivity for its context and string resources and is returned without being shown, so
 * the caller decides when to show it.
 */
package com.raldanor.enforcement.Helpers;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationHelper {


    /**
     * Produces {"App": {AppVersion, App}, "Device": {Name, UDID, Manufacturer, Model,
     * OperatingSystem, OSVersion, PhoneNumber}}, where Name is manufacturer and model joined by a
     * space. A JSONException stops the filling and rt is still returned, empty unless both nested
     * objects were already attached.
     */
    public static JSONObject BuildAuthenticationPostData() {
        JSONObject device = new JSONObject();
        JSONObject app = new JSONObject();
        JSONObject rt = new JSONObject();

        try {
            device.put("Name", DeviceHelper.GetManufacturer() + " " + DeviceHelper.GetModel());
            device.put("UDID", DeviceHelper.GetDeviceUUID());
            device.put("Manufacturer", DeviceHelper.GetManufacturer());
            device.put("Model", DeviceHelper.GetModel());
            device.put("OperatingSystem", 2);
            device.put("OSVersion", DeviceHelper.GetOSVersion());
            device.put("PhoneNumber", DeviceHelper.GetPhoneNumber());
            app.put("AppVersion", DeviceHelper.GetAppVersion());
            app.put("App", 1);
            device.put("PhoneNumber", DeviceHelper.GetPhoneNumber());
            rt.put("App", app);
            rt.put("Device", device);
        } catch (JSONException e) {
            e.toString();
        }
        return rt;
    }

    /**
     * Puts the salt before the password, encodes the text with the platform default charset,
     * digests it with MD5 and renders the 16 digest bytes as 32 lowercase hex characters; if the
     * algorithm is unavailable the method returns an empty string.
     */
    public static String HashPassword(String password, String salt) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update((salt + password).getBytes());

            byte[] digest = m.digest();
            StringBuilder output = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xFF turns a negative byte such as -1 into 255 ("ff"), and the loop
                // left-pads single digits, so 0x0A becomes "0a" rather than "a" and every byte
                // contributes two characters.
                String h = Integer.toHexString(0xFF & b);
                while (h.length() < 2)
                    h = "0" + h;
                output.append(h);
            }
            return output.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }



    /**
     * Each dialog builder from here down creates an AlertDialog whose title and message come from
     * a pair of string resources, with one positive OK button that only dismisses it.
     */
    public static AlertDialog GetUnknownAuthFailureDialog(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.UnknownAuthErrorTitle));
        alertDialog.setMessage(activity.getString(R.string.UnknownAuthFailureMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    public static AlertDialog GetBadCredentialsDialog(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.UsernamePasswordAuthFailureTitle));
        alertDialog.setMessage(activity.getString(R.string.UsernamePasswordAuthFailureMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    public static AlertDialog GetAuthorizationDialog(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.NotAuthorizedAuthFailureTitle));
        alertDialog.setMessage(activity.getString(R.string.NotAuthorizedAuthFailureMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    public static AlertDialog GetNotAuthorizedDialog(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.BadCredsAuthFailureTitle));
        alertDialog.setMessage(activity.getString(R.string.BadCredsAuthFailureMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    public static AlertDialog GetPendingAuthorizationDialog(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.DevicePendingAuthFailureTitle));
        alertDialog.setMessage(activity.getString(R.string.DevicePendingAuthFailureMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    public static AlertDialog GetMissingMobileDeviceGroup(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.MissingGroupAuthFailureTitle));
        alertDialog.setMessage(activity.getString(R.string.MissingGroupAuthFailureMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    public static AlertDialog GetSSLRequiredDialog(final AppCompatActivity activity) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity).create();
        alertDialog.setTitle(activity.getString(R.string.SSLRequiredDialogTitle));
        alertDialog.setMessage(activity.getString(R.string.SSLRequiredDialogMessage));
        alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "OK", (dialog, which) -> dialog.dismiss());
        return alertDialog;
    }

    /**
     * Unlike the others, this one sets the title, the message and a localized OK label through
     * AlertDialog.Builder before create().
     */
    public static AlertDialog getUrlInvalidDialog(final AppCompatActivity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.malformedUrl)
                .setMessage(R.string.malformedUrlMessage)
                .setPositiveButton(R.string.ok, (dialog, which) -> dialog.dismiss())
                .create();
    }
}
