package pion.tech.callannouncer.framework.presentation.generalsetting.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback for LanguageToSpeech rows: langCode identifies a row, and equals decides
 * whether it redraws.
 */
class LanguageToSpeechDiffUtils : DiffUtil.ItemCallback<LanguageToSpeech>() {
    override fun areItemsTheSame(oldItem: LanguageToSpeech, newItem: LanguageToSpeech) =
        oldItem.langCode == newItem.langCode

    override fun areContentsTheSame(oldItem: LanguageToSpeech, newItem: LanguageToSpeech) = oldItem == newItem
}
