/*
 * Holds the check payment settings, filled by Gson through the serialized names or by init from
 * one cursor row. init copies four columns straight into the fields and returns this, so the call
 * can be chained onto construction. No getter changes or checks a value.
 */
package com.raldanor.enforcement.data.objects.settings;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.Helpers.TextHelper;
import com.raldanor.enforcement.data.database.DatabaseEntity;

public class CheckPaymentConfig implements DatabaseEntity<CheckPaymentConfig> {

    @SerializedName("AutoRefreshMinutes")
    private int checkPaymentAutoRefreshMinutes;
    @SerializedName("DefaultViolation")
    private int checkPaymentDefaultViolation;
    /**
     * The 10 holds only before init, or when JSON lacks the key. init overwrites it with the
     * column value without any range check, so a stored 0 stays 0.
     */
    @SerializedName("YellowTime")
    private int checkPaymentYellowTime = 10;
    @SerializedName("PromptForNextSpace")
    private boolean checkPaymentPromptForNextSpace;

    public int getCheckPaymentAutoRefreshMinutes() {
        return checkPaymentAutoRefreshMinutes;
    }

    public int getCheckPaymentDefaultViolation() {
        return checkPaymentDefaultViolation;
    }

    public int getCheckPaymentYellowTime() {
        return checkPaymentYellowTime;
    }

    public boolean isCheckPaymentPromptForNextSpace() {
        return checkPaymentPromptForNextSpace;
    }

    @Override
    public CheckPaymentConfig init(Cursor cursor) {
        checkPaymentAutoRefreshMinutes = cursor.getInt(cursor.getColumnIndex("MEK_AUTO_REFRESH_MINUTES"));
        checkPaymentDefaultViolation = cursor.getInt(cursor.getColumnIndex("VIC_UID_DEFAULT_VIOLATION"));
        checkPaymentYellowTime = cursor.getInt(cursor.getColumnIndex("MEK_YELLOW_TIME"));
        checkPaymentPromptForNextSpace = TextHelper.GetBooleanFromInt(cursor.getInt(cursor.getColumnIndex("MEK_PROMPT_NEXT_SPACE")));
        return this;
    }
}
