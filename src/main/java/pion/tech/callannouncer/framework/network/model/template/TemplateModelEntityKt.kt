/*
 * Maps a network template to the UI model by moving the nested customField values up to top-level
 * fields.
 */
package pion.tech.callannouncer.framework.network.model.template

fun TemplateModelEntity.toPresentation(): TemplateUIModel {
    // Comparing with true turns a null flag into false, because the UI model's flags can't be
    // null.
    return TemplateUIModel(
        id = this.id,
        name = this.name,
        thumbnail = this.customField.thumbnail,
        image = this.customField.image,
        video = this.customField.video,
        categoryId = this.customField.categoryId,
        defaultButtonCallId = this.customField.defaultButtonCallId,
        isDefaultTemplate = this.customField.isDefaultTemplate == true,
        isPro = this.isPro == true,
    )
}
