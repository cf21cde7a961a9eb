/*
 * Pairs a citation with an error id and an error description; all three are set once in the
 * constructor and only read afterwards.
 */
package com.raldanor.enforcement.data.objects.local;

public class ErroredCitation {
    private Citation citation;
    private int errorId;
    private String errorDesc;

    public ErroredCitation(Citation citation, int errorId, String errorDesc) {
        this.citation = citation;
        this.errorId = errorId;
        this.errorDesc = errorDesc;
    }

    public int getErrorId() {
        return errorId;
    }

    public Citation getCitation() {
        return citation;
    }

    public String getErrorDesc() {
        return errorDesc;
    }
}
