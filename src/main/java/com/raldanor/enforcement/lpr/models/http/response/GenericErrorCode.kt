/*
 * Error codes that are matched by constant name, each with a readable description. EXCEPTION and
 * UNKNOWN are general cases.
 */
package com.raldanor.enforcement.lpr.models.http.response

enum class GenericErrorCode(val description: String) {
    LPRCONFLICT("LPR Read record ID already exists and cannot be added"),
    INVALIDBASE64IMAGE("Not a valid base64 image"),
    INVALIDSTATUS("LPR Read Status does not exist"),
    LPRENFORCEMENTZONENOTFOUND("Enforcement Zone ID does not exist"),
    CUSTOMERIDMISMATCH("Customer ID in the User Token does not match the Customer ID in the request"),
    CUSTOMERIDMISMATCHLPRREAD("Customer ID in the User Token does not match the Customer ID associated with the LPR Read Record"),
    LPRREADIMAGENOTFOUND("LPR Read Image not found"),
    LPRREADNOTFOUND("LPR Read record not found"),
    OBJECTSTORAGECOMMUNICATIONERROR("Communication error with the Object Storage Service"),
    THUMBNAILCREATIONERROR("Error creating a thumbnail image"),
    EXCEPTION ("General exception"),
    UNKNOWN("Unknown exception"),
    ;

    companion object {

        /**
         * Matches on the exact constant name. A null input makes !! throw NullPointerException,
         * and a name with no match makes valueOf throw IllegalArgumentException. The catch handles
         * both, so null or "lprconflict" in lower case gives UNKNOWN.
         */
        fun getValue(errorCode: String?) : GenericErrorCode {
            return try {
                GenericErrorCode.valueOf(errorCode!!)
            } catch (e : Exception) {
                UNKNOWN
            }
        }
    }
}
