/*
 * Adapter for the LPR read list, with one view type bound to the item_lpr_read layout. Changing
 * the mode or the check-all state never edits items in place. Instead, every ItemViewModel is
 * rebuilt with the new value and the whole list is redrawn.
 */
package com.raldanor.enforcement.lpr.list

import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemLprReadBinding
import com.raldanor.enforcement.lpr.base.BaseAdapter
import com.raldanor.enforcement.lpr.base.BaseItemViewModel
import com.raldanor.enforcement.lpr.base.HolderData

class LprListAdapter : BaseAdapter() {

    companion object {
        const val VIEW_TYPE_LPR_ITEM = 1
    }

    /**
     * Setting the mode also resets every item's selected flag to false. Switching between VIEW and
     * DISMISS therefore always starts with nothing selected.
     */
    var mode : Mode = Mode.VIEW
        set(value) {
            field = value
            // Rebuild items with the new mode and clear their selection
            dataSet = this.dataSet.asSequence().map {
                // Every item in dataSet must be an ItemViewModel, or this cast throws
                // ClassCastException.
                it as ItemViewModel
                ItemViewModel(
                    it.time,
                    it.plate,
                    it.url,
                    it.isClaimed,
                    false,
                    it.lprRead,
                    it.uiEvents,
                    value
                )
            }.toMutableList()
            this.notifyDataSetChanged()
        }

    /**
     * Rebuilds each item with the given checked flag, keeping its mode and other fields. For
     * example, checkAll(true) on five rows yields five checked copies.
     */
    fun checkAll(checked: Boolean) {
        dataSet = this.dataSet.asSequence().map {
            it as ItemViewModel
            ItemViewModel(
                it.time,
                it.plate,
                it.url,
                it.isClaimed,
                checked,
                it.lprRead,
                it.uiEvents,
                it.adapterMode
            )
        }.toMutableList()
        this.notifyDataSetChanged()
    }

    /**
     * Maps VIEW_TYPE_LPR_ITEM to its layout, binding class and holder constructor for the base
     * adapter.
     */
    public override val HOLDERS: Map<Int, HolderData> = mapOf(
        VIEW_TYPE_LPR_ITEM to HolderData(R.layout.item_lpr_read, ItemLprReadBinding::class.java, ::ItemHolder)
    )
}
