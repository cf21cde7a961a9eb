package com.raldanor.enforcement.data.services;

import com.raldanor.enforcement.data.objects.MobileUser;
import com.raldanor.enforcement.data.objects.http.RequestAuthentication;

/**
 * Logs a user in and emits the authenticated MobileUser.
 */
public interface AuthenticationService extends DataService<RequestAuthentication, MobileUser> {
}
