/*
 * Map marker item for the clustering library that carries a PinType and a PinData payload.
 * Position, snippet and title are set only by the secondary constructor.
 */
package com.raldanor.enforcement.lpr.models

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

class Pin(
    val pinType: PinType,
    val data: PinData
): ClusterItem {

    /**
     * Uses lateinit because the primary constructor leaves these fields unset, so the getters
     * throw UninitializedPropertyAccessException until the fields are assigned.
     */
    private lateinit var position: LatLng
    private lateinit var snippet: String
    private lateinit var title: String

    constructor(
        position: LatLng,
        snippet: String,
        title: String,
        pinType: PinType,
        data: PinData
    ) : this(pinType, data) {
        this.snippet = snippet
        this.title = title
        this.position = position
    }

    override fun getSnippet(): String {
        return snippet
    }

    @Suppress("UNUSED")
    fun setTitle(title: String) {
        this.title = title
    }

    override fun getTitle(): String {
        return title
    }

    override fun getPosition(): LatLng {
        return position
    }

    /**
     * Compares type, snippet, position and data but not title, so setTitle leaves equality
     * unchanged.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Pin

        if (pinType != other.pinType) return false
        if (snippet != other.snippet) return false
        if (position != other.position) return false
        if (data != other.data) return false

        return true
    }

    /**
     * Hashes the same four fields that equals compares, so equal pins give equal hashes.
     */
    override fun hashCode(): Int {
        var result = pinType.hashCode()
        result = 31 * result + snippet.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + data.hashCode()
        return result
    }


}
