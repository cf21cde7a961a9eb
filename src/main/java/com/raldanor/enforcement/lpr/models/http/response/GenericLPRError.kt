/*
 * Turns a server error entry into a ServiceException with the fixed code -100.
 */
package com.raldanor.enforcement.lpr.models.http.response

import com.raldanor.enforcement.data.services.DataService

class GenericLPRError(val identifier: String?,
                      override val message: String?,
                      val errorCode: String?
) : DataService.ServiceException(-100) {
    /**
     * Gives -4 for the three not-found codes; every other code uses the superclass value.
     */
    override val error: Int
        get() = when(genericErrorCode) {
            GenericErrorCode.LPRENFORCEMENTZONENOTFOUND -> -4
            GenericErrorCode.LPRREADIMAGENOTFOUND -> -4
            GenericErrorCode.LPRREADNOTFOUND -> -4
            else -> super.error
        }

    override val errorMessage: String
        get() {
            // The default message or error code description
            return message ?: genericErrorCode.description
        }

    /**
     * Parses errorCode again on each access, so a null or unmatched string gives UNKNOWN.
     */
    val genericErrorCode: GenericErrorCode
        get() = GenericErrorCode.getValue(errorCode)
}
