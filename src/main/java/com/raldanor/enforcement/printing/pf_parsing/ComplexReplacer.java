/*
 * Chains replacers in list order: each one gets the previous output, starting from the trimmed
 * input.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.List;

import rx.Observable;

public class ComplexReplacer implements IPFReplacer {

    private final List<IPFReplacer> replacers;

    public ComplexReplacer(List<IPFReplacer> replacers) {
        // An empty chain is rejected. The list is kept as passed, so later changes to it change
        // the chain.
        if (replacers == null || replacers.size() == 0) {
            throw new IllegalArgumentException("replacers could not be null or empty");
        }
        this.replacers = replacers;
    }

    @Override
    public String replace(String content) {
        // The reduce runs on the calling thread, and toBlocking().first() returns its single
        // folded value.
        return Observable.from(replacers)
                .reduce(content.trim(), (result, replacer) -> replacer.replace(result))
                .toBlocking()
                .first();
    }
}
