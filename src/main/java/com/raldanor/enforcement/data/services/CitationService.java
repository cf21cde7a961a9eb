package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.Vehicle;
import com.raldanor.enforcement.data.objects.VehicleCitation;

import java.util.List;

/**
 * Citations issued to one vehicle.
 */
public interface CitationService extends DataService<Vehicle, ServiceResponse<List<VehicleCitation>>> {
}
