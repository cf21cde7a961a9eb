/*
 * Collects activity log records from the given Observable, converts each to an ActivityLog, and
 * posts the whole list in one authorised request, emitting the response's success flag.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.http.ActivityLog;
import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;
import com.raldanor.enforcement.data.services.PublishActivityLogService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PublishActivityLogServiceNetwork extends BaseNetworkService<Observable<ActivityLogRecord>, Boolean> implements PublishActivityLogService {
    @Override
    protected Observable<Boolean> request(Observable<ActivityLogRecord> params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        List<ActivityLog> activityLogs = new ArrayList<>();
        // The list is posted right after this subscribe returns, so only records the source emits
        // synchronously during subscribe are sent. An empty source posts an empty list.
        params
                .map(ActivityLog::new)
                .toList()
                .subscribe(activityLogs::addAll);

        return serviceGenerator
                .getAuthorisedService(Client.class)
                .postActivityLog(activityLogs)
                .map(response -> response.success);
    }
}
