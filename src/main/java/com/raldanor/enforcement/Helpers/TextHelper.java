/*
 * Static text utilities: collapsing doubled line breaks, dollar formatting, converting dates to
 * and from fixed month/day/year patterns, an input length filter, a single-character code-page
 * lookup and an int-to-boolean test. The methods share no state. Formatters and the lookup table
 * are built afresh on every call, so no SimpleDateFormat, which isn't thread-safe, is shared
 * between threads.
 */
package com.raldanor.enforcement.Helpers;

import android.text.InputFilter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.DateTime;

public class TextHelper
{
    public static String RemoveEndingLineBreak (String text)
    {
        // The backreference matches a line break followed by the same kind of break, and
        // replaceAll works on non-overlapping pairs, so "a\n\n\n" becomes "a\n\n" and, after the
        // trailing break is cut, "a\n".
        Pattern p = Pattern.compile("(\\r?\\n)\\1");
        Matcher m = p.matcher(text);
        text = m.replaceAll("\n");

        // Only one trailing "\n" is removed, so a text ending in "\r\n" keeps its "\r".
        if (text.endsWith("\n"))
        {
            return text.substring(0, text.length() - 1);
        }

        return text;
    }

    public static String MoneyFormat(double money)
    {
        // With "#.00" the integer part may be empty, so 0.5 prints "$.50" and 20 prints "$20.00";
        // zero is special-cased to "$0". The decimal separator follows the default locale, and
        // rounding is half-even.
        DecimalFormat df = new DecimalFormat("#.00");

        return money == 0? "$0" : "$" + df.format(money);
    }

    public static String MoneyFormatNoDecimals(double money)
    {
        // Rounds half-even to a whole number, so 2.5 gives "$2" and 3.5 gives "$4".
        DecimalFormat df = new DecimalFormat("#");

        return "$" + df.format(money);
    }

    public static String GetDateStringFromODCCheckDate(Date date)
    {
        // Uses a 12-hour clock with an AM/PM marker and no seconds; a null date passes through as
        // null.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy' 'hh:mm' 'a", Locale.US);

        return (date == null)?null:sdf.format(date);
    }

    public static String getDateStringFromOdcDate(Date date)
    {
        // Unlike the method above there is no null check, and the default locale is used.
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        return sdf.format(date);
    }


    public static Date GetDateFromODCString(String checkDate)
    {
        // Missing check date - return the minimum date instead of null
        if (checkDate == null)
        {
            // Null, empty and unparsable input all give the Long.MIN_VALUE date, so callers test
            // for that date rather than for null.
            return new Date(Long.MIN_VALUE);
        }
        else if (checkDate.isEmpty())
        {
            return new Date(Long.MIN_VALUE);
        }

        // Check time is parsed as MM/dd/yyyy HH:mm:ss a
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy' 'HH:mm:ss' 'a", Locale.US);
        try
        {
            // The pattern needs seconds, so a string from GetDateStringFromODCCheckDate fails to
            // parse here and yields the minimum date; text after a successful match is ignored by
            // parse.
            return format.parse(checkDate);
        }
        catch (Exception e)
        {
            return new Date(Long.MIN_VALUE);
        }
    }


    public static DateTime GetDateFromCitationDateString(String citationDateStr)
    {
        SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());
        Date citationDate = null;

        try
        {
            citationDate = format.parse(citationDateStr);
        }
        catch (Exception e) { }

