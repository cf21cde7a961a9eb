package com.raldanor.enforcement.data.objects.settings;

import android.database.Cursor;

import com.google.gson.annotations.SerializedName;
import com.raldanor.enforcement.data.database.DatabaseEntity;

/**
 * The print format templates, loaded from a config row through init or by Gson. A format missing
 * from either source stays null.
 */
public class PrintFormatsConfig implements DatabaseEntity<PrintFormatsConfig> {

    @SerializedName("CitationPrintFormat")
    private String citationPrintFormat;
    @SerializedName("WarningPrintFormat")
    private String warningPrintFormat;
    @SerializedName("CitationLogPrintFormat")
    private String citationLogPrintFormat;
    @SerializedName("MotoristAssistancePrintFormat")
    private String motoristAssistancePrintFormat;

    public String getCitationPrintFormat() {
        return citationPrintFormat;
    }

    public String getWarningPrintFormat() {
        return warningPrintFormat;
    }

    public String getCitationLogPrintFormat() {
        return citationLogPrintFormat;
    }

    public String getMotoristAssistancePrintFormat() {
        return motoristAssistancePrintFormat;
    }

    /**
     * Reads the MEP_ columns of MOBILE_CONFIG_ENF_PRINT. The table is left-joined into the config
     * row, so a group without print settings gives nulls.
     */
    @Override
    public PrintFormatsConfig init(Cursor cursor) {
        citationPrintFormat = cursor.getString(cursor.getColumnIndex("MEP_CITE_PRINT_FMT"));
        warningPrintFormat = cursor.getString(cursor.getColumnIndex("MEP_WARN_PRINT_FMT"));
        citationLogPrintFormat = cursor.getString(cursor.getColumnIndex("MEP_CITE_LOG_PRINT_FMT"));
        motoristAssistancePrintFormat = cursor.getString(cursor.getColumnIndex("MEP_MOTOR_ASSIST_PRINT_FMT"));
        return this;
    }
}
