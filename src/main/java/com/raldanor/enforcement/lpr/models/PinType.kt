/*
 * Gives the visual settings for each pin kind: drawable ids for a single pin and for a cluster,
 * plus padding values. UNKNOWN sets every value to zero.
 */
package com.raldanor.enforcement.lpr.models

import com.raldanor.enforcement.R

enum class PinType(
    val pinIcon: Int,
    val clusterIcon: Int,
    val leftPadding: Float,
    val topPadding: Float,
    val leftPaddingShift: Float
) {
    HIT(
        R.drawable.ic_lpr_hit_pin,
        R.drawable.ic_lpr_hit_cluster,
        21f,
        18f,
        3f
    ),
    CIP(
        R.drawable.ic_cip_pin,
        R.drawable.ic_cip_cluster,
        21f,
        23f,
        3f
    ),
    PEO(
        R.drawable.ic_peo_location_pin,
        R.drawable.ic_peo_cluster,
        21f,
        11f,
        4f
    ),
    UNKNOWN(0, 0,0f,0f, 0f);

    companion object {
        /**
         * Maps only NEW to HIT and CIP to CIP; every other status, UNKNOWN included, gives
         * UNKNOWN. The when has no else branch, so a new LprReadStatus constant must be handled
         * here.
         */
        fun fromStatus(status: LprReadStatus): PinType {
            return when(status) {
                LprReadStatus.IR -> UNKNOWN
                LprReadStatus.VNP -> UNKNOWN
                LprReadStatus.CS -> UNKNOWN
                LprReadStatus.SD -> UNKNOWN
                LprReadStatus.NIV -> UNKNOWN
                LprReadStatus.CI -> UNKNOWN
                LprReadStatus.NEW -> HIT
                LprReadStatus.CIP -> CIP
                LprReadStatus.UNKNOWN -> UNKNOWN
            }
        }
    }
}
