/*
 * Expands the [*CLS summary template. The first "[NN" token in the template names a dictionary
 * entry whose newline-separated lines become the rows, with page breaks paced as in the detail
 * replacer. After the rows come the template without that token and a "Total Records - COUNT"
 * line. If there is no template, no token or no entry, the text is returned unchanged.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the [*CLS template which is used for citation log printing
 */
public class CitationLogSummaryReplacer implements IPFReplacer {
    private final Map<String, String> map;
    private final CLPFDictionaryReplacer.TemplateValues templateValues;

    public CitationLogSummaryReplacer(Map<String, String> map, CLPFDictionaryReplacer.TemplateValues templateValues) {
        this.map = map;
        this.templateValues = templateValues;
    }

    @Override
    public String replace(String root) {
        if (templateValues == null) {
            return root;
        }
        Pattern pattern = Pattern.compile("\\[([0-9]{2})");
        Matcher matcher = pattern.matcher(templateValues.getTemplate());
        if (!matcher.find()) {
            return root;
        }
        // The key keeps its leading "[", for example "[07".
        String data = map.get(matcher.group());
        if (data == null) {
            return root;
        }
        StringBuilder resultMessage = new StringBuilder(templateValues.getTemplateHeader());
        resultMessage.append("\n");
        int i = 0;
        for (String partOfData : data.split("\n")) {
            resultMessage.append(partOfData).append("\n");
            i++;
            if (i == templateValues.getLinesCount()) {
                // page break markers, resolved later by CitationLogHeaderAndFooterReplacer
                resultMessage.append(CitationLogHeaderAndFooterReplacer.FOOTER).append(CitationLogHeaderAndFooterReplacer.HEADER).append("\n");
                resultMessage.append(templateValues.getTemplateHeader());
                i = 0;
            }
        }
        String summaryTemplate = templateValues.getTemplate().replace(matcher.group(), "");
        resultMessage.append(summaryTemplate).append("\n");
        // Appends the literal word COUNT, not a dictionary value.
        resultMessage.append("Total Records - ").append("COUNT").append("\n");
        // Unlike the detail replacer, this result is not trimmed.
        root = root.replace(templateValues.getTemplateString(), resultMessage.toString());
        return root;
    }
}
