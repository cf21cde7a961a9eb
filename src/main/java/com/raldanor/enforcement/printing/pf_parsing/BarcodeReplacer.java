/*
 * Rewrites each <CODE TYPE=...>data</CODE> block in a print text. For each block it trims the type
 * and data, turns newlines in the data into spaces, checks the data against the type, and swaps
 * the whole block for the result of getBarcodeReplacement, which subclasses override to emit
 * printer commands. When the check fails, the error is logged and the block becomes the error
 * message, or empty text when the content anywhere contains "ER_".
 */
package com.raldanor.enforcement.printing.pf_parsing;

import com.google.common.base.CharMatcher;
import com.raldanor.enforcement.services.Logging;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BarcodeReplacer implements IPFReplacer {

    static final String TAG = "BarcodeReplacer";

    protected static final String TYPE_25 = "25";
    protected static final String TYPE_128 = "128";
    protected static final String TYPE_39 = "39";
    protected static final String TYPE_QRM = "QRM";
    protected static final String TYPE_QRL = "QRL";
    protected static final String TYPE_QRS = "QRS";

    @Override
    public final String replace(String content) {
        // Lazy groups with DOTALL let the data span lines and stop at the first closing tag. The
        // matcher keeps scanning the original text while content is rewritten, and String.replace
        // swaps every identical copy of a block in one step.
        Matcher barcodeMatcher = Pattern.compile("(<CODE TYPE=(.*?)>(.*?)</CODE>)", Pattern.DOTALL).matcher(content);
        while (barcodeMatcher.find()) {
            String type = barcodeMatcher.group(2).trim();
            String dataToEncode = barcodeMatcher.group(3).trim().replaceAll("\\n", " ");
            String barcodeReplacement;
            try {
                checkDataToEncodeSupportedByFormat(dataToEncode, type);

                barcodeReplacement = getBarcodeReplacement(dataToEncode, type);
            } catch (DataIsNotSupportedByFormatException e) {
                logValidationError(e);

                barcodeReplacement = e.getMessage();
                // This tests the whole content, which may already be partly rewritten, not only
                // the current block.
                if (content.contains("ER_")) {
                    barcodeReplacement = "";
                }
            }
            content = content.replace(barcodeMatcher.group(), barcodeReplacement);
        }
        return content;
    }

    /**
     * Default text for types a subclass does not turn into printer output.
     */
    protected String getBarcodeReplacement(String dataToEncode, String type) {
        return "CODE TYPE=" + type + " is not supported";
    }

    protected void logValidationError(Exception e) {
        Logging.log(TAG, "Barcode data is not supported by format", e);
    }

    /**
     * Types other than 128, 25 and 39, including the three QR types, pass with no check. Empty
     * data passes 128 and 25, because matchesAllOf is true on an empty string, but fails 39, whose
     * pattern needs at least one character. "AB-12" passes 39, while "ab" fails it because
     * lowercase letters are not in the set.
     */
    protected void checkDataToEncodeSupportedByFormat(String dataToEncode, String type) throws DataIsNotSupportedByFormatException {
        switch (type) {
            case TYPE_128:
                if (!CharMatcher.ASCII.matchesAllOf(dataToEncode)) {
                    throw new DataIsNotSupportedByFormatException("Cannot encode \"" + dataToEncode +
                            "\" CODE TYPE=" + type + " supports only ASCII character");
                }
                break;
            case TYPE_25:
                if (!CharMatcher.DIGIT.matchesAllOf(dataToEncode)) {
                    throw new DataIsNotSupportedByFormatException("Cannot encode \"" + dataToEncode +
                            "\" CODE TYPE=" + type + " supports only numeric character");
                }
                break;
            case TYPE_39:
                if (!dataToEncode.matches("[0-9A-Z\\-.$/+% ]+")) {
                    throw new DataIsNotSupportedByFormatException("Cannot encode \"" + dataToEncode +
                            "\" CODE TYPE=" + type + " supports only [A-Z] [0-9] [-, ., $, /, +, %, space] symbols");
                }
                break;
        }
    }

    private class DataIsNotSupportedByFormatException extends Exception {
        public DataIsNotSupportedByFormatException(String message) {
            super(message);
        }
    }
}
