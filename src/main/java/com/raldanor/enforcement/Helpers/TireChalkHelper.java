/*
 * Holds the integer codes for tire chalk positions, checks whether a TireChalk record carries a
 * usable mark, and renders a location and stem position as short text. It also supplies today's
 * date string and the label arrays used in selection lists.
 */
package com.raldanor.enforcement.Helpers;

import com.raldanor.enforcement.data.objects.local.TireChalk;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TireChalkHelper
{
    /**
     * Codes 1 to 4 name a tire and 5 means no tire. A location of 0 in a record also counts as
     * unset in hasValidChalk and displayText.
     */
    public static final int LeftFront = 1;
    public static final int LeftRear = 2;
    public static final int RightFront = 3;
    public static final int RightRear = 4;
    public static final int None = 5;
    public static boolean UseFakeResults = false;

    /**
     * Formats the current moment as yyyy-MM-dd in the device's default time zone and locale, so
     * the result is the local calendar date.
     */
    public static String GetWSTireChalkDate()
    {
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        Calendar calendar = Calendar.getInstance();
        Date utcDate = calendar.getTime();

        return dateFormat.format(utcDate);
    }

    /**
     * A tire is unmarked when its location and stem are both 0, or when its location is None. The
     * chalk is valid when at most one of the two tires is unmarked, so one marked tire is enough.
     */
    public static boolean hasValidChalk(TireChalk chalk)
    {
        // count the tires that have no chalk
        int count = 0;
        if ((chalk.getFirstTireLocation() == 0 && chalk.getFirstStemPosition() == 0) || chalk.getFirstTireLocation() == TireChalkHelper.None)
            count++;

        if ((chalk.getSecondTireLocation() == 0 && chalk.getSecondStemPosition() == 0) || chalk.getSecondTireLocation() == TireChalkHelper.None)
            count++;

        return count < 2;
    }

    /**
     * For example (3, 7) gives "RF: 7", while a location of 0, a negative value or 5 gives "None"
     * and the stem is ignored.
     */
    public static String displayText(int tireLocation, int stemPosition)
    {
        // check for no tire chalk
        if (tireLocation <= 0)
            return "None";

        String tireLoc = "";

        if (tireLocation == TireChalkHelper.LeftFront)
            tireLoc = "LF";
        else if (tireLocation == TireChalkHelper.RightFront)
            tireLoc = "RF";
        else if (tireLocation == TireChalkHelper.LeftRear)
            tireLoc = "LR";
        else if (tireLocation == TireChalkHelper.RightRear)
            tireLoc = "RR";
        else if (tireLocation == TireChalkHelper.None)
            return "None";

        tireLoc += ": ";

        return tireLoc + Integer.toString(stemPosition);
    }

    public class ActionAfterUpload
    {
        public static final int None = 0;
        public static final int Delete = 1;
        public static final int Reset = 2;
    }

    /**
     * The index is the position code minus one, so index 0 is LeftFront (1) and index 4 is None
     * (5).
     */
    public static String[] TireLocations = {"Left Front", "Left Rear", "Right Front", "Right Rear", "None"};
    public static String[] FilterOptionsAll = {"All", "Selected", "None"};
    public static String[] FilterOptions = {"Selected", "None"};
}
