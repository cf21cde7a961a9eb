package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.http.RequestOAuth2;
import com.raldanor.enforcement.data.objects.http.ResponseOAuth2;

/**
 * OAuth2 password-grant login for the LPR server.
 */
public interface OAuth2Service extends DataService<RequestOAuth2, ResponseOAuth2> {
}
