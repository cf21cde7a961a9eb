/*
 * A vertical block that shows a vehicle's model and colour, its plate state and number, and a
 * description. Every constructor inflates the same view binding into it. Callers chain initialize
 * and a background setter, each of which returns the same instance. Backgrounds go on the inner
 * container, not on this layout.
 */
package com.raldanor.enforcement.lpr.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.raldanor.enforcement.databinding.ItemVehicleDetailsBinding
import com.raldanor.enforcement.lpr.utils.toStringOrNA

class VehicleDetailsLayout : LinearLayout {

    /**
     * Holds the inflated views, which are attached to this layout as its children.
     */
    var binding: ItemVehicleDetailsBinding

    constructor(context: Context?) : super(context) {
        binding = ItemVehicleDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        binding = ItemVehicleDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ItemVehicleDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = ItemVehicleDetailsBinding.inflate(LayoutInflater.from(context), this, true)
        this.orientation = VERTICAL
    }

    fun initialize(
        carModel: String,
        carColor: String,
        state: String,
        plateNumber: String,
        description: String
    ): VehicleDetailsLayout {
        // Each pair is joined with " / ", so model "Civic" and colour "Red" give "Civic / Red".
        // Each side first passes through toStringOrNA.
        binding.tvCarInfo.text = "${carModel.toStringOrNA()} / ${carColor.toStringOrNA()}"
        binding.tvPlatesInfo.text = "${state.toStringOrNA()} / ${plateNumber.toStringOrNA()}"
        binding.tvDescription.text = description.toStringOrNA()
        return this
    }

    fun setBackgroundDrawableM(id: Int): VehicleDetailsLayout {
        binding.container.background = ContextCompat.getDrawable(context, id)
        return this
    }

    fun setBackgroundColorM(id: Int): VehicleDetailsLayout {
        // The value goes straight to setBackgroundColor, so it must be a resolved colour integer.
        // It is not a resource ID, which setBackgroundDrawableM expects.
        binding.container.setBackgroundColor(id)
        return this
    }
}
