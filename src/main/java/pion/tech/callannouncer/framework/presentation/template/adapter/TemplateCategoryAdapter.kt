/*
 * Shows a row of selectable template categories. Each row's colours come from its isSelected flag,
 * and a tap sends the row's model to the listener. The adapter never changes selection itself, so
 * a new highlight appears only when the caller submits a list with updated flags. Rows are matched
 * by id and rebound when equality reports a difference.
 */
package pion.tech.callannouncer.framework.presentation.template.adapter

import android.graphics.Color
import androidx.recyclerview.widget.DiffUtil
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemTemplateCategoryBinding
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryUIModel
import pion.tech.callannouncer.framework.presentation.common.BaseListAdapter
import pion.tech.callannouncer.util.setBackgroundTint
import pion.tech.callannouncer.util.setPreventDoubleClick

class TemplateCategoryAdapter : BaseListAdapter<TemplateCategoryUIModel, ItemTemplateCategoryBinding>(
object : DiffUtil.ItemCallback<TemplateCategoryUIModel>() {
    override fun areContentsTheSame(
        oldItem: TemplateCategoryUIModel, newItem: TemplateCategoryUIModel
    ): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(
        oldItem: TemplateCategoryUIModel, newItem: TemplateCategoryUIModel
    ): Boolean {
        // Rows keep their identity by id, and the equality check above decides whether a kept row
        // is rebound.
        return oldItem.id == newItem.id
    }
}
) {
    interface Listener {
        fun onCategoryClick(item: TemplateCategoryUIModel)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // Every view type uses this one layout.
    override fun getLayoutRes(viewType: Int): Int {
        return R.layout.item_template_category
    }

    override fun bindView(
        binding: ItemTemplateCategoryBinding,
        item: TemplateCategoryUIModel,
        position: Int
    ) {
        binding.apply {
            // Selected rows get a tinted background and accent text, while other rows get neutral
            // colours. Both branches set both views, so a recycled row never keeps its old
            // colours.
            if (item.isSelected) {
                mView.setBackgroundTint(Color.parseColor("#F0F8FF"))
                tvName.setTextColor(Color.parseColor("#4894FE"))
            } else {
                tvName.setTextColor(Color.parseColor("#737373"))
                mView.setBackgroundTint(Color.parseColor("#FAFAFA"))
            }
            tvName.text = item.name

            // The handler is set again on each bind, so it reports the item now shown in the row.
            root.setPreventDoubleClick {
                listener?.onCategoryClick(item)
            }
        }
    }
}
