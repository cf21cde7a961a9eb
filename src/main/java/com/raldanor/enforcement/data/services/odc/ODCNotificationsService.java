/*
 * Loads vehicle notifications for an integer parameter. Each one resolves its related data through
 * the query resolver, and those whose end date has passed are dropped.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class ODCNotificationsService
    extends ODCContentService<Integer, VehicleNotification>
    implements NotificationsService {

  @Override
  protected GetQuery createQuery(Integer parameter) {
    return new VehicleNotification.Query(parameter);
  }

  @Override
  protected VehicleNotification convert(Cursor cursor) {
    // Row fields are read first. The resolver step then runs for each row as part of the query's
    // conversion.
    final VehicleNotification ret = new VehicleNotification().init(cursor);
    ret.init(queryResolver);
    return ret;
  }

  @Override
  public Observable<ServiceResponse<List<VehicleNotification>>> execute(final Integer parameter) {
    // A notification is kept if EndDate's getYear is negative, meaning a year before 1900 since
    // Date counts years from 1900, or if EndDate lies after the current time. The list can become
    // empty here and is still emitted as a success.
    return super.execute(parameter).map(listServiceResponse -> {

      Observable.from(listServiceResponse.getData())
          .filter(vehicleNotification -> vehicleNotification.EndDate.getYear() < 0
              || vehicleNotification.EndDate.after(Calendar.getInstance().getTime()))
          .toList().subscribe(listServiceResponse::setData);

      return listServiceResponse;
    });
  }
}
