package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.Citation;

/**
 * Stores or updates one citation. Params choose which.
 */
public interface CitationPublishService extends DataService<CitationPublishService.Params, ServiceResponse<Citation>> {

    /**
     * Pairs the citation with the action; publishers switch on the action.
     */
    class Params {
        private Citation citation;
        private PublishAction publishAction;

        public Params(Citation citation, PublishAction action) {
            this.citation = citation;
            publishAction = action;
        }

        public Citation getCitation() {
            return citation;
        }

        public PublishAction getPublishAction() {
            return publishAction;
        }
    }
}
