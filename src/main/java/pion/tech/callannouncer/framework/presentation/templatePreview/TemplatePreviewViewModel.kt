/*
 * A view model for the template preview screen that forwards media-type and video-file lookups to
 * the template repository and keeps a list of contacts in a state flow. Loading the contacts
 * starts as soon as the view model is created. listContact holds an empty list until the first
 * successful result arrives.
 */
package pion.tech.callannouncer.framework.presentation.templatePreview

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.contact.toPresentation
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository
import pion.tech.callannouncer.framework.network.repository.template.TypeTemplateMedia
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel
import pion.tech.callannouncer.framework.presentation.common.launchIO
import pion.tech.callannouncer.util.Result

@HiltViewModel
class TemplatePreviewViewModel @Inject constructor(
    private val templateRepository: TemplateRepository,
    private val application: Application,
    private val phoneTemplateConfigDAO: PhoneTemplateConfigDAO,
    private val contactRepository: ContactRepository,
) : BaseViewModel() {

    fun getTemplateMediaType(templateUIModel: TemplateUIModel): TypeTemplateMedia {
        return templateRepository.getTemplateTypeMedia(templateUIModel)
    }

    fun getTemplateVideoFile(templateUIModel: TemplateUIModel): String? {
        // The application context is passed along. A null return is what makes the fragment show
        // the thumbnail instead of starting the player.
        return templateRepository.getTemplateVideoFile(templateUIModel, application)
    }

    private val _listContact: MutableStateFlow<List<ContactUIModel>> =
        MutableStateFlow(emptyList())
    val listContact: StateFlow<List<ContactUIModel>> = _listContact.asStateFlow()

    init {
        // This block sits below the _listContact declaration, so the flow is already initialized
        // when collection starts. Moving the block above that declaration would run it before the
        // field exists.
        getContact()
    }

    fun getContact() {
        launchIO {
            // Each Success replaces the whole list with presentation models. Any other result
            // leaves the previous list in place.
            contactRepository.getAllContacts().collect{
                if (it is Result.Success){
                    _listContact.value = it.data.map { contact -> contact.toPresentation() }
                }
            }
        }
    }

}
