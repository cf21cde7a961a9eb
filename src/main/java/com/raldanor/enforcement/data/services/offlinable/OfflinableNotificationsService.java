/*
 * Fetches vehicle notifications for an Integer key, from network first and from odc on error code
 * -1. The @Inject constructor lets Dagger build it from two NotificationsService bindings.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.VehicleNotification;
import com.raldanor.enforcement.data.services.NotificationsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

import javax.inject.Inject;

public class OfflinableNotificationsService extends OfflinableDataService<Integer, ServiceResponse<List<VehicleNotification>>> implements NotificationsService {
    @Inject
    public OfflinableNotificationsService(NotificationsService network, NotificationsService odc) {
        super(network, odc);
    }
}
