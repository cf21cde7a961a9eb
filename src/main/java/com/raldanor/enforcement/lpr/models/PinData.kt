/*
 * Marker interface for the payload a Pin carries; it declares no members.
 */
package com.raldanor.enforcement.lpr.models

interface PinData {

}
