/*
 * Base for vehicle lookups: any parameter type, answering with a ServiceResponse holding a list of
 * Vehicle.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.Vehicle;

import java.util.List;

public interface VehicleService<PARAM> extends DataService<PARAM, ServiceResponse<List<Vehicle>>>{
}
