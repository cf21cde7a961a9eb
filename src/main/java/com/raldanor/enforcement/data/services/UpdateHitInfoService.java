/*
 * Declares a data service that takes a list of LPR hit infos and answers with a generic response
 * holding a Note.
 */
package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.http.GenericResponse;
import com.raldanor.enforcement.data.objects.http.Note;
import com.raldanor.enforcement.data.objects.local.LPRHitInfo;

import java.util.List;

public interface UpdateHitInfoService extends DataService<List<LPRHitInfo>, GenericResponse<Note>>{
}
