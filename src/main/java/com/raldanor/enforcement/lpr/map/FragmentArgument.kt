/*
 * Marker for fragment arguments that must be passable as Parcelable.
 */
package com.raldanor.enforcement.lpr.map

import android.os.Parcelable

interface FragmentArgument: Parcelable
