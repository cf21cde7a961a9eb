/*
 * Types the change-password reply as a GenericResponse carrying a String payload.
 */
package com.raldanor.enforcement.data.objects.http.settings;

import com.raldanor.enforcement.data.objects.http.GenericResponse;

public class ChangePasswordResponse extends GenericResponse<String> {
}
