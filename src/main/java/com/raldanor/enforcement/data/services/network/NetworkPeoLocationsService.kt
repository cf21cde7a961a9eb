package com.raldanor.enforcement.data.services.network

import com.raldanor.enforcement.data.http.Client
import com.raldanor.enforcement.data.objects.http.GenericResponse
import com.raldanor.enforcement.data.objects.local.GPSLogRecord
import com.raldanor.enforcement.data.services.PeoLocationsService
import com.raldanor.enforcement.lpr.models.http.response.Error
import com.raldanor.enforcement.lpr.models.http.response.Result
import com.raldanor.enforcement.lpr.models.http.response.Success
import rx.Observable

class NetworkPeoLocationsService : BaseNetworkService<Int, Result<GenericResponse<GPSLogRecord>>>(), PeoLocationsService {

    override fun request(sinceMinutesAgo: Int): Observable<Result<GenericResponse<GPSLogRecord>>> {
        // Failures become Error values via onErrorReturn, so subscribers always get a Result in
        // onNext and the stream completes rather than reaching onError.
        return serviceGenerator.getAuthorisedService(Client::class.java)
                .fetchPeoLocations(sinceMinutesAgo)
                .map<Result<GenericResponse<GPSLogRecord>>> { Success(it) } // Map to a Success object with the items we got
                .onErrorReturn { Error(it) } // Map to an Error object with the exception we got. Starting from here all the throwables will got deliver via Error objects.
    }
}
