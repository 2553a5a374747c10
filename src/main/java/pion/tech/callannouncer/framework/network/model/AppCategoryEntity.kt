package pion.tech.callannouncer.framework.network.model

import com.google.gson.annotations.SerializedName

/**
 * One app category of the API; AppIdResultCollector picks the ids of "Template",
 * "TemplateCategory" and "ButtonCall" by name.
 */
data class AppCategoryEntity(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
