/*
 * Strips the [*MAF tags with the line breaks after them, the [CD1 tags and the <SCAN> and </SCAN>
 * tags (any case). It then collapses runs of spaces and trims the text.
 */
package com.raldanor.enforcement.printing.pf_parsing;

public class CleanupReplacer implements IPFReplacer {
    @Override
    public String replace(String root) {
        String cleanupMessage = root.replaceAll("\\[\\*MAF\\r*\\n*", "");// removing [*MAF tags
        cleanupMessage = cleanupMessage.replaceAll("\\[CD1", "");
        cleanupMessage = cleanupMessage.replaceAll("(?i)<SCAN>", "");
        cleanupMessage = cleanupMessage.replaceAll("(?i)</SCAN>", "");
        cleanupMessage = cleanupMessage.replaceAll(" +", " ").trim();
        return cleanupMessage;
    }
}
