/*
 * Looks up vehicle permits by an integer vehicle id. Each permit is built from its row and then
 * given the shared query resolver to fill related data. No match ends in the base class's error
 * -4.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.services.PermitsByVehicleUidService;

public class ODCPermitsByVehicleService
    extends ODCContentService<Integer, VehiclePermit>
    implements PermitsByVehicleUidService {

  @Override
  protected GetQuery createQuery(final Integer parameter) {
    return new VehiclePermit.ByVehicleQuery(parameter);
  }

  @Override
  protected VehiclePermit convert(final Cursor cursor) {
    return new VehiclePermit().init(cursor).init(queryResolver);
  }
}
