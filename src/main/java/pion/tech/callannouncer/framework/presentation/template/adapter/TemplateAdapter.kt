/*
 * Shows a list of call-screen templates in which some entries hold an ad instead of a template.
 * Each entry's view type depends on whether adsItem is set, and that type picks the row layout;
 * bindView then branches on which binding class was inflated. Template rows show a spinning loader
 * until the thumbnail callbacks swap it for the content, load the accept and decline button
 * images, and pass taps to the listener. Ad rows inflate a native ad layout and hand it to
 * showLoadedNative on the fragment, so an ad row bound before setFragment stays empty.
 */
package pion.tech.callannouncer.framework.presentation.template.adapter

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import pion.datlt.libads.utils.adsuntils.showLoadedNative
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemTemplateBinding
import pion.tech.callannouncer.databinding.ViewItemNativeTemplateBinding
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.presentation.common.BaseListAdapter
import pion.tech.callannouncer.framework.presentation.template.TemplateFragment
import pion.tech.callannouncer.util.loadImage
import pion.tech.callannouncer.util.loadWithCallback
import pion.tech.callannouncer.util.animRotation
import pion.tech.callannouncer.util.setPreventDoubleClick

class TemplateAdapter : BaseListAdapter<TemplateWithButtonCall, ViewDataBinding>(
object : DiffUtil.ItemCallback<TemplateWithButtonCall>() {
    override fun areContentsTheSame(
        oldItem: TemplateWithButtonCall, newItem: TemplateWithButtonCall
    ): Boolean {
        // This is only reached for pairs that already passed the equality check below, so
        // returning true agrees with what a content comparison would give.
        return true
    }

    override fun areItemsTheSame(oldItem: TemplateWithButtonCall, newItem: TemplateWithButtonCall): Boolean {
        // Entries are matched by full equality, so an entry whose fields change counts as a
        // removal plus an insertion, not an in-place update.
        return oldItem == newItem
    }
}
) {
    companion object {
        const val ITEM_TYPE_NORMAL = 0
        const val ITEM_TYPE_ADS = 1
    }

    interface Listener {
        fun onItemClick(item: TemplateWithButtonCall)
    }

    // While no listener is set, row taps are ignored.
    private var listener: Listener? = null
    private var fragment: TemplateFragment? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setFragment(fragment: TemplateFragment) {
        this.fragment = fragment
    }

    override fun getLayoutRes(viewType: Int): Int {
        return if (viewType == ITEM_TYPE_ADS) {
            R.layout.view_item_native_template
        } else {
            R.layout.item_template
        }
    }

    // An entry with adsItem set gets ITEM_TYPE_ADS, which getLayoutRes maps to
    // view_item_native_template; any other entry gets item_template.
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position).adsItem != null) {
            ITEM_TYPE_ADS
        } else {
            ITEM_TYPE_NORMAL
        }
    }

    override fun bindView(binding: ViewDataBinding, item: TemplateWithButtonCall, position: Int) {
        if (binding is ItemTemplateBinding) {
            binding.apply {
                ivLoading.animRotation()
                // The first callback hides the content behind the loader, and the second swaps
                // them back. INVISIBLE keeps the card's size while it is hidden.
                ivTemplate.loadWithCallback(
                    item.template?.thumbnail,
                    {
                        llLoading.visibility = View.VISIBLE
                        clContent.visibility = View.INVISIBLE
                    },
                    {
                        llLoading.visibility = View.GONE
                        clContent.visibility = View.VISIBLE
                    },
                    { }
                )
                ivAccept.loadImage(item.buttonCall?.acceptButton)
                ivDecline.loadImage(item.buttonCall?.declineButton)

                // The handler is set again on each bind, so a recycled row reports the item it
                // currently shows.
                root.setPreventDoubleClick {
                    listener?.onItemClick(item)
                }
            }
        }

        if (binding is ViewItemNativeTemplateBinding) {
            binding.apply {
                // The layout is inflated without a parent and passed to showLoadedNative along
                // with the row's adViewGroup and layoutAds. Missing config or space names are sent
                // as empty strings.
                val adLayout = LayoutInflater.from(binding.root.context)
                    .inflate(R.layout.layout_native_template_list, null)
                fragment?.showLoadedNative(
                    item.adsItem?.configName ?: "",
                    item.adsItem?.spaceName ?: "",
                    true,
                    null,
                    "143:251",
                    adLayout,
                    false,
                    adViewGroup,
                    layoutAds
                ) { }
            }
        }
    }
}
