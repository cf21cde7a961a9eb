package com.raldanor.enforcement.printing.pf_parsing;

import java.util.Map;
import java.util.Objects;

import rx.Observable;

public class VariableReplacer implements IPFReplacer {
    private Map<String, String> variableSubstitutions;

    /**
     * @param variableSubstitutions map of variables & their substitute values, cannot be null
     */
    public VariableReplacer(Map<String, String> variableSubstitutions) {
        Objects.requireNonNull(variableSubstitutions, "variableSubstitutions cannot be null");
        this.variableSubstitutions = variableSubstitutions;
    }

    /**
     * Looks for variable data in the text to replace
     * If the variable has a null replacement then the variable will be removed.
     * otherwise, the variable will be replaced with the variable substitution text.
     * Variables will be swapped in reverse alphanumeric
     * order, to correct issue with substitute variable collisions of pre-existing variables - Ex: $TAGNUMBER0 vs $TAGNUMBER
     */

    @Override
    public String replace(String strHouData) {

        // Keys are sorted in descending order, so a key like $TAGNUMBER0 is replaced before its
        // prefix $TAGNUMBER. The filter tests the original input, so a key that appears only
        // inside a substituted value is left as is. The reduce seed guarantees first() has a value
        // even when no key matches.
        return Observable.from(variableSubstitutions.entrySet())
                         .sorted((v1, v2) -> v2.getKey().compareTo(v1.getKey()))
                         .filter(m -> strHouData.contains(m.getKey()))
                         .reduce(strHouData, (houData, m) -> {
                             String value = m.getValue();
                             String key = m.getKey();
                             if (Objects.isNull(value)) {
                                 // A null value removes the key from the text.
                                 houData = houData.replace(key, "");
                             } else {
                                 houData = houData.replace(key, value);
                             }
                             return houData;
                         })
                         .toBlocking()
                         .first();
    }


}
