package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.http.PostLPRRead;
import com.raldanor.enforcement.data.objects.local.LPRRead;

/**
 * Creates LPR hits and answers with the reads the server stored.
 */
public interface CreateHitsService extends DataService<PostLPRRead[], ServiceResponse<LPRRead[]>> {
}
