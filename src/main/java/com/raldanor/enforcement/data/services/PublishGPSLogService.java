package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.GPSLogRecord;

import rx.Observable;

/**
 * Publishes a stream of GPS log records; emits whether it succeeded.
 */
public interface PublishGPSLogService extends DataService<Observable<GPSLogRecord>, Boolean> {
}
