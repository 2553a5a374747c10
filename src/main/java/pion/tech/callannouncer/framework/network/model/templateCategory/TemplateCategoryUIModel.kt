/*
 * A template category as the UI shows it, with a selection flag, convertible back to
 * TemplateCategoryModelEntity.
 */
package pion.tech.callannouncer.framework.network.model.templateCategory

data class TemplateCategoryUIModel(
    val id: String,
    val name: String,
    val isSelected: Boolean = false
)

/**
 * Drops isSelected, and always sets status and isPro to false.
 */
fun TemplateCategoryUIModel.toDomain() = TemplateCategoryModelEntity(
    id = this.id,
    name = this.name,
    status = false,
    isPro = false
)
