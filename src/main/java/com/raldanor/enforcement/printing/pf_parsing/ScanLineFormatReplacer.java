package com.raldanor.enforcement.printing.pf_parsing;

import com.raldanor.enforcement.services.Logging;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Formats data which will be placed in to scan line
 */

public class ScanLineFormatReplacer implements IPFReplacer {

    /**
     * Holds both plain tag values (for example "[NS") and format source values under tag+"F" (for
     * example "[NSF").
     */
    private final Map<String, String> substitutionValues;

    // for example: [NS:44:L:F:rstuvw:
    //scanline tag: [NS    bar code field: :44 bar code field length: :L align left: :F bar code field will be filled by F char: :rstuvw data will be placed to scan line in align left and filled by F char: :
    private static final Pattern PATTERN = Pattern.compile("(\\[[0-9A-Za-z]+?):([0-9]+)?:(L|R):([0-9a-zA-Z]):(.*?):");

    public ScanLineFormatReplacer(Map<String, String> substitutionValues) {
        this.substitutionValues = substitutionValues;
    }

    @Override
    public String replace(String root) {
        String resultMessage = root;
        Matcher matcher = PATTERN.matcher(resultMessage);
        // The matcher scans the original root while resultMessage is rewritten. An empty length
        // group means no padding, and the data is inserted as is.
        while (matcher.find()) {
            resultMessage = replacePart(resultMessage,
                    matcher.group(),
                    matcher.group(1),
                    matcher.group(2) == null ? 0 : Integer.valueOf(matcher.group(2)),
                    matcher.group(3).charAt(0),
                    matcher.group(4).charAt(0),
                    matcher.group(5));
        }
        return resultMessage;
    }

    private String replacePart(String root,
                               String replacePart,
                               String tag,
                               int fieldLength,
                               char align,
                               char symbolToFill,
                               String format) {
        if (align != 'L' && align != 'R') {
            return root;
        }
        // With 'L' the fill goes before the data, and with 'R' after it. Data "12" in a field of 5
        // filled with '0' gives "00012" for L and "12000" for R.
        boolean isLeftAlignedText = align == 'L';
        String dataToPaste = createSubstitutionReplacement(tag, format);
        int filledCharactersCount = fieldLength - dataToPaste.length();
        // Data longer than the field is inserted whole, not truncated.
        if (filledCharactersCount < 0) {
            return root.replace(replacePart, dataToPaste);
        }
        StringBuilder description = new StringBuilder();
        while (filledCharactersCount-- != 0) {
            description.append(symbolToFill);
        }
        if (isLeftAlignedText) {
            description.append(dataToPaste);
        } else {
            description.insert(0, dataToPaste);
        }
        return root.replace(replacePart, description);
    }

    /**
     * An empty format or a missing tag+"F" value falls back to the plain tag value.
     */
    private String createSubstitutionReplacement(String tag, String format) {
        // get suffix which means about type of scan line field
        String suffix = tag + "F";
        String value = substitutionValues.get(suffix);
        if (value == null || format.isEmpty()) {
            return getDefaultReplacement(tag);
        }
        try {
            switch (format) {
                // Format "1" keeps two decimals without the point, so "12.5" becomes "1250".
                // Format "2" truncates to an integer, so "12.9" becomes "12".
                case "1":
                case "2":
                    double doubleValue = Double.parseDouble(value);
                    return format.equals("1") ? String.format("%.2f", doubleValue).replace(".", "") : String.valueOf((int) doubleValue);
                // Any other format is a SimpleDateFormat pattern applied to epoch milliseconds,
                // and a negative value prints nothing. A non-numeric value or a bad pattern is
                // logged and falls back to the plain value.
                default:
                    if (Long.valueOf(value) < 0) {
                        return "";
                    }
                    Date date = new Date(Long.valueOf(value));
                    return new SimpleDateFormat(format).format(date);
            }
        } catch (Exception e) {
            Logging.logWithAllData(e);
        }
        return getDefaultReplacement(tag);
    }

    /**
     * When no value exists the tag text itself is returned, so the tag stays visible in the
     * output.
     */
    private String getDefaultReplacement(String tag) {
        String replacement = substitutionValues.get(tag);
        if (replacement != null) {
            return replacement;
        }
        return tag;
    }
}
