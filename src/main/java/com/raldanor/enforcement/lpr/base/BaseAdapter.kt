/*
 * Adapter base that resolves each row's holder through the subclass's HOLDERS registry: the item's
 * itemViewType picks an entry, whose binding class is inflated reflectively and passed with its
 * root to the holder factory.
 */
package com.raldanor.enforcement.lpr.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseAdapter (): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Assigning a new list refreshes every row, but changing the list in place does not notify the
     * adapter.
     */
    var dataSet: MutableList<BaseItemViewModel> = ArrayList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Calls the binding's static inflate(LayoutInflater, ViewGroup, Boolean) with
        // attachToParent false; a view type missing from HOLDERS makes the cast throw.
        val binding = HOLDERS[viewType]?.bindingClass?.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                ?.invoke(null, LayoutInflater.from(parent.context), parent, false) as ViewBinding
        val holder = HOLDERS[viewType]?.holderFactory?.invoke(binding.root, binding)
        holder?.injectDependencies()
        return holder as RecyclerView.ViewHolder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is IBaseViewHolder<*> -> holder.bind(dataSet[position])
        else -> {}
    }

    /**
     * Lets IBaseViewHolder holders release row state before reuse.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is IBaseViewHolder<*>) holder.unbind()
        super.onViewRecycled(holder)
    }

    override fun getItemCount() = dataSet.size

    override fun getItemViewType(position: Int) = dataSet[position].itemViewType

    abstract val HOLDERS: Map<Int, HolderData>

}
