package com.raldanor.enforcement.lpr.base

import android.view.View
import androidx.viewbinding.ViewBinding

/**
 * Describes a view type: its view id, binding class and view holder factory.
 */
class HolderData (  val viewId: Int,
                    val bindingClass: Class<out ViewBinding>,
                    val holderFactory: (View, ViewBinding) -> IBaseViewHolder<out BaseItemViewModel>)
