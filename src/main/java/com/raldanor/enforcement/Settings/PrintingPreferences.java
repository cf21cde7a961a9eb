/*
 * Stores the four print format strings from a PrintFormatsConfig and returns them, with an empty
 * string for any format not stored.
 */
package com.raldanor.enforcement.Settings;

import android.content.Context;

import com.raldanor.enforcement.data.objects.settings.PrintFormatsConfig;

public class PrintingPreferences extends BasePreferences {
    private static final String PRINTING_PREFS = "printing_prefs";
    private static final String CITATION = "citation";
    private static final String WARNING = "warning";
    private static final String CITATION_LOG = "citation_log";
    private static final String MOTORIST_ASSISTANCE = "motorist_assistance";

    public PrintingPreferences(Context context) {
        super(context, PRINTING_PREFS);
    }

    public void update(PrintFormatsConfig printFormatsConfig) {

        // Android applies clear() before the puts at commit, whatever the call order, so the store
        // ends up holding only these keys. A null format from the config removes its key.
        edit().clear()
                .putString(CITATION, printFormatsConfig.getCitationPrintFormat())
                .putString(WARNING, printFormatsConfig.getWarningPrintFormat())
                .putString(CITATION_LOG, printFormatsConfig.getCitationLogPrintFormat())
                .putString(MOTORIST_ASSISTANCE, printFormatsConfig.getMotoristAssistancePrintFormat())
                .commit();

    }

    public String getCitationFormat() {
        return prefs.getString(CITATION, "");
    }

    public String getWarningFormat() {
        return prefs.getString(WARNING, "");
    }

    public String getCitationLogFormat() {
        return prefs.getString(CITATION_LOG, "");
    }

    public String getMotoristAssistanceFormat() {
        return prefs.getString(MOTORIST_ASSISTANCE, "");
    }
}
