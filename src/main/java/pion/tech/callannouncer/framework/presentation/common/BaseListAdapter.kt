/*
 * Base for ListAdapters whose rows use data binding. Subclasses name a layout per view type and
 * bind one item. The holder keeps the inflated binding, and each bind passes getItem(position) to
 * bindView. The constructor's callback drives the list diffing.
 */
package pion.tech.callannouncer.framework.presentation.common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VB : ViewDataBinding>(diffCallback: DiffUtil.ItemCallback<T>) :
    ListAdapter<T, BaseListAdapter.BaseViewHolder<VB>>(diffCallback) {

    class BaseViewHolder<VB : ViewDataBinding>(val binding: VB) : RecyclerView.ViewHolder(binding.root)

    abstract fun getLayoutRes(viewType: Int): Int

    abstract fun bindView(binding: VB, item: T, position: Int)

    /**
     * attachToRoot is false because RecyclerView adds the item view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BaseViewHolder<VB>(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutRes(viewType), parent, false)
    )

    override fun onBindViewHolder(holder: BaseViewHolder<VB>, position: Int) =
        bindView(holder.binding, getItem(position), position)
}
