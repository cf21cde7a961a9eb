/*
 * Expands the [*CLD detail template into one row per record, with a page break after every
 * linesCount rows. The result replaces the template definition in the text.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replaces the [*CLD template which is used for citation log printing. The result will be divided to pages
 */
public class CitationLogDetailReplacer implements IPFReplacer {

    private final CLPFDictionaryReplacer.TemplateValues values;
    private final Map<String, String> dictionary;

    public CitationLogDetailReplacer(Map<String, String> dictionary, CLPFDictionaryReplacer.TemplateValues values) {
        this.values = values;
        this.dictionary = dictionary;
    }

    @Override
    public String replace(String root) {
        if (values == null) {
            return root;
        }
        // COUNT in the dictionary gives the number of records, numbered from 0.
        int countOfIterations = Integer.valueOf(dictionary.get("COUNT"));
        StringBuilder resultMessage = new StringBuilder();
        resultMessage.append(values.getTemplateHeader()).append("\n");
        int i = 0;
        for (int j = 0; j < countOfIterations; j++) {
            resultMessage.append(replace(dictionary, j, values.getTemplate())).append("\n");
            i++;
            // Example: linesCount 2 and COUNT 5 give header, r0, r1, markers, header, r2, r3,
            // markers, header, r4.
            if (i == values.getLinesCount()) {
                // page break markers, resolved later by CitationLogHeaderAndFooterReplacer
                resultMessage.append(CitationLogHeaderAndFooterReplacer.FOOTER).append(CitationLogHeaderAndFooterReplacer.HEADER).append("\n");
                resultMessage.append(values.getTemplateHeader());
                i = 0;
            }
        }
        return root.replace(values.getTemplateString(), resultMessage.toString().trim());
    }

    /**
     * Each "[NN" token found in the template is replaced by the dictionary value under the token
     * plus "#" and the row index. For example, "[05" in row 2 reads key "[05#2".
     */
    private String replace(Map<String, String> data, int dataIndex, String template) {
        Pattern pattern = Pattern.compile("\\[([0-9]{2})");
        Matcher matcher = pattern.matcher(values.getTemplate());
        while (matcher.find()) {
            template = template.replace(matcher.group(), data.get(matcher.group(0) + "#" + dataIndex));
        }
        return template;
    }
}
