/*
 * Static device and app queries read through the MainApplication context: a root check, a device
 * identifier, the phone number, build and version strings, and a cache wipe. GetDeviceUUID builds
 * a 16-hex-digit id from the serial and telephony-id hashes using getUniqueID and
 * getStringIntegerHexBlocks, and falls back to the secure Android ID. GetManufacturer and
 * IsLocalBuild both depend on what GetAppVersion returns. Most failures are swallowed and replaced
 * by placeholder values rather than thrown.
 */
package com.raldanor.enforcement.Helpers;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.R;

import java.io.File;
import java.util.Arrays;

public class DeviceHelper
{
    /**
     * Any one of three checks counts as rooted: test-keys build tags, the Superuser APK on disk,
     * or a "which su" command that exits successfully.
     */
    public static boolean DeviceIsRooted()
    {
        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys"))
            return true;

        try
        {
            File file = new File("/system/app/Superuser.apk");
            if (file.exists())
                return true;
        } catch (Exception e) {
            // Do nothing
        }

        // The paths are tried in order and the short-circuit stops at the first success; the bare
        // "which su" depends on the process PATH.
        return canExecuteCommand("/system/xbin/which su") || canExecuteCommand("/system/bin/which su") || canExecuteCommand("which su");
    }

    /**
     * True when the process could be started and exited with code 0; its output is not read.
     */
    private static boolean canExecuteCommand(String command)
    {
        boolean executedSuccesfully;
        Process process = null;
        try
        {
            process = Runtime.getRuntime().exec(command);
            executedSuccesfully = process.waitFor() == 0;
        }
        catch (Exception e)
        {
            executedSuccesfully = false;
        }
        finally
        {
            // Destroying the process in finally releases the child process whether waitFor
            // returned or threw.
            if (process != null)
                process.destroy();
        }

        return executedSuccesfully;
    }

    public static String GetDeviceUUID()
    {
        String uniqueID = getUniqueID();
        // On API 29 and above the Android ID is used even when getUniqueID produced a value, so
        // the hash-based id is only kept on older releases.
        if (uniqueID == null || Build.VERSION.SDK_INT >= 29)
            // Use the Android ID as backup
            uniqueID = Settings.Secure.getString(MainApplication.getInstance().getAppContext().getContentResolver(), Settings.Secure.ANDROID_ID);

        return uniqueID;
    }

    private static String getUniqueID()
    {
        // These placeholders are hashed when the lookups fail, so a device lacking both values
        // still gets a stable id, shared with other such devices.
        String androidId = "NoAndroidId";
        String phoneId = "NoTelephonyId";

        try
        {
            TelephonyManager tm = (TelephonyManager) MainApplication.getInstance().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
            String deviceId = tm.getDeviceId();
            if (deviceId != null)
                phoneId = deviceId;
        }
        catch (Exception e)
        {
            // Do nothing
        }

        try
        {
            String serial = Build.SERIAL;
            if (serial != null)
                androidId = serial;
        }
        catch (Exception e)
        {
            // Do nothing
        }

        try
        {
            // Each hashCode becomes "xxxx-xxxx"; joining the two with "-" and stripping every dash
            // leaves exactly 16 hex digits.
            String result = getStringIntegerHexBlocks(androidId.hashCode()) + "-" + getStringIntegerHexBlocks(phoneId.hashCode());
            String hex = result.replace("-", "");

            // When the result equals this specific value, null is returned, which makes
            // GetDeviceUUID use the Android ID.
            if (hex.equals("ef05ac4aa32e6eb2"))
                return null; // this ID is not accepted, the Android ID is used instead

            return hex;
        }
        catch (Exception e)
        {
            // Fixed 16-digit value returned if building the string throws.
            return "0000000011111111";
        }
    }

