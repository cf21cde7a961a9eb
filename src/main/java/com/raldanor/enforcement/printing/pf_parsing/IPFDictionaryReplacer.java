/*
 * Contract for replacers that fill a template from a dictionary.
 */
package com.raldanor.enforcement.printing.pf_parsing;

import java.util.Map;

public interface IPFDictionaryReplacer {
    String replace(String root, Map<String, String> dictionary);
}
