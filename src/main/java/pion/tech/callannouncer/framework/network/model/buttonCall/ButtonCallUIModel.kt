/*
 * Parcelize generates the Parcelable code, so this flattened button model can be put into a Bundle
 * or Intent.
 */
package pion.tech.callannouncer.framework.network.model.buttonCall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ButtonCallUIModel(
    val id: String,
    val name: String,
    val declineButton: String? = null,
    val acceptButton: String? = null
): Parcelable
