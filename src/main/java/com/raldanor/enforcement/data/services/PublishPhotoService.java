/*
 * Declares a data service that publishes one CitationPhoto and reports the upload as a stream of
 * Progress values. Each value carries the photo, a numeric progress and whether the upload has
 * finished.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.CitationPhoto;

import rx.Observable;

public interface PublishPhotoService extends DataService<CitationPhoto, PublishPhotoService.Progress> {
    /**
     * Numeric code for the case where the photo already exists, exposed as a constant so callers
     * and implementations can compare against it.
     */
    public static final int ERROR_ALREADY_EXISTS = 302;
    /**
     * Progress is read-only from outside: its three fields are set once in the constructor and
     * only have getters.
     */
    public class Progress {
        private CitationPhoto image;
        private int progress;
        private boolean uploaded;
        public Progress(CitationPhoto image, int progress, boolean uploaded) {
            this.image = image;
            this.progress = progress;
            this.uploaded = uploaded;
        }
        public int getProgress() {
            return progress;
        }
        public CitationPhoto getImage() {
            return image;
        }

        public boolean isUploaded() {
            return uploaded;
        }
    }

    /**
     * Narrows the generic execute to take a CitationPhoto and return a stream of Progress.
     */
    @Override
    public Observable<Progress> execute(CitationPhoto param);
}
