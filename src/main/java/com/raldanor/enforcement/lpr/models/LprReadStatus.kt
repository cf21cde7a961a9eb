/*
 * Pairs each read status with its numeric id and a readable label.
 */
package com.raldanor.enforcement.lpr.models

enum class LprReadStatus(val id: Int, val description: String) {
    IR(30, "Invalid Read"),
    VNP(21, "Vehicle not Found"),
    CS(22, "Customer Service"),
    SD(23, "Supervisor dismiss"),
    NIV(20, "Not in Violation"),
    CI(10, "Citation Issued"),
    NEW(1, "New record"),
    CIP(2, "Citation in Progress"),
    UNKNOWN(-1, "Unknown"),
    ;

    companion object {

        @JvmStatic
        fun valueOf(id: Int) : LprReadStatus {
            values().forEach {
                if (it.id == id) {
                    return it
                }
            }

            return UNKNOWN
        }
    }
}
