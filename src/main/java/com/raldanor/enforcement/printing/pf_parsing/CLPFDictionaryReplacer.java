/*
 * Builds citation-log print text from one template and a dictionary. It reads the [*CLD detail and
 * [*CLS summary definitions out of the template, then runs a fixed chain on it: detail rows,
 * summary rows, page header and footer, variable substitution, and last any replacers added
 * through addReplacer. Each replacer works on the previous one's output.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.ArrayList;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CLPFDictionaryReplacer implements IPFDictionaryReplacer {

    private ArrayList<IPFReplacer> additionalReplacers = new ArrayList<>();

    @Override
    public String replace(String root, Map<String, String> dictionary) {
        String detailTemplateString = "CLD";
        // Either value is null when its tag is absent, and the matching row replacer then returns
        // its input unchanged.
        TemplateValues cldTemplateValues = getTemplateValues(root, detailTemplateString);
        String summaryTemplateString = "CLS";
        TemplateValues clsTemplateValues = getTemplateValues(root, summaryTemplateString);

        ArrayList<IPFReplacer> replacersList = new ArrayList<>();
        replacersList.add(new CitationLogDetailReplacer(dictionary, cldTemplateValues));
        replacersList.add(new CitationLogSummaryReplacer(dictionary, clsTemplateValues));
        // Must run after both row replacers, because they insert the HEADER and FOOTER page-break
        // markers that it resolves.
        replacersList.add(new CitationLogHeaderAndFooterReplacer());
        replacersList.add(new VariableReplacer(dictionary));
        replacersList.addAll(additionalReplacers);
        return new ComplexReplacer(replacersList).replace(root);
    }

    private TemplateValues getTemplateValues(String root, String templateTag) {
        // Example: for "[*CLD=20 Plate Time\n[01 [02\n", group 2 is "20", group 3 (the header) is
        // " Plate Time\n", and group 4 (the template) is "[01 [02". Group 4 ends lazily before the
        // next "[*" or at the end of the line. Group 1 is the text that is later replaced, and it
        // leaves out that terminator.
        Pattern end = Pattern.compile("(" +
                "\\[\\*" + templateTag + "=([0-9]+)" +
                "(.*?)" +
                "(\\[.*?))" +
                "(?m)(\\[\\*|$)", Pattern.DOTALL);

        Matcher matcher = end.matcher(root);
        if (!matcher.find()) {
            return null;
        }
        TemplateValues templateValues = new TemplateValues();
        templateValues.linesCount = Integer.valueOf(matcher.group(2).trim());
        templateValues.templateHeader = matcher.group(3);
        templateValues.template = matcher.group(4).trim();
        templateValues.templateString = matcher.group(1);
        return templateValues;
    }

    /**
     * Added replacers run after the built-in chain, in the order they were added, on every later
     * call to replace.
     */
    public void addReplacer(IPFReplacer replacer) {
        if (replacer == null) {
            throw new IllegalArgumentException("Replacer could not be null");
        }
        additionalReplacers.add(replacer);
    }

    public static class TemplateValues {
        private String templateHeader;
        private String template;
        private String templateString;
        private int linesCount;

        public String getTemplate() {
            return template;
        }

        public String getTemplateString() {
            return templateString;
        }

        public String getTemplateHeader() {
            return templateHeader;
        }

        public int getLinesCount() {
            return linesCount;
        }
    }
}
