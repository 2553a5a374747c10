/*
 * Shows a list of LanguageToSpeech entries in a RecyclerView and hands the tapped entry to the
 * caller's callback. Each row is inflated from item_language_text_to_speech and filled through
 * data binding. Rows read their items from ListAdapter's currentList, and
 * LanguageToSpeechDiffUtils compares the old and new lists when a new one is submitted.
 */
package pion.tech.callannouncer.framework.presentation.generalsetting.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import pion.tech.callannouncer.R
import pion.tech.callannouncer.databinding.ItemLanguageTextToSpeechBinding
import pion.tech.callannouncer.util.setPreventDoubleClick

class LanguageToSpeechAdapter(val onClickItem: (language: LanguageToSpeech) -> Unit) :
    ListAdapter<LanguageToSpeech, LanguageToSpeechAdapter.ViewHolder>(LanguageToSpeechDiffUtils()) {
    inner class ViewHolder(val binding: ItemLanguageTextToSpeechBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(language: LanguageToSpeech) {
            binding.language = language
            // The listener is set again on every bind, so a recycled row reports the entry it now
            // shows, not one it showed before.
            binding.mView.setPreventDoubleClick {
                onClickItem.invoke(language)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLanguageTextToSpeechBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_language_text_to_speech, parent, false)
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position])
    }

}