        // A parse failure leaves citationDate null, and a Joda DateTime built from null is the
        // current time, so bad or null input silently becomes now.
        return new DateTime(citationDate);
    }


    public static InputFilter[] GetMaxLengthFilter(int length)
    {
        // A one-element array for setFilters; passing it replaces any filters the view already
        // had.
        return new InputFilter[] { new InputFilter.LengthFilter(length) };
    }

    public static String GetCp437(Integer unicode)
    {
        //Maps CP437 codes to Unicode code points
        HashMap<Integer,Integer> cp437 = new HashMap<>();

        // The table is rebuilt on each call: keys 0 to 254 first map to themselves, then entries
        // 128 to 256 are written over. A key outside 0 to 256 finds no entry, and unboxing that
        // null throws NullPointerException. Every mapped value is below 0x10000, so the result is
        // a single char.
        for (int i = 0; i <= 254; i++)
            cp437.put(i, i);

        cp437.put(128, 199);
        cp437.put(129, 252);
        cp437.put(130, 233);
        cp437.put(131, 226);
        cp437.put(132, 228);
        cp437.put(133, 224);
        cp437.put(134, 229);
        cp437.put(135, 231);
        cp437.put(136, 234);
        cp437.put(137, 235);
        cp437.put(138, 232);
        cp437.put(139, 239);
        cp437.put(140, 238);
        cp437.put(141, 236);
        cp437.put(142, 196);
        cp437.put(143, 197);
        cp437.put(144, 201);
        cp437.put(145, 230);
        cp437.put(146, 198);
        cp437.put(147, 244);
        cp437.put(148, 246);
        cp437.put(149, 242);
        cp437.put(150, 251);
        cp437.put(151, 249);
        cp437.put(152, 255);
        cp437.put(153, 214);
        cp437.put(154, 220);
        cp437.put(155, 162);
        cp437.put(156, 163);
        cp437.put(157, 165);
        cp437.put(158, 8359);
        cp437.put(159, 402);
        cp437.put(160, 225);
        cp437.put(161, 237);
        cp437.put(162, 243);
        cp437.put(163, 250);
        cp437.put(164, 241);
        cp437.put(165, 209);
        cp437.put(166, 170);
        cp437.put(167, 186);
        cp437.put(168, 191);
        cp437.put(169, 8976);
        cp437.put(170, 172);
        cp437.put(171, 189);
        cp437.put(172, 188);
        cp437.put(173, 161);
        cp437.put(174, 171);
        cp437.put(175, 187);
        cp437.put(176, 9617);
        cp437.put(177, 9618);
        cp437.put(178, 9619);
        cp437.put(179, 9474);
        cp437.put(180, 9508);
        cp437.put(181, 9569);
        cp437.put(182, 9570);
        cp437.put(183, 9558);
        cp437.put(184, 9557);
        cp437.put(185, 9571);
        cp437.put(186, 9553);
        cp437.put(187, 9559);
        cp437.put(188, 9565);
        cp437.put(189, 9564);
        cp437.put(190, 9563);
        cp437.put(191, 9488);
        cp437.put(192, 9492);
        cp437.put(193, 9524);
        cp437.put(194, 9516);
        cp437.put(195, 9500);
        cp437.put(196, 9472);
        cp437.put(197, 9532);
        cp437.put(198, 9566);
        cp437.put(199, 9567);
        cp437.put(200, 9562);
        cp437.put(201, 9556);
        cp437.put(202, 9577);
        cp437.put(203, 9574);
        cp437.put(204, 9568);
        cp437.put(205, 9552);
        cp437.put(206, 9580);
        cp437.put(207, 9575);
        cp437.put(208, 9576);
        cp437.put(209, 9572);
        cp437.put(210, 9573);
        cp437.put(211, 9561);
        cp437.put(212, 9560);
        cp437.put(213, 9554);
        cp437.put(214, 9555);
        cp437.put(215, 9579);
        cp437.put(216, 9578);
        cp437.put(217, 9496);
        cp437.put(218, 9484);
        cp437.put(219, 9608);
        cp437.put(220, 9604);
        cp437.put(221, 9612);
        cp437.put(222, 9616);
        cp437.put(223, 9600);
        cp437.put(224, 945);
        cp437.put(225, 223);
        cp437.put(226, 915);
        cp437.put(227, 960);
        cp437.put(228, 931);
        cp437.put(229, 963);
        cp437.put(230, 181);
        cp437.put(231, 964);
        cp437.put(232, 934);
        cp437.put(233, 920);
        cp437.put(234, 937);
        cp437.put(235, 948);
        cp437.put(236, 8734);
        cp437.put(237, 966);
        cp437.put(238, 949);
        cp437.put(239, 8745);
        cp437.put(240, 8801);
        cp437.put(241, 177);
        cp437.put(242, 8805);
        cp437.put(243, 8804);
        cp437.put(244, 8992);
        cp437.put(245, 8993);
        cp437.put(246, 247);
        cp437.put(247, 8776);
        cp437.put(248, 176);
        cp437.put(249, 8729);
        cp437.put(250, 183);
        cp437.put(251, 8730);
        cp437.put(252, 8319);
        cp437.put(253, 178);
        cp437.put(254, 9632);
        cp437.put(255, 255);
        cp437.put(256, 255);

        return new String(Character.toChars(cp437.get(unicode)));
    }

    public static boolean GetBooleanFromInt(int intBool)
    {
        // Any non-zero value, including a negative one, is true.
        return (intBool != 0)?true:false;
    }
}
