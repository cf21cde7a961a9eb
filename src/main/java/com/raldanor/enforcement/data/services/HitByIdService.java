package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.LPRRead;

/**
 * One LPR read, by its id.
 */
public interface HitByIdService extends DataService<String, ServiceResponse<LPRRead>> {
}
