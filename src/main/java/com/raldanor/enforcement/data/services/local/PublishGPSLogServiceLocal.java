/*
 * Saves GPS log records locally and then asks for the GPS upload service to start.
 * execute(observable) stamps the current time as the last GPS time, adds each emitted record
 * through queryResolver under the GetAllQuery URI, posts a StartServiceMessage for
 * GPSLogUploadService on the UI bus, and returns a single true.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.database.UriQuery;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.data.services.PublishGPSLogService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.GPSLogUploadService;

import java.util.Date;

import rx.Observable;

public class PublishGPSLogServiceLocal extends BaseODCService implements PublishGPSLogService {

    private final EventBus eventBus;

    public PublishGPSLogServiceLocal(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public Observable<Boolean> execute(Observable<GPSLogRecord> observable) {
        AppSettings.getInstance().setLastGPSTime(new Date());
        UriQuery query = new GPSLogRecord.GetAllQuery();
        // forEach subscribes at once, so the start message below follows the inserts only when the
        // source emits on the calling thread.
        observable.forEach(s -> queryResolver.addContent(query, s));
        eventBus.sendInUi(StartServiceMessage.NeedToStart(GPSLogUploadService.class));
        // The result is true whatever the inserts did.
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> execute() {
        return null;
    }
}
