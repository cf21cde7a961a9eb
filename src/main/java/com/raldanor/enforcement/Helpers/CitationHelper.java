/*
 * Formats citation dates as UTC timestamps and hands out sequential citation numbers. The counter
 * is stored in AppSettings, so the numbering is shared through that settings object across calls.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.MainApplication;
import com.raldanor.enforcement.Settings.AppSettings;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class CitationHelper {
    public CitationHelper() {
        MainApplication.getAppComponent().inject(this);
    }
    public static String getFormattedCitationDate(Date issueDate) {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        df.setTimeZone(TimeZone.getTimeZone("UTC"));
        return df.format(issueDate);
    }

    public static String getNextCitationNumber() {
        // Zero-pads the counter to five digits after the prefix: a last issued value of 41 becomes
        // prefix + "00042", and values above 99999 simply print wider.
        return AppSettings.getInstance().getCitationNumberPrefix() + String.format("%05d", incrementCitationNumber());
    }

    private static int incrementCitationNumber() {
        int lastCitationNumber = AppSettings.getInstance().getLastCitationIssued();
        int nextCitationNumber = ++lastCitationNumber;
        AppSettings.getInstance().setLastCitationIssued(nextCitationNumber );
        return nextCitationNumber;
    }

    /**
     * Steps the stored counter back by one, so the next getNextCitationNumber call returns the
     * same number again.
     */
    public static void decrementNextCitationNumber(){
        int lastCitationNumber = AppSettings.getInstance().getLastCitationIssued();
        int nextCitationNumber = --lastCitationNumber;
        AppSettings.getInstance().setLastCitationIssuedForce(nextCitationNumber );
    }
}
