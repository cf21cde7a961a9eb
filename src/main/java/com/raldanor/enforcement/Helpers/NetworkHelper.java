/*
 * Reports connection state through the Android ConnectivityManager, shows a dialog when the server
 * cannot be reached, and normalises the web service base address read from AppSettings.
 */
package com.raldanor.enforcement.Helpers;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;
import com.raldanor.enforcement.Settings.AppSettings;

public class NetworkHelper {
    public static boolean PreviousConnectionStatus = true;

    public static boolean IsNetworkAvailable() {
        boolean isMobileAvailable = false;
        boolean isWifiAvailable = false;
        // Get Mobile data connection status
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getInstance().getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // A null NetworkInfo, as on a device without that radio, counts as not connected.
        if (mobileInfo != null) {
            isMobileAvailable = mobileInfo.getState() == NetworkInfo.State.CONNECTED;
        }
        // Get WiFi connection status
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (wifiInfo != null) {
            isWifiAvailable = wifiInfo.getState() == NetworkInfo.State.CONNECTED;
        }

        // True when either mobile or Wi-Fi is connected; other network types are not checked.
        return isMobileAvailable || isWifiAvailable;
    }

    public static boolean IsWifiAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) MainApplication.getInstance().getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return wifiInfo != null && wifiInfo.isConnected();
    }

    public static void showNetworkUnavailableDialog(AppCompatActivity context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // When a network is connected the dialog uses the server-unavailable texts, otherwise the
        // no-connection texts. Availability is queried separately for the title and for the
        // message.
        builder.setTitle(NetworkHelper.IsNetworkAvailable() ? R.string.serverUnavailable : R.string.NoNetworkConnectionDialogTitle);
        builder.setMessage(NetworkHelper.IsNetworkAvailable() ? R.string.serverUnavailableMessage : R.string.NoNetworkConnectionDialogMessage);
        // Not cancelable, so only the OK button closes it.
        builder.setCancelable(false);
        builder.setPositiveButton("OK", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    public static String GetBaseWebServiceURL() {
        String wsUrl = AppSettings.getInstance().getwsURL();

        // A slash is appended only when missing, so host/api becomes host/api/. Null or empty
        // values come back unchanged.
        if (wsUrl != null && !wsUrl.isEmpty() && !wsUrl.endsWith("/"))
            wsUrl += "/";

        return wsUrl;
    }
}
