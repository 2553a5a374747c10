/*
 * Parcelable pair of config and space names, passable through Bundles and Intents.
 */
package pion.tech.callannouncer.framework.network.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AdsTemplateItem(
    val configName: String,
    val spaceName: String
) : Parcelable
