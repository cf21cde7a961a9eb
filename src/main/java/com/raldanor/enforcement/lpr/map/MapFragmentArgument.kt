/*
 * Carries optional map bounds and a from-list flag into the map fragment through a Parcel.
 * writeToParcel writes the bounds first and then 1 or 0, and the Parcel constructor reads them
 * back in that order. CREATOR rebuilds instances through that constructor.
 */
package com.raldanor.enforcement.lpr.map

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Accepts data provided to Map Fragment at creation time
 */
class MapFragmentArgument(val bounds: LatLngBounds?,
                          val isFromListView: Boolean) : FragmentArgument {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(bounds, flags)
        dest.writeInt((if (isFromListView) 1 else 0))
    }

    override fun describeContents(): Int {
        return 0
    }

    constructor(source: Parcel) : this(
            source.readParcelable<LatLngBounds>(LatLngBounds::class.java.classLoader),
            1 == source.readInt()
    )

    companion object {
        // @JvmField exposes CREATOR as the static field that Parcelable requires.
        @JvmField
        val CREATOR: Parcelable.Creator<MapFragmentArgument> = object : Parcelable.Creator<MapFragmentArgument> {
            override fun createFromParcel(source: Parcel): MapFragmentArgument {
                return MapFragmentArgument(source)
            }

            override fun newArray(size: Int): Array<MapFragmentArgument?> {
                return arrayOfNulls(size)
            }
        }
    }
}
