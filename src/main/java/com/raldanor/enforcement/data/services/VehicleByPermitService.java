/*
 * Declares a vehicle lookup service whose parameter is a single String, answering with a list of
 * vehicles.
 */
package com.raldanor.enforcement.data.services;

public interface VehicleByPermitService extends VehicleService<String>{
}
