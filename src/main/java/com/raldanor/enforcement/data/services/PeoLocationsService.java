package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.local.GPSLogRecord;
import com.raldanor.enforcement.lpr.models.http.response.Result;

/**
 * Last known officer positions from the GPS logs of the given number of minutes.
 */
public interface PeoLocationsService extends DataService<Integer, Result<GenericResponse<GPSLogRecord>>> {
}
