/*
 * Gson model of a template category with status and an optional is_pro. toPresentation keeps only
 * id and name, and leaves the selection false.
 */
package pion.tech.callannouncer.framework.network.model.templateCategory

import com.google.gson.annotations.SerializedName

data class TemplateCategoryModelEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("status")
    val status: Boolean,
    @SerializedName("is_pro")
    val isPro: Boolean? = null
)

fun TemplateCategoryModelEntity.toPresentation() = TemplateCategoryUIModel(
    id = this.id,
    name = this.name
)
