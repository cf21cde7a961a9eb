/*
 * DataService contract for uploading a failed citation. Its Params object carries the citation
 * together with the error's id and description.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.Citation;

/**
 * Uploads a citation that could not be published, together with the error that stopped it.
 */
public interface ErroredCitationPublishService extends DataService<ErroredCitationPublishService.Params, ServiceResponse<Citation>> {

    /**
     * Immutable holder: all three values are fixed in the constructor and have no setters. Nothing
     * checks that the citation is non-null.
     */
    class Params {
        private int errorId;
        private String errorDesc;
        private Citation citation;

        public Params(int errorId, String errorDesc, Citation citation) {
            this.errorId = errorId;
            this.errorDesc = errorDesc;
            this.citation = citation;
        }

        public int getErrorId() {
            return errorId;
        }

        public String getErrorDesc() {
            return errorDesc;
        }

        public Citation getCitation() {
            return citation;
        }
    }
}
