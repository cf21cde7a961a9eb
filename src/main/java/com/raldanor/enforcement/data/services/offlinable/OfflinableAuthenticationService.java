/*
 * Handles authentication: a RequestAuthentication goes to the network service, and a MobileUser
 * comes back from it or, after a ServiceException with error code -1, from odcService.
 */
package com.raldanor.enforcement.data.services.offlinable;

import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;
import com.raldanor.enforcement.data.services.AuthenticationService;

public class OfflinableAuthenticationService extends OfflinableDataService<RequestAuthentication, MobileUser> implements AuthenticationService {
    public OfflinableAuthenticationService(AuthenticationService networkService, AuthenticationService odcService) {
        super(networkService, odcService);
    }
}
