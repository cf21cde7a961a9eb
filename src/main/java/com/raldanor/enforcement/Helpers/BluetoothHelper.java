/*
 * Checks whether the device's default Bluetooth adapter is usable and, if it exists but is off,
 * asks it to turn on.
 */
package com.raldanor.enforcement.Helpers;

import android.bluetooth.BluetoothAdapter;

public class BluetoothHelper extends BaseHelper {

    private static BluetoothAdapter btAdapter;
    public static boolean PrintToScreen = false;
    public static boolean AttemptInitialConnection = true;

    /**
     * Returns true only when an adapter exists and is already enabled; enable() returns before the
     * radio is actually on, so a false after that request means the caller has to check again
     * later.
     */
    public static Boolean CheckBluetoothEnabled() {
        Boolean rt = false;
        BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            btAdapter = null;
            rt = false;
        } else if (!mBluetoothAdapter.isEnabled()) {
            btAdapter = mBluetoothAdapter;
            mBluetoothAdapter.enable();
            rt = false;
        } else {
            rt = true;
        }
        return rt;
    }
}
