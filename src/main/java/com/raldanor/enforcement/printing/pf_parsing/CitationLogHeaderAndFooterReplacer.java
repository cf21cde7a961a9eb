package com.raldanor.enforcement.printing.pf_parsing;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the [*CLH and [*CLFF tags which are used for citation log printing
 */
public class CitationLogHeaderAndFooterReplacer implements IPFReplacer {

    public static final String HEADER = "<HEADER>";
    public static final String FOOTER = "<FOOTER>";

    @Override
    public String replace(String root) {
        root = replacePageHeader(root);
        root = replacePageFooter(root);
        return root;
    }

    /**
     * "[*CLH" and its line are removed and the following line is kept. That line then replaces
     * every HEADER marker literally, so any '$' or '\' in it is kept as is.
     */
    private String replacePageHeader(String root) {
        Pattern pattern = Pattern.compile("\\[\\*CLH" +
                ".*" +
                "\\n" +
                "(.*)" +
                "\\n");
        Matcher matcher = pattern.matcher(root);
        if (!matcher.find()) {
            return root;
        }
        root = root.replace(matcher.group(), matcher.group(1) + "\n");
        root = root.replace(HEADER, matcher.group(1));
        return root;
    }

    /**
     * "[*CLFF", an optional colon, then the rest of the line gives the footer text. Empty text
     * falls back to the CRLF <FF> CRLF sequence.
     */
    private String replacePageFooter(String root) {
        Pattern pattern = Pattern.compile("\\[\\*CLFF" +
                "\\s*:?" +
                "(.*)" +
                "(\\n|$)");
        Matcher matcher = pattern.matcher(root);
        if (!matcher.find()) {
            String pageFooter = "\r\n<FF>\r\n";
            // Without a footer tag, the default is also appended at the end so that the last page
            // is closed.
            return (root + pageFooter).replaceAll(FOOTER, pageFooter);
        }
        String pageFooter = "\r\n<FF>\r\n";
        if (!TextUtils.isEmpty(matcher.group(1).trim())) {
            pageFooter = matcher.group(1).trim();
        }
        root = root.replace(matcher.group(), pageFooter);
        root = root.replace(FOOTER, pageFooter);
        return root;
    }
}
