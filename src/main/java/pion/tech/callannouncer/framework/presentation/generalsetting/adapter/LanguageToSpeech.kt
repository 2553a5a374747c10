/*
 * Holds one speech language entry: its code, country and a changeable selection flag.
 */
package pion.tech.callannouncer.framework.presentation.generalsetting.adapter

data class LanguageToSpeech(
    val langCode: String,
    val langCountry: String,
    var isSelect: Boolean
)
