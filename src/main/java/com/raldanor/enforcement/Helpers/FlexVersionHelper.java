/*
 * Reads a dotted version string from the CONFIG_APPLICATION table and compares such strings by
 * their numeric major, minor and sub parts. Each part is parsed on its own, and missing or
 * non-numeric parts count as 0.
 */
package com.raldanor.enforcement.Helpers;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FlexVersionHelper {

    public static String getFlexVersion(SQLiteOpenHelper helper){
        String result = "";
        try {
            SQLiteDatabase db = helper.getWritableDatabase();
            Cursor c;
            // Only the first matching row's CAP_VALUE is read; no row, or any exception, leaves
            // the result as "".
            c = db.rawQuery("select * from CONFIG_APPLICATION where CAP_UID = 116", null);
            if (c.getCount() > 0) {
                if (c.moveToFirst()) {
                    result = c.getString(c.getColumnIndex("CAP_VALUE"));
                }
            }
            c.close();
        }catch(Exception e){
            //no worries, version will be empty
        }
        return result;
    }

    /**
     * Returns the second dotted part: "3.2" gives 2, while "3" gives 0 because that index is
     * missing, and null or "3.x" also give 0.
     */
    public static int getMinorFlexVersion(String flexVersion){
       try{
           String[] ver = flexVersion.split("\\.");
           return Integer.parseInt(ver[1]);
       }catch (Throwable t){
           return 0;
       }
    }

    public static int getMinorFlexSubVersion(String flexVersion){
        try{
            String[]ver = flexVersion.split("\\.");
            return Integer.parseInt(ver[2]);
        }catch (Throwable t){
            return 0;
        }
    }

    public static int getMajorFlexVersion(String flexVersion){
        try{
            String[] ver = flexVersion.split("\\.");
            return Integer.parseInt(ver[0]);
        }catch (Throwable t){
            return 0;
        }
    }

    /**
     * Compares the parts numerically and stops at the first difference, so "3.10.0" against
     * "3.9.5" is false because 10 > 9; equal versions, including "3.2" against "3.2.0", return
     * true.
     */
    public static boolean isLessOrEqual(String testVersion, String optimalVersion){
        int majorFlex = FlexVersionHelper.getMajorFlexVersion(testVersion);
        int optimalMajorFlex = FlexVersionHelper.getMajorFlexVersion(optimalVersion);
        if( majorFlex < optimalMajorFlex)
            return true;
        if( majorFlex > optimalMajorFlex)
            return false;

        int minor = FlexVersionHelper.getMinorFlexVersion(testVersion);
        int optimalMinor = FlexVersionHelper.getMinorFlexVersion(optimalVersion);
        if( minor < optimalMinor)
            return true;
        if( minor > optimalMinor)
            return false;

        int minorSub = FlexVersionHelper.getMinorFlexSubVersion(testVersion);
        int optimalMinorSub = FlexVersionHelper.getMinorFlexSubVersion(optimalVersion);
        if( minorSub < optimalMinorSub)
            return true;
        if( minorSub > optimalMinorSub)
            return false;
        return true;
    }
}
