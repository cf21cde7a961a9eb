/*
 * Static bridge for the untyped execute call: it casts the argument to CitationPhoto, throwing
 * ClassCastException for any other type, and delegates to the typed execute.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.CitationPhoto;

import rx.Observable;

public final class PublishPhotoService$_CC {
    public static Observable $default$execute(PublishPhotoService _this, Object otherParam) {
        return _this.execute((CitationPhoto) otherParam);
    }
}
