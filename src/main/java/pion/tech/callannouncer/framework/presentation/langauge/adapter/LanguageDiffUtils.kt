/*
 * Lets DiffUtil match Language rows by locale code and redraw a matched row when any other
 * data-class field differs.
 */
package pion.tech.callannouncer.framework.presentation.langauge.adapter

import androidx.recyclerview.widget.DiffUtil

class LanguageDiffUtils : DiffUtil.ItemCallback<Language>() {
    override fun areItemsTheSame(oldItem: Language, newItem: Language) = oldItem.localeCode == newItem.localeCode

    override fun areContentsTheSame(oldItem: Language, newItem: Language) = oldItem == newItem
}
