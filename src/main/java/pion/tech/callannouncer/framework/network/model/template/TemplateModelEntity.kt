/*
 * Models one template record from the network JSON: id, name, status and the is_pro flag, with its
 * media and category data nested in customField.
 */
package pion.tech.callannouncer.framework.network.model.template

import com.google.gson.annotations.SerializedName

data class TemplateModelEntity(
    @SerializedName("id")
    val id: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("status")
    val status: Boolean,

    @SerializedName("is_pro")
    val isPro: Boolean? = null,

    @SerializedName("custom_fields")
    val customField: TemplateEntity,
) {

}
