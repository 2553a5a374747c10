/*
 * A contact record for the UI, where isSelected stays false unless set explicitly.
 */
package pion.tech.callannouncer.framework.network.model.contact

data class ContactUIModel(
    val name: String,
    val phoneNumber: String,
    val photoUri: String? = null,
    val isSelected: Boolean = false
)
