/*
 * Turns a print template into final text by passing it through a fixed chain, each step working on
 * the last one's output. The chain runs text separators, special data, scan lines, cleanup,
 * variable substitution, word wrap, and then any replacers added through addReplacer.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.ArrayList;
import java.util.Map;

public class CPFDictionaryReplacer implements IPFDictionaryReplacer {

    private ArrayList<IPFReplacer> additionalReplacers = new ArrayList<>();

    @Override
    public String replace(String root, Map<String, String> dictionary) {
        ArrayList<IPFReplacer> complexReplacers = new ArrayList<>();
        complexReplacers.add(new TextSeparatorReplacer());
        complexReplacers.add(new SpecialDataReplacer(dictionary));
        complexReplacers.add(new ScanLineReplacer(dictionary));
        // Runs after the scan-line step, so it only strips <SCAN> and [CD1 tags that step left
        // behind, and collapses runs of spaces.
        complexReplacers.add(new CleanupReplacer());
        complexReplacers.add(new VariableReplacer(dictionary));
        complexReplacers.add(new WordWrapReplacer());
        complexReplacers.addAll(additionalReplacers);
        return new ComplexReplacer(complexReplacers).replace(root);
    }

    public void addReplacer(IPFReplacer replacer) {
        if (replacer == null) {
            throw new IllegalArgumentException("Replacer could not be null");
        }
        additionalReplacers.add(replacer);
    }
}
