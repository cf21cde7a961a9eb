/*
 * Posts GPS log records as they are, without conversion, in one authorised request and emits the
 * response's success flag.
 */
package com.raldanor.enforcement.data.services.network;

import com.raldanor.enforcement.data.http.Client;
import com.raldanor.enforcement.data.http.ServiceGenerator;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.data.services.PublishGPSLogService;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class PublishGPSLogServiceNetwork extends BaseNetworkService<Observable<GPSLogRecord>, Boolean> implements PublishGPSLogService {
    @Override
    protected Observable<Boolean> request(Observable<GPSLogRecord> params) throws ServiceGenerator.UrlNotSetException, ServiceGenerator.UrlNotValidException {
        List<GPSLogRecord> gpsLogRecords = new ArrayList<>();
        // Only records that params emits synchronously during this subscribe reach the list before
        // it is posted. An empty source posts an empty list.
        params
                .subscribe(gpsLogRecords::add);
        return serviceGenerator
                .getAuthorisedService(Client.class)
                .postGpsLog(gpsLogRecords)
                .map(response -> response.success);
    }
}
