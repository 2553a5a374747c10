package pion.tech.callannouncer.framework.presentation.common

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.util.PhoneNumberFormatUtil

fun CommonViewModel.insertPhoneTemplateConfigToSelectedContact(
    listContact: List<ContactUIModel>,
    buttonCallPairFile: Pair<String, String>,
    templateFile: String,
    templateUIModel: TemplateUIModel,
    buttonCallUIModel: ButtonCallUIModel,
    isDefaultConfig: Boolean,
    onSuccess: () -> Unit,
    onError: () -> Unit
) {
    viewModelScope.launch(Dispatchers.IO) {
        // The pair holds the answer background first and the decline background second.
        val bgBtnDecline = buttonCallPairFile.second
        val bgBtnAnswer = buttonCallPairFile.first
        // An image takes precedence over a video. An empty string is stored when neither is set.
        val template = templateUIModel.image ?: templateUIModel.video ?: ""
        val declineButton = buttonCallUIModel.declineButton ?: ""
        val acceptButton = buttonCallUIModel.acceptButton ?: ""

        suspend fun insert(phoneNumber: String) {
            phoneTemplateConfigDAO.insertOrUpdate(
                PhoneTemplateConfig(
                    phoneNumber,
                    templateFile,
                    template,
                    bgBtnDecline,
                    declineButton,
                    bgBtnAnswer,
                    acceptButton,
                    isDefaultConfig
                )
            )
        }

        for (
        contact in listContact
        ) {
            // If formatting throws, the raw number is stored instead, so a contact whose number
            // cannot be formatted still gets a row.
            try {
                insert(PhoneNumberFormatUtil.formatNumber(contact.phoneNumber))
            } catch (e: Exception) {
                // Fall back to the unformatted number
                insert(contact.phoneNumber)
                e.printStackTrace()
            }
        }
        // onSuccess runs on the main thread once every contact has been processed. This includes
        // an empty list.
        withContext(Dispatchers.Main) {
            onSuccess()
        }
    }
}
