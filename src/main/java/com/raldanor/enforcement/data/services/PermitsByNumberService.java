package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.VehiclePermit;

import java.util.List;

/**
 * Permits matching a permit number.
 */
public interface PermitsByNumberService extends DataService<String, ServiceResponse<List<VehiclePermit>>> {
}
