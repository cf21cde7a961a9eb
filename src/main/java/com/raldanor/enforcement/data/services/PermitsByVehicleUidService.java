package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.VehiclePermit;

import java.util.List;

/**
 * Permits of one vehicle, by vehicle uid.
 */
public interface PermitsByVehicleUidService extends DataService<Integer, ServiceResponse<List<VehiclePermit>>> {
}
