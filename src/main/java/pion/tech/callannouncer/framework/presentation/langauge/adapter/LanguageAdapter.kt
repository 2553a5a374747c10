/*
 * Shows Language items in a RecyclerView through ListAdapter, which diffs submitted lists with
 * LanguageDiffUtils. onCreateViewHolder inflates view_item_language and wraps its binding, and
 * onBindViewHolder hands the item at that position in currentList to the holder. The holder sets
 * the image, selection icon and name, and sends row clicks back to onClickLanguage. Nothing in the
 * adapter changes isSelected.
 */
package pion.tech.callannouncer.framework.presentation.langauge.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ViewItemLanguageBinding
import pion.tech.callannouncer.util.loadImage
import pion.tech.callannouncer.util.setPreventDoubleClick

class LanguageAdapter(
    val onClickLanguage: (Language) -> Unit
) : ListAdapter<Language, LanguageAdapter.LanguageViewHolder>(LanguageDiffUtils()) {

    inner class LanguageViewHolder(val binding: ViewItemLanguageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(language: Language) {
            binding.apply {
                binding.ivMain.loadImage(language.thumbnail)
                // Both branches set the icon because holders are recycled; setting it only when
                // selected would leave a stale tick from an earlier row.
                if (language.isSelected) ivSelect.setImageResource(R.drawable.ic_selected)
                else ivSelect.setImageResource(R.drawable.ic_unselected)

                tvName.text = language.nameCountry
                // The listener captures this bind's item, so a recycled holder reports the
                // language it was last bound to.
                llMain.setPreventDoubleClick {
                    onClickLanguage.invoke(language)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        // attachToRoot is false so RecyclerView adds the view itself; bind then builds the binding
        // from the inflated root.
        val binding = ViewItemLanguageBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.view_item_language, parent, false)
        )
        return LanguageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        holder.bind(currentList[position])
    }
}