    /**
     * Pads the hex form of the int to 8 digits and groups it in blocks of four from the right: 255
     * gives "ff", then "000000ff", then "-0000-00ff" from the loop, and "0000-00ff" once the
     * leading dash is dropped. Negative values already give 8 digits, so they get no padding.
     */
    public static String getStringIntegerHexBlocks(int anInt)
    {
        // first convert to hex string:
        String hex = Integer.toHexString(anInt);
        // prepend with '0' to get a total length of 8 chars:
        char[] zeros = new char[8 - hex.length()];
        Arrays.fill(zeros, '0');

        hex = new String(zeros) + hex;

        // now construct the Hex-String with '-' between every block of four chars:
        String result = "";

        int count = 0;
        // Walking right to left and adding a dash after every fourth digit also puts one before
        // the first block, which the startsWith check removes.
        for (int i = hex.length() - 1; i >= 0; i--)
        {
            count++;
            result = hex.substring(i, i + 1) + result;
            if (count == 4)
            {
                result = '-' + result;
                count = 0;
            }
        }

        if (result.startsWith("-"))
            result = result.substring(1);

        return result;
    }

    public static String GetPhoneNumber()
    {
        TelephonyManager tm = (TelephonyManager) MainApplication.getInstance().getAppContext().getSystemService(Context.TELEPHONY_SERVICE);
        String returnValue = null;

        try
        {
            returnValue = tm.getLine1Number();
        }
        catch (SecurityException e)
        {
            // Do nothing
        }

        // A null number and a denied permission both end up as "N/A".
        if (returnValue == null)
        {
            returnValue = "N/A";
        }

        return returnValue;
    }

    public static String GetManufacturer()
    {
        // Builds whose version name ends in "local" report "Android" instead of the device maker.
        if (GetAppVersion().endsWith("local"))
            return "Android";

        return Build.MANUFACTURER;
    }

    public static String GetModel()
    {
        return Build.MODEL;
    }

    public static String GetOSVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public static String GetAppVersion()
    {
        try
        {
            PackageInfo pinfo = MainApplication.getInstance().getApplicationContext().getPackageManager().getPackageInfo(MainApplication.getInstance().getApplicationContext().getPackageName(), 0);

            String version = pinfo.versionName;
            // A version name containing "null" is replaced by the devbuild string resource; a
            // package lookup failure returns "".
            if(version.contains("null")){
                return MainApplication.getInstance().getString(R.string.devbuild);
            }
            else{
                return version;
            }
        }
        catch (PackageManager.NameNotFoundException e)
        {
            return "";
        }
    }

    public static String GetAppName()
    {
        final PackageManager pm = MainApplication.getInstance().getApplicationContext().getPackageManager();
        ApplicationInfo appInfo = null;
        try
        {
            appInfo = pm.getApplicationInfo(MainApplication.getInstance().getApplicationContext().getApplicationInfo().packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
            // Do nothing
        }

        // An empty name is returned when the package lookup fails.
        String applicationName = (String) (appInfo != null ? pm.getApplicationLabel(appInfo) : "");
        return applicationName;
    }

    public static boolean IsLocalBuild()
    {
        String version = GetAppVersion();
        // Requires ".local" with the dot, a narrower test than the "local" suffix GetManufacturer
        // checks.
        return version.endsWith(".local");
    }

    /**
     * Removes the cache directory itself along with its contents; any exception is ignored.
     */
    public static void DeleteCache()
    {
        try
        {
            File dir = MainApplication.getInstance().getAppContext().getCacheDir();

            if (dir != null && dir.isDirectory())
            {
                deleteDir(dir);
            }
        }
        catch (Exception e)
        {
            // Do nothing
        }
    }

    /**
     * Deletes depth-first, removing every child before the directory itself; the first failed
     * deletion stops the walk and returns false, leaving the remaining entries in place.
     */
    private static boolean deleteDir(File dir)
    {
        if (dir != null && dir.isDirectory())
        {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++)
            {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success)
                {
                    return false;
                }
            }
        }
        return dir != null && dir.delete();
    }
}
