/*
 * Gson maps the JSON keys declineButton and acceptButton onto these fields, and a missing key
 * leaves its field null.
 */
package pion.tech.callannouncer.framework.network.model.buttonCall

import com.google.gson.annotations.SerializedName

data class ButtonCallEntity (
    @SerializedName("declineButton")
    val declineButton: String? = null,
    @SerializedName("acceptButton")
    val acceptButton: String? = null
)
