package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.local.CitationError;

/**
 * Sends one stored citation error to the server.
 */
public interface ErrorPublishService extends DataService<CitationError, CitationError> {
}
