package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.PermitNotification;

import java.util.List;

/**
 * Notifications of one permit, by permit uid.
 */
public interface PermitNotificationsService extends DataService<Integer, ServiceResponse<List<PermitNotification>>> {
}
