/*
 * One language entry for a list row, with a mutable selected flag and an image source.
 */
package pion.tech.callannouncer.framework.presentation.langauge.adapter

data class Language(
    val nameCountry: String,
    val localeCode: String,
    var isSelected: Boolean = false,
    val thumbnail: String,
)
