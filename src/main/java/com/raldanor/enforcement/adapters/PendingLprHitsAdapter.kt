/*
 * Registers the single row type for pending hits, mapping view type 1 to its layout, view binding
 * class and holder constructor.
 */
package com.raldanor.enforcement.adapters

import com.raldanor.enforcement.R
import com.raldanor.enforcement.databinding.ItemPendingLprHitBinding
import com.raldanor.enforcement.lpr.base.BaseAdapter
import com.raldanor.enforcement.lpr.base.HolderData

class PendingLprHitsAdapter : BaseAdapter() {
    override val HOLDERS = mapOf(
            VIEW_TYPE_LPR_PENDING_HIT to HolderData(
                    R.layout.item_pending_lpr_hit,
                    ItemPendingLprHitBinding::class.java,
                    holderFactory = ::PendingLprHitHolder)
    )

    companion object {
        // Must stay equal to PendingLprHitViewModel.itemViewType, or those items find no HOLDERS
        // entry.
        const val VIEW_TYPE_LPR_PENDING_HIT = 1
    }
}
