/*
 * Message carrying a Citation, so subscribers can filter citation events by type.
 */
package com.raldanor.enforcement.messages;

import com.raldanor.enforcement.data.objects.local.Citation;

public class CitationMessage extends Message<Citation> {

    public CitationMessage(Citation citation) {
        super(citation);
    }
}
