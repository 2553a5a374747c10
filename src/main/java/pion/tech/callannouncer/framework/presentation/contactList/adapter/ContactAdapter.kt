/*
 * Shows contacts as list rows, each with a selected or unselected marker, an initial letter, the
 * name and the phone number. Taps go to one optional listener. For diffing, the phone number is a
 * row's identity and full equality decides whether its contents changed, so items whose number
 * stays the same are updated in place rather than re-inserted.
 */
package pion.tech.callannouncer.framework.presentation.contactList.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemContactBinding
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.presentation.common.BaseListAdapter
import pion.tech.callannouncer.util.setPreventDoubleClick

@SuppressLint("SetTextI18n")
class ContactAdapter : BaseListAdapter<ContactUIModel, ItemContactBinding>(
    object : DiffUtil.ItemCallback<ContactUIModel>() {
        override fun areItemsTheSame(
            oldItem: ContactUIModel,
            newItem: ContactUIModel
        ): Boolean {
            // Two contacts with the same phone number count as the same row even if their names
            // differ.
            return oldItem.phoneNumber == newItem.phoneNumber
        }

        override fun areContentsTheSame(
            oldItem: ContactUIModel,
            newItem: ContactUIModel
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    // Stays null until setListener is called, and taps made before then are dropped by the safe
    // call below.
    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    interface Listener {
        fun onContactClick(item: ContactUIModel)
    }

    override fun getLayoutRes(viewType: Int): Int = R.layout.item_contact
    override fun bindView(
        binding: ItemContactBinding,
        item: ContactUIModel,
        position: Int
    ) {
        if (item.isSelected) {
            binding.ivSelect.setImageResource(R.drawable.iv_select_contact)
        } else {
            binding.ivSelect.setImageResource(R.drawable.iv_unselect_contact)
        }

        // An empty name has no first character and shows "#", while "Anna" shows "A".
        binding.tvFirstChar.text = item.name.firstOrNull()?.toString()
            ?: ("#")
        binding.tvName.text = item.name
        binding.tvPhoneNumber.text = item.phoneNumber
        // The lambda captures the item from this bind, so a recycled view reports whichever item
        // it was last bound to.
        binding.root.setPreventDoubleClick {
            listener?.onContactClick(item)
        }
    }
}
