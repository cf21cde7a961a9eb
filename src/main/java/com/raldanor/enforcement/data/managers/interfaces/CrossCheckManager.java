/*
 * Declares cross-checking of vehicles against permits, searching by registration or permit number
 * and applying a chosen vehicle or permit, each returning a CrossCheckResult stream. Failures are
 * carried as CrossCheckManagerError subclasses whose code is one of the constants below, and may
 * include candidate records.
 */
package com.raldanor.enforcement.data.managers.interfaces;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehiclePermit;
import com.raldanor.enforcement.data.objects.local.CrossCheckPermit;
import com.raldanor.enforcement.data.objects.local.CrossCheckResult;
import com.raldanor.enforcement.data.objects.local.CrossCheckVehicle;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public interface CrossCheckManager {

  /**
   * Error codes stored in CrossCheckManagerError.code; 0 doubles as the code of any error built
   * without one.
   */
  int MULTIPLY_FOUND = 0;
  int LIST_IS_EMPTY = 1;
  int UNKNOWN = 2;
  int NO_PERMIT_FOR_VEHICLE_FOUND = 3;

  Observable<CrossCheckResult> searchByVehicle(String registration, int resultCount);

  Observable<CrossCheckResult> searchByPermit(String permitNumber);

  Observable<CrossCheckResult> applyVehicle(Vehicle vehicle);

  Observable<CrossCheckResult> applyPermit(VehiclePermit permit);

  void saveRecord(CrossCheckVehicle vehicle, CrossCheckPermit permit);

  void clearRecords();

  /**
   * Throwable carrying one of the codes above; the no-argument constructor gives code 0, the same
   * value as MULTIPLY_FOUND.
   */
  class CrossCheckManagerError extends Throwable {

    public final int code;

    public CrossCheckManagerError(int code) {
      this.code = code;
    }

    public CrossCheckManagerError() {
      this(0);
    }

    public int getCode() {
      return code;
    }
  }

  class PermitSearchError extends CrossCheckManagerError {

    private List<VehiclePermit> data;

    /**
     * Built from a candidate list, the error keeps code 0 (MULTIPLY_FOUND) through the implicit
     * super(); the code-only constructor leaves data null.
     */
    public PermitSearchError(List<VehiclePermit> data) {
      this.data = data;
    }

    public PermitSearchError(int code) {
      super(code);
    }

    public List<VehiclePermit> getData() {
      return data;
    }
  }

  class VehicleSearchError extends CrossCheckManagerError {

    /**
     * Starts as an empty list, so the code-only constructor yields an empty, non-null list; the
     * list constructor replaces it and keeps code 0.
     */
    private List<Vehicle> data = new ArrayList<>();

    public VehicleSearchError(int code) {
      super(code);
    }

    public VehicleSearchError(int code, Vehicle vehicle) {
      super(code);
      data.add(vehicle);
    }

    public VehicleSearchError(List<Vehicle> data) {
      this.data = data;
    }

    public List<Vehicle> getData() {
      return data;
    }
  }
}
