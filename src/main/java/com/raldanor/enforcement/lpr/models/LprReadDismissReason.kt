/*
 * Lists the reasons a read can be dismissed, each tied to the LprReadStatus it records, and offers
 * a filtered set for choices shown to the user.
 */
package com.raldanor.enforcement.lpr.models

enum class LprReadDismissReason(
    val description: String,
    val lprReadStatus: LprReadStatus,
) {
    INVALID_READ(
        "Invalid Read",
        LprReadStatus.IR,
    ),
    VEHICLE_NOT_IN_VIOLATION(
        "Vehicle not in Violation",
        LprReadStatus.NIV,
    ),
    VEHICLE_NOT_FOUND(
        "Vehicle not Found",
        LprReadStatus.VNP,
    ),
    CUSTOMER_SERVICE(
        "Customer Service",
        LprReadStatus.CS,
    ),
    SUPERVISOR_DISMISS(
        "Supervisor dismiss",
        LprReadStatus.SD,
    ),
    ;

    /**
     * Returns the description, so any string conversion of a constant gives readable text, for
     * example "Invalid Read", rather than the constant name.
     */
    override fun toString(): String {
        return description
    }

    /**
     * Exposes the dismiss reasons the user may pick; supervisor dismiss is left out.
     * */
    companion object {
        fun userVisibleValues(): Array<LprReadDismissReason> {
            // Filters a fresh copy of all constants, so this array keeps declaration order.
            return values().filter { it != SUPERVISOR_DISMISS }.toTypedArray()
        }
    }
}
