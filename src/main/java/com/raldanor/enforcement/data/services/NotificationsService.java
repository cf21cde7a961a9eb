package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.VehicleNotification;

import java.util.List;

/**
 * Notifications of one vehicle, by vehicle uid.
 */
public interface NotificationsService extends DataService<Integer, ServiceResponse<List<VehicleNotification>>> {
}
