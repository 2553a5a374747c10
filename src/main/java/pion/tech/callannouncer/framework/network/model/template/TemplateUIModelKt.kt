/*
 * Turns a UI template back into the network shape by nesting its media, category and button fields
 * under customField.
 */
package pion.tech.callannouncer.framework.network.model.template

fun TemplateUIModel.toDomain():TemplateModelEntity{
    // The UI model has no status, so status is always set to false here.
    return TemplateModelEntity(
        id = this.id,
        name = this.name,
        status = false,
        isPro = this.isPro,
        customField = TemplateEntity(
            thumbnail = this.thumbnail,
            image = this.image,
            video = this.video,
            categoryId = this.categoryId,
            defaultButtonCallId = this.defaultButtonCallId,
            isDefaultTemplate = this.isDefaultTemplate,
        )
    )
}
