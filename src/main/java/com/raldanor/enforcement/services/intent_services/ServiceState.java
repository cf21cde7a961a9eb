/*
 * Lifecycle of an upload pass as broadcast by the upload services.
 */
package com.raldanor.enforcement.services.intent_services;

public enum ServiceState {
    PENDING, STARTED, COMPLETED
}
