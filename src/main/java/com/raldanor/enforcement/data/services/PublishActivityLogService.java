package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.ActivityLogRecord;

import rx.Observable;

/**
 * Publishes a stream of activity log records; emits whether it succeeded.
 */
public interface PublishActivityLogService extends DataService<Observable<ActivityLogRecord>, Boolean> {
}
