/*
 * Fetches TireChalk records for an Integer key, from network first and from odc on error code -1.
 * Its constructor takes plain DataService arguments of matching types, so the delegates need not
 * implement TireChalkRetrieveService.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.local.TireChalk;
import com.raldanor.enforcement.data.services.DataService;
import com.raldanor.enforcement.data.services.ServiceResponse;
import com.raldanor.enforcement.data.services.TireChalkRetrieveService;

import java.util.List;

public class OfflinableTireChalkRetrieveService extends OfflinableDataService<Integer, ServiceResponse<List<TireChalk>>>
        implements TireChalkRetrieveService {
    public OfflinableTireChalkRetrieveService(DataService<Integer, ServiceResponse<List<TireChalk>>> network,
                                              DataService<Integer, ServiceResponse<List<TireChalk>>> odc) {
        super(network, odc);
    }
}
