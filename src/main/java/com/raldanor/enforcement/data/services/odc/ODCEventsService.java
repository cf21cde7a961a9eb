/*
 * Reads events for an integer parameter through Event.Query and builds each Event from its cursor
 * row. Fetching and empty handling come from ODCContentService.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.Event;
import com.raldanor.enforcement.data.services.EventsService;

public class ODCEventsService
    extends ODCContentService<Integer, Event>
    implements EventsService {

  @Override
  protected GetQuery createQuery(Integer parameter) {
    return new Event.Query(parameter);
  }

  @Override
  protected Event convert(Cursor cursor) {
    return new Event().init(cursor);
  }
}
