/*
 * Declares a data service that updates one LPRRead and answers with the updated read wrapped in a
 * ServiceResponse.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.LPRRead;

public interface UpdateHitService extends DataService<LPRRead, ServiceResponse<LPRRead>> {
}
