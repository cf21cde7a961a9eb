/*
 * Builds the list of citations for a vehicle from two sources. One is the stored vehicle citations
 * found by vehicle id. The other is the local citations matched by plate, state and plate type
 * that were printed without error. The two streams are joined, reduced to one entry per citation
 * number and returned as one response.
 */
package com.raldanor.enforcement.data.services.odc;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;
import com.raldanor.enforcement.data.objects.local.Citation;
import com.raldanor.enforcement.data.services.CitationService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

import rx.Observable;

public class ODCCitationService extends BaseODCService implements CitationService {

  @Override
  public Observable<ServiceResponse<List<VehicleCitation>>> execute() {
    // Only the vehicle-based form is usable; calling this one throws at once.
    throw new RuntimeException("Not Implemented");
  }

  @Override
  public Observable<ServiceResponse<List<VehicleCitation>>> execute(final Vehicle vehicle) {
    final Observable<VehicleCitation> citations =
        queryResolver.resolveComplexContent(Citation.class,
            new Citation.ByPlateStateType(
                vehicle.getPlateNumber(),
                vehicle.getState().getUid(),
                vehicle.getPlateType().getUid()))
            .filter(citation -> citation.isPrinted() && !citation.isHasError())
            .map(citation -> new VehicleCitation(citation, queryResolver));

    // distinct keeps the first citation seen for each number, and the stored ones come first. A
    // local citation whose number, say C100, is already stored is therefore dropped.
    return queryResolver
        .resolveComplexContent(VehicleCitation.class, new VehicleCitation.CitationQuery(
            vehicle.getVehicleUid()))
        .concatWith(citations)
        .distinct(citation -> citation.CitationNumber )
        .toList()
        .map(citations1 -> new ServiceResponse<List<VehicleCitation>>(false, citations1));
  }
}
