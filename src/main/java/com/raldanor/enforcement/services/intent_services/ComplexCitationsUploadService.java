/*
 * Runs the normal citation upload, then asks the tire chalk, hits and photos upload services to
 * start, sending each request through the UI-thread bus.
 */
package com.raldanor.enforcement.services.intent_services;

import com.raldanor.enforcement.messages.StartServiceMessage;

public class ComplexCitationsUploadService extends CitationsUploadService {
    /**
     * The base hook runs first; the three start requests follow in a fixed order, after the
     * COMPLETED and PENDING states are sent.
     */
    @Override protected void finished() {
        super.finished();
        eventBus.sendInUi(StartServiceMessage.NeedToStart(TireChalkUploadService.class));
        eventBus.sendInUi(StartServiceMessage.NeedToStart(HitsUploadService.class));
        eventBus.sendInUi(StartServiceMessage.NeedToStart(PhotosUploadService.class));
    }
}
