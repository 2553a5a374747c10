/*
 * Gson fills this from a JSON item whose custom_fields object nests the button strings, and
 * toPresentation flattens it into a ButtonCallUIModel.
 */
package pion.tech.callannouncer.framework.network.model.buttonCall

import com.google.gson.annotations.SerializedName

data class ButtonCallModelEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("is_pro")
    val isPro: Boolean? = null,
    @SerializedName("custom_fields")
    val customField: ButtonCallEntity
)

/**
 * Drops status and isPro, and passes a null decline or accept value through unchanged.
 */
fun ButtonCallModelEntity.toPresentation() = ButtonCallUIModel(
    id = this.id,
    name = this.name,
    declineButton = this.customField.declineButton,
    acceptButton = this.customField.acceptButton
)
