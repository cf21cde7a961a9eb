/*
 * Declares a data service that stores a tire chalk record and answers with a ServiceResponse
 * wrapping that record.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.TireChalk;

public interface PublishTireChalkService extends DataService<PublishTireChalkService.Params, ServiceResponse<TireChalk>> {

    /**
     * Pairs the record with the PublishAction that the local implementation switches on to choose
     * between updating an existing row and inserting a new one.
     */
    class Params{
        private TireChalk tireChalk;
        private PublishAction publishAction;

        public Params(TireChalk tireChalk, PublishAction action){
            this.tireChalk = tireChalk;
            publishAction = action;
        }

        public TireChalk getTireChalk() {
            return tireChalk;
        }

        public PublishAction getPublishAction() {
            return publishAction;
        }
    }
}
