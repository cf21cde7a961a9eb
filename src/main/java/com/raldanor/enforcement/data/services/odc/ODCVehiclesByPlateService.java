package com.raldanor.enforcement.data.services.odc;

import android.database.Cursor;

import com.google.common.base.Objects;
import com.raldanor.enforcement.data.database.GetQuery;
import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.local.LocalVehicle;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.VehiclesByPlateService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import rx.Observable;

/**
 * Merges provider vehicles with local vehicles for the same plate, then sorts the result by plate
 * type title.
 */
public class ODCVehiclesByPlateService
    extends ODCContentService<VehiclesByPlateService.Plate, Vehicle>
    implements VehiclesByPlateService {
  @Override
  protected GetQuery createQuery(final Plate plate) {
    return new Vehicle.ByPlateQuery(plate);
  }

  @Override
  public Observable<ServiceResponse<List<Vehicle>>> execute(final Plate parameter) {
    // Any error is replaced, including the base class no-rows error.
    return super.execute(parameter)
        // If we have an error, just pass an empty, to join onto
        .onErrorResumeNext(throwable -> Observable.just(new ServiceResponse<List<Vehicle>>(false, new ArrayList<>())))
        // Try to add in any local vehicles that haven't yet been added
        // to ODC
        .flatMap(listServiceResponse -> getLocalVehicles(listServiceResponse, parameter));
  }

  @Override
  protected Vehicle convert(Cursor cursor) {
    final Vehicle vehicle = new Vehicle().init(cursor);
    vehicle.init(queryResolver);
    return vehicle;
  }

  /**
   * Helper method to add the local vehicle information to the ODC vehicle query results
   * @param serviceResponse ODC results
   * @param plate needed to get the local results for the plate provided
   * @return updated service response.
   */
  private Observable<? extends ServiceResponse<List<Vehicle>>> getLocalVehicles(
      final ServiceResponse<List<Vehicle>> serviceResponse,
      final Plate plate) {

    // If anything in this chain fails, the provider list is emitted without local vehicles.
    return queryResolver.resolveComplexContent(LocalVehicle.class, new LocalVehicle.GetByPlate(plate))
        .map(localVehicle -> {
          final Vehicle vehicle = new Vehicle();
          vehicle.setVehicleData(localVehicle);
          return vehicle;
        })
      .toList().map(localVehicles -> {
        // Only local vehicles that are not already in the provider list get appended.
        serviceResponse.getData().addAll(removeDupes(serviceResponse.getData(), localVehicles));
        // resort
        serviceResponse.setData(sortByPlateType(serviceResponse.getData()));
        return serviceResponse;
      })
      .onErrorResumeNext(throwable -> Observable.just(serviceResponse));

  }

  private List<Vehicle> sortByPlateType(final List<Vehicle> vehicles) {
    // Compares trimmed, upper-cased plate type titles, so " car" and "CAR" are equal. If the
    // comparator fails, the input order is kept.
    return Observable.from(vehicles)
        .sorted((vehicle, vehicle2) -> vehicle.getPlateType().getTitle()
            .trim().toUpperCase().compareTo(vehicle2.getPlateType().getTitle().trim().toUpperCase()))
        .onErrorResumeNext(throwable -> Observable.from(vehicles))
        .toList()
        .toBlocking().first();
  }


  /**
   * Compares vehicles by plate number, state code and plate type code.
   * @return those of the second list whose plate is not already in the first list.
   */
  private Collection<? extends Vehicle> removeDupes(
      final List<Vehicle> localVehicles,
      final List<Vehicle> unfiltered) {
    // The first parameter receives the provider results at the call site. Plate number, state code
    // and plate type code are upper-cased before hashing, so "abc1"/"ca" matches "ABC1"/"CA".
    final List<Integer> hashes = Observable.from(localVehicles)
        .map(vehicle ->
            Objects.hashCode(vehicle.getPlateNumber().toUpperCase(),
                vehicle.getState().getCode().toUpperCase(),
                vehicle.getPlateType().getCode().toUpperCase()))
        .toList()
        .onErrorResumeNext(Observable.just(new ArrayList<Integer>()))
        .toBlocking().first();

    // Duplicates inside the second list are not removed. Each entry is only checked against the
    // first list.
    return Observable.from(unfiltered)
        .filter(vehicle -> !hashes.contains(
                Objects.hashCode(vehicle.getPlateNumber().toUpperCase(),
                vehicle.getState().getCode().toUpperCase(),
                vehicle.getPlateType().getCode().toUpperCase())))
        .toList()
        .onErrorResumeNext(Observable.just(new ArrayList<Vehicle>()))
        .toBlocking().first();

  }
}
