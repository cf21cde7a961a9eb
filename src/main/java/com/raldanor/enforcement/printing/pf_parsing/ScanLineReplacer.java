/*
 * Rewrites each <SCAN>...</SCAN> block (any case, across lines) into a single plain scan line. A
 * block is first stripped of line breaks, commas, spaces and the formatting tokens listed in
 * IGNORE_VALUES. It then goes through field formatting, variable substitution and check-digit
 * steps, in that order. Last, every character other than letters, digits, '[' and space is
 * dropped, and the result replaces the whole block, tags included.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScanLineReplacer implements IPFReplacer {

    public static final String SCAN_START_TAG = "<SCAN>";
    public static final String SCAN_END_TAG = "</SCAN>";

    private final Pattern SCAN_LINE_PATTERN = Pattern.compile(SCAN_START_TAG + "(.*?)" + SCAN_END_TAG, Pattern.DOTALL | Pattern.CASE_INSENSITIVE);
    /**
     * Each entry is a regular expression, so "[" is escaped and <text=...> matches any digits.
     */
    private final String[] IGNORE_VALUES = new String[] {
            "\\[60",
            "\\[61",
            "\\[63",
            "<B>",
            "</B>",
            "<FONT SIZE=1>",
            "<FONT SIZE=2>",
            "<FONT SIZE=3>",
            "<FONT SIZE=4>",
            "<FONT SIZE=5>",
            "<FONT SIZE=6>",
            "<FF>",
            "<ESC>",
            "<TAB>",
            "<CAN>",
            "<LF>",
            "<CR>",
            "<NULL>",
            "<text=[0-9]+>",
            "</text>"};

    private IPFReplacer internalReplacer;

    public ScanLineReplacer(Map<String, String> substitutionValues) {
        List<IPFReplacer> list = new ArrayList<>();
        list.add(new ScanLineFormatReplacer(substitutionValues));
        list.add(new VariableReplacer(substitutionValues));
        // Runs after substitution, so the check digit covers the filled-in values.
        list.add(new CheckDigitReplacer());
        internalReplacer = new ComplexReplacer(list);
    }

    @Override
    public String replace(String root) {
        Matcher barcodeMatcher = SCAN_LINE_PATTERN.matcher(root);
        while (barcodeMatcher.find()) {
            String cleared = replaceIgnoreValue(barcodeMatcher.group(1));
            String result = internalReplacer.replace(cleared);
            String scanriedReplacedContent = cleanupScanline(result);
            // The matcher scans the original text, and String.replace swaps every identical block
            // at once.
            root = root.replace(barcodeMatcher.group(0), scanriedReplacedContent);
        }
        return root;
    }

    private String replaceIgnoreValue (String tmpVal){
        // The character class also removes commas and spaces, not only line breaks.
        tmpVal = tmpVal.replaceAll("[\\n, \\r]", "");
        for (String symbol : IGNORE_VALUES) {
            tmpVal = tmpVal.replaceAll(symbol, "");
        }
        return tmpVal;
    }

    public String cleanupScanline(String tmpVal){
        Pattern pat = Pattern.compile("[^A-Za-z0-9\\[ ]");
        Matcher m = pat.matcher(tmpVal);
        return m.replaceAll("");
    }
}
