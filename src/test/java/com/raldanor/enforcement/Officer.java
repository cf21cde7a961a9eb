package com.raldanor.enforcement;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.raldanor.enforcement.Helpers.ODCUtil;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.Settings.FeatureToggles;
import com.raldanor.enforcement.Settings.LprODCSettings;
import com.raldanor.enforcement.activities.Dashboard;
import com.raldanor.enforcement.activities.NetworkSettings;

import java.util.Map;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** An officer's first start up to the dashboard, as NewOfficerWalkTest walks it, for tests that begin there. */
public final class Officer {

    private Officer() {
    }

    /**
     * Sets up the device against the back-office stand-in, logs in and returns the dashboard once the ODC is in. A first
     * start is a new process on Android: the app's static singletons left by a test before in this JVM are dropped.
     */
    public static Dashboard loggedIn(Host host, String user, String password) throws Exception {
        ReflectionHelpers.setStaticField(AppSettings.class, "instance", null);
        ReflectionHelpers.setStaticField(FeatureToggles.class, "_instance", null);
        ReflectionHelpers.setStaticField(LprODCSettings.class, "settingsInstance", null);
        ReflectionHelpers.setStaticField(ODCUtil.class, "dbFile", null);
        ReflectionHelpers.setStaticField(ODCUtil.class, "tmpDbFile", null);
        ReflectionHelpers.<Map<?, ?>>getStaticField(FileProvider.class, "sCache").clear();
        String server = Host.server();
        host.launch();
        NetworkSettings settings = host.await(NetworkSettings.class, 20_000);
        ((EditText) settings.findViewById(R.id.txtURL)).setText(server);
        ((Switch) settings.findViewById(R.id.swcSecureConnection)).setChecked(false);
        ((EditText) settings.findViewById(R.id.txtUsername)).setText(user);
        ((EditText) settings.findViewById(R.id.txtPassword)).setText(password);
        settings.findViewById(R.id.btnNext).performClick();
        Dashboard dashboard = host.await(Dashboard.class, 60_000);
        shown(host, "Offline data updated", 60_000).findViewById(android.R.id.button1).performClick();
        host.settle();
        return dashboard;
    }

    /** Runs the app until a shown dialog (not only the topmost) reads {@code text}; returns it. */
    private static Dialog shown(Host host, String text, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            host.settle();
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && text(dialog).contains(text)) {
                    return dialog;
                }
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("waited for \"" + text + "\", the app shows: " + host.visibleText());
            }
            Thread.sleep(50);
        }
    }

    private static String text(Dialog dialog) {
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }
}
