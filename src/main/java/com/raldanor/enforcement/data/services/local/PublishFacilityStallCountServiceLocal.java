/*
 * Stores a facility stall count under the pending query, asks on the UI thread for the stall count
 * upload service to start, and emits the same object it was given. The write and the upload
 * request happen during execute, before anything subscribes.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.data.objects.local.FacilityStallCount;
import com.raldanor.enforcement.data.services.PublishFacilityStallCountService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.FacilityStallCountUploadService;

import rx.Observable;

public class PublishFacilityStallCountServiceLocal extends BaseODCService implements PublishFacilityStallCountService {
    private final EventBus eventBus;

    public PublishFacilityStallCountServiceLocal(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public Observable<FacilityStallCount> execute(FacilityStallCount facilityStallCount) {
        FacilityStallCount.GetPending query = new FacilityStallCount.GetPending();
        // Stored under the pending query so the upload service started next can pick it up; the
        // insert result is not checked.
        queryResolver.addContent(query, facilityStallCount);

        eventBus.sendInUi(StartServiceMessage.NeedToStart(FacilityStallCountUploadService.class));
        // Emits the same instance that was passed in.
        return Observable.just(facilityStallCount);
    }

    @Override
    public Observable<FacilityStallCount> execute() {
        return null;
    }
}
