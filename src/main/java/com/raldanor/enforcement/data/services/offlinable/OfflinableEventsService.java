/*
 * Fetches events for an Integer key as a ServiceResponse list. It tries the network service first
 * and uses odc only after a ServiceException with error code -1.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.Event;
import com.raldanor.enforcement.data.services.EventsService;
import com.raldanor.enforcement.data.services.ServiceResponse;

import java.util.List;

public class OfflinableEventsService extends OfflinableDataService<Integer, ServiceResponse<List<Event>>> implements EventsService {
    public OfflinableEventsService(EventsService network, EventsService odc) {
        super(network, odc);
    }
}
