/*
 * Builds map marker drawables that combine up to three icon kinds (HIT, CIP, PEO) from their
 * counts, and caches them per instance. getIcon reduces each count to one of three states (none,
 * one, several) and joins them into a cache key. It decodes and composes bitmaps only when that
 * key is missing. generateIcon picks the pin or cluster resource for each kind and hands the
 * bitmaps to createSingleBitmap, which overlays them with small offsets.
 */
package com.raldanor.enforcement.lpr.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.raldanor.enforcement.lpr.models.PinType

class MapIconProvider(private val context: Context) {

    private val pin = "pin"
    private val cluster = "cluster"
    private val empty = "empty"

    /**
     * Cache keyed by the three count states, so it holds at most 27 entries (3 × 3 × 3).
     */
    private val imagesMap: MutableMap<String, Drawable> = mutableMapOf()

    fun getIcon(hitsCount: Int, cipCount: Int, peoCount: Int): Drawable {
        // Counts (5, 1, 0) give "clusterpinempty", so every count above 1 shares one cached icon.
        val stringIdentifier = "${getStringIdentifier(hitsCount)}${getStringIdentifier(cipCount)}${getStringIdentifier(peoCount)}"

        return imagesMap[stringIdentifier] ?: run {
            generateIcon(hitsCount, cipCount, peoCount).also { imagesMap[stringIdentifier] = it }
        }
    }

    private fun generateIcon(
        hitsCount: Int,
        cipCount: Int,
        peoCount: Int,
    ): Drawable {
        // A count of exactly 1 uses the single pin resource and a larger count uses the cluster
        // resource; zero or negative leaves the kind out.
        val hit: Bitmap? = if (hitsCount <= 0) null else BitmapFactory.decodeResource(context.resources,
            if (hitsCount == 1) PinType.HIT.pinIcon else PinType.HIT.clusterIcon)
        val cip: Bitmap? = if (cipCount <= 0) null else BitmapFactory.decodeResource(context.resources,
            if (cipCount == 1) PinType.CIP.pinIcon else PinType.CIP.clusterIcon)
        val peo: Bitmap? = if (peoCount <= 0) null else BitmapFactory.decodeResource(context.resources,
            if (peoCount == 1) PinType.PEO.pinIcon else PinType.PEO.clusterIcon)

        val items = mutableListOf<Bitmap>()

        // The order HIT, CIP, PEO matters: createSingleBitmap draws the list backwards, so HIT
        // ends up painted on top.
        hit?.let { items.add(it) }
        cip?.let { items.add(it) }
        peo?.let { items.add(it) }

        val finalIcon = createSingleBitmap(items)

        return BitmapDrawable(context.resources, finalIcon)
    }

    private fun getStringIdentifier(itemsCount: Int) =
        if (itemsCount <= 0) empty else if (itemsCount == 1) pin else cluster

    // Draws the bitmaps stacked on one canvas, each one slightly shifted from the next.
    private fun createSingleBitmap(items: List<Bitmap>): Bitmap? {
        if (items.isEmpty()) return null

        // A single bitmap is returned as decoded, with no offset canvas.
        if (items.size == 1) return items[0]

        val itemMaxWidth = items.map { it.width }.maxOf { it }
        val itemMaxHeight = items.map { it.height }.maxOf { it }
        val itemMinWidth = items.map { it.width }.minOf { it }
        val itemMinHeight = items.map { it.height }.minOf { it }
        val itemsMaxWidthCount = items.count { it.width == itemMaxWidth }
        val itemsMaxHeightCount = items.count { it.height == itemMaxHeight }
        // Each item at the largest width adds 12% of that width to the canvas, and each at the
        // largest height adds 1% of the height. Two 100×100 items give a 124×102 canvas.
        val itemsLowWidthReduce = itemMaxWidth * 0.12
        val itemsLowHeightReduce = itemMaxHeight * 0.01
        val itemsWidthReduce = itemMinWidth * 0.12
        val itemsHeightReduce = itemMinHeight * 0.01
        var currentItemMaxWidthOffset = itemsLowWidthReduce * itemsMaxWidthCount
        var currentItemMaxHeightOffset = itemsLowHeightReduce * itemsMaxHeightCount

        // A narrower item starts centred against the widest one, plus 12% of the smallest width
        // for each such item; the next line does the same vertically.
        var currentItemMinWidthOffset = (itemMaxWidth / 2 - itemMinWidth / 2) + (itemsWidthReduce * (items.size - itemsMaxWidthCount))
        var currentItemMidWidthOffset = (itemMaxHeight / 2 - itemMinHeight / 2) + (itemsHeightReduce * (items.size - itemsMaxHeightCount))

        // The canvas takes the pixel config of the first item.
        val bitmap = Bitmap.createBitmap((itemMaxWidth + currentItemMaxWidthOffset).toInt(),
            (itemMaxHeight + currentItemMaxHeightOffset).toInt(), items[0].config)
        val canvas = Canvas(bitmap)
        // Each offset is reduced before drawing. For two 100×100 items, the last is drawn at (12,
        // 1) and the first at (0, 0) over it.
        for (i in items.size - 1 downTo 0) {
            val item = items[i]
            if (item.width == itemMaxWidth) {
                currentItemMaxWidthOffset -= itemsLowWidthReduce
            } else {
                currentItemMinWidthOffset -= itemsWidthReduce
            }
            if (item.height == itemMaxHeight) {
                currentItemMaxHeightOffset -= itemsLowHeightReduce
            } else {
                currentItemMidWidthOffset -= itemsHeightReduce
            }
            canvas.drawBitmap(item,
                if (item.width == itemMaxWidth) currentItemMaxWidthOffset.toFloat() else currentItemMinWidthOffset.toFloat(),
                if (item.height == itemMaxHeight) currentItemMaxHeightOffset.toFloat() else currentItemMidWidthOffset.toFloat(),
                null)
        }
        return bitmap
    }
}
