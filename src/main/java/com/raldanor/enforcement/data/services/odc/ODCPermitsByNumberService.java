/*
 * Looks up vehicle permits by a permit number string. Each permit is built from its row and then
 * given the shared query resolver to fill related data. No match ends in the base class's error
 * -4.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.services.PermitsByNumberService;

public class ODCPermitsByNumberService
    extends ODCContentService<String, VehiclePermit>
    implements PermitsByNumberService {

  @Override
  protected GetQuery createQuery(final String parameter) {
    return new VehiclePermit.ByNumberQuery(parameter);
  }

  @Override
  protected VehiclePermit convert(final Cursor cursor) {
    return new VehiclePermit().init(cursor).init(queryResolver);
  }
}
