/*
 * Status whose responseStatus is "Offline" and whose error list is left null.
 */
package com.raldanor.enforcement.lpr.models.http.response

class GenericOfflineStatus : GenericStatus<GenericLPRError> ("Offline")
