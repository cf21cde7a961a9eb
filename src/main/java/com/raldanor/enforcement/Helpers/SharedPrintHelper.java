/*
 * Builds replacement strings from a plate and an amount: GetCheckDigit computes a digit from the
 * plate alone, and it is appended after the plate and the amount with its decimal point removed;
 * Get61Replacement also inserts a date string from DateHelper.
 */
package com.raldanor.enforcement.Helpers;

import java.nio.charset.Charset;
import java.util.Date;

public class SharedPrintHelper {
    /**
     * Walks the characters from the right, doubling every other one starting with the last and
     * reducing any product above 9 to its last digit plus one. It returns the ASCII digit that
     * brings the total to a multiple of ten: for "12", 2*2 + 1 = 5, so 10 - 5 gives '5'.
     */
    public static Byte GetCheckDigit(String data)
    {
        int index, checksum, calc, multiplier;

        byte[] bytes = data.getBytes(Charset.forName("UTF-8"));

        checksum = 0;
        multiplier = 2;

        for (int i = data.length()-1; i >= 0; i--)
        {
            calc = (bytes[i] - 0x30) * multiplier;
            if (calc > 9) calc = (calc % 10) + 1;
            checksum += calc;
            if (multiplier == 2) multiplier = 1;
            else multiplier = 2;
        }

        if (checksum % 10 == 0) index = 0;
        else index = 10 - (checksum % 10);

        return (byte)(index + 0x30);
    }

    public static String Get60Replacement(String plate, Double amount )
    {
        // The check digit byte is an ASCII digit, so check digit 5 is appended as "5".
        String checkDigit = String.valueOf((char) GetCheckDigit(plate).byteValue());

        // Double.toString keeps at least one decimal place, so 20.0 becomes "200"; with plate "12"
        // the result is "122005".
        return plate + Double.toString(amount).replace(".", "") + checkDigit;
    }

    public static String Get61Replacement(String plate, Double amount, Date time)
    {
        String date = DateHelper.GetDateStringNoSlashes(time);

        String checkDigit = String.valueOf((char) GetCheckDigit(plate).byteValue());

        return plate + Double.toString(amount).replace(".","") + date + checkDigit;
    }


}
