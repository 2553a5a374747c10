/*
 * A plain contact record with no JSON annotations, which toPresentation copies into a
 * ContactUIModel that starts unselected.
 */
package pion.tech.callannouncer.framework.network.model.contact

data class ContactEntity(
    val name: String,
    val phoneNumber: String,
    val photoUri: String? = null
)

fun ContactEntity.toPresentation() = ContactUIModel(
    name = this.name,
    phoneNumber = this.phoneNumber,
    photoUri = this.photoUri
)
