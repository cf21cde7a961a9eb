/*
 * Declares a batch data service that updates an array of LPRRead and answers with a list response
 * plus LPR error information.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.LPRRead;
import com.raldanor.enforcement.lpr.models.http.response.GenericLPRError;
import com.raldanor.enforcement.lpr.models.http.response.GenericListResponse;

public interface UpdateHitsService extends DataService<LPRRead[], GenericListResponse<LPRRead,GenericLPRError>>{
}
