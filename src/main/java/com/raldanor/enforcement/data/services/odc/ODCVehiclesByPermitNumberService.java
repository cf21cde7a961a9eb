/*
 * Finds vehicles for a permit number string. Each row becomes a Vehicle, which then resolves
 * related data through the shared resolver. No match ends in the base class's error -4.
 */
package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.services.VehicleByPermitService;

public class ODCVehiclesByPermitNumberService
    extends ODCContentService<String, Vehicle>
    implements VehicleByPermitService {

  @Override
  protected GetQuery createQuery(final String permitNumber) {
    return new Vehicle.ByPermitQuery(permitNumber);
  }

  @Override
  protected Vehicle convert(Cursor cursor) {
    final Vehicle vehicle = new Vehicle().init(cursor);
    vehicle.init(queryResolver);
    return vehicle;
  }
}
