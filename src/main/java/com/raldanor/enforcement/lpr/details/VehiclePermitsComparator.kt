/*
 * Orders vehicle permits by handing each comparison to Utils.compareVehiclePermits, so the
 * ordering can be passed anywhere a Comparator is accepted, such as sortedWith.
 */
package com.raldanor.enforcement.lpr.details

import com.raldanor.enforcement.data.objects.VehiclePermit
import com.raldanor.enforcement.util.Utils

class VehiclePermitsComparator : Comparator<VehiclePermit> {
    override fun compare(o1: VehiclePermit, o2: VehiclePermit): Int {
        return Utils.compareVehiclePermits(o1, o2)
    }
}
