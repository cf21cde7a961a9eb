/*
 * Stamps the app's last action time, then stores every incoming activity log record tagged with
 * the current staff resource uid. It then asks, on the UI thread, for the activity log upload
 * service to start, and returns a stream of true. The records are consumed inside execute, not
 * when the returned stream is subscribed.
 */
package com.raldanor.enforcement.data.services.local;

import com.raldanor.enforcement.Settings.AccountUserPreferences;
import com.raldanor.enforcement.Settings.AppSettings;
import com.raldanor.enforcement.data.database.UriQuery;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.services.PublishActivityLogService;
import com.raldanor.enforcement.data.services.odc.BaseODCService;
import com.raldanor.enforcement.messages.EventBus;
import com.raldanor.enforcement.messages.StartServiceMessage;
import com.raldanor.enforcement.services.intent_services.ActivityLogUploadService;

import java.util.Date;

import rx.Observable;

public class PublishActivityLogServiceLocal extends BaseODCService implements PublishActivityLogService {
    private final EventBus eventBus;
    private final AccountUserPreferences preferences;

    public PublishActivityLogServiceLocal(EventBus eventBus, AccountUserPreferences preferences) {
        this.eventBus = eventBus;
        this.preferences = preferences;
    }

    @Override
    public Observable<Boolean> execute(Observable<ActivityLogRecord> activityLogRecords) {
        // The timestamp is set on every call, even when the record stream is empty.
        AppSettings.getInstance().setLastActionTime(new Date());

        // One query object is reused for every insert.
        UriQuery query = new ActivityLogRecord.GetAll();

        // forEach subscribes at once; the upload request below is sent only after forEach returns.
        activityLogRecords
            .doOnNext(rec-> rec.setStaffResourceUID(preferences.getStaffResourceUID()))
            .forEach(rec -> queryResolver.addContent(query, rec));

        eventBus.sendInUi(StartServiceMessage.NeedToStart(ActivityLogUploadService.class));
        // Always emits true; the insert results are not checked.
        return Observable.just(true);
    }

    @Override
    public Observable<Boolean> execute() {
        return null;
    }
}
