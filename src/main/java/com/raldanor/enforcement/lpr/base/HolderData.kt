package com.raldanor.enforcement.lpr.base

import androidx.viewbinding.ViewBinding
import kotlin.reflect.KFunction

/**
 * Describes a view type: its view id, binding class and view holder factory.
 */
class HolderData (  val viewId: Int,
                    val bindingClass: Class<out ViewBinding>,
                    val holderFactory: KFunction<IBaseViewHolder<out BaseItemViewModel>>)
