/*
 * Models the custom_fields object of a template as Gson reads it from JSON. Every field is
 * nullable, and toPresentation turns a null isDefaultTemplate into false.
 */
package pion.tech.callannouncer.framework.network.model.template

import com.google.gson.annotations.SerializedName

data class TemplateEntity(
    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("image")
    val image: String? = null,

    @SerializedName("video")
    val video: String? = null,

    @SerializedName("categoryId")
    val categoryId: String? = null,

    @SerializedName("defaultButtonCallId")
    val defaultButtonCallId: String? = null,

    @SerializedName("isDefaultTemplate")
    val isDefaultTemplate: Boolean? = false,
)
