/*
 * Integer codes marking a setting as required, optional or disabled.
 */
package com.raldanor.enforcement.Settings;

public interface FieldSetting {
    int REQUIRED = 1;
    int OPTIONAL = 2;
    int DISABLED = 3;
}
