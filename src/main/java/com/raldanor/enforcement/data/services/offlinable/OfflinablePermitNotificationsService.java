/*
 * Fetches permit notifications for an Integer key, asking network first and odc after a
 * ServiceException with error code -1. Its @Inject constructor makes it buildable by Dagger
 * through the generated factory.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.PermitNotification;
import com.raldanor.enforcement.data.services.PermitNotificationsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

import javax.inject.Inject;

public class OfflinablePermitNotificationsService extends OfflinableDataService<Integer, ServiceResponse<List<PermitNotification>>> implements PermitNotificationsService {
    @Inject
    public OfflinablePermitNotificationsService(PermitNotificationsService network, PermitNotificationsService odc) {
        super(network, odc);
    }
}
