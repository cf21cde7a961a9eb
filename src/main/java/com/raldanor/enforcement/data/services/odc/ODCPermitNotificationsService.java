/*
 * Loads permit notifications for an integer parameter. Each one resolves its related data through
 * the query resolver, and those whose end date has passed are dropped.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.Calendar;
import java.util.List;

import rx.Observable;

public class ODCPermitNotificationsService
    extends ODCContentService<Integer, PermitNotification>
    implements PermitNotificationsService {

  @Override
  protected GetQuery createQuery(Integer parameter) {
    return new PermitNotification.Query(parameter);
  }

  @Override
  protected PermitNotification convert(Cursor cursor) {
    // Row fields are read first. The resolver step then runs for each row as part of the query's
    // conversion.
    final PermitNotification ret = new PermitNotification().init(cursor);
    ret.init(queryResolver);
    return ret;
  }

  @Override
  public Observable<ServiceResponse<List<PermitNotification>>> execute(final Integer parameter) {
    // A notification is kept if EndDate's getYear is negative, meaning a year before 1900 since
    // Date counts years from 1900, or if EndDate lies after the current time. The list can become
    // empty here and is still emitted as a success.
    return super.execute(parameter).map(serviceResponse -> {

      Observable.from(serviceResponse.getData())
          .filter(permitNotification -> permitNotification.EndDate.getYear() < 0
              || permitNotification.EndDate.after(Calendar.getInstance().getTime()))
          .toList().subscribe(serviceResponse::setData);

      return serviceResponse;
    });
  }
}
