/*
 * Contract for one text-rewriting step in a replacer chain.
 */
package com.raldanor.enforcement.printing.pf_parsing;

public interface IPFReplacer {
    String replace(String root);
}
