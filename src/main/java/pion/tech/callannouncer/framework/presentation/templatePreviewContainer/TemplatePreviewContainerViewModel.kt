/*
 * Holds the state behind the template preview container: the chosen template, the progress of a
 * template video download and the contact list, each exposed as a read-only StateFlow. Contacts
 * start loading as soon as the ViewModel is built. downloadTemplate and getContact collect
 * repository flows inside launchIO and turn their Result values into these flows. The media-type
 * and video-file queries pass straight to TemplateRepository, with the Application as context
 * where one is needed.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer

import android.app.Application

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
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
class TemplatePreviewContainerViewModel @Inject constructor(
    private val templateRepository: TemplateRepository,
    private val application: Application,
    private val contactRepository: ContactRepository,
) : BaseViewModel() {

    /**
     * Null until setCurrentTemplate is called, and passing null clears it again.
     */
    private val _currentTemplateWithButtonCall = MutableStateFlow<TemplateWithButtonCall?>(null)
    val currentTemplateWithButtonCall: StateFlow<TemplateWithButtonCall?> = _currentTemplateWithButtonCall.asStateFlow()

    private val _downloadTemplateUIState = MutableStateFlow<DownloadTemplateUiState>(DownloadTemplateUiState.None)
    val downloadTemplateUIState: StateFlow<DownloadTemplateUiState> = _downloadTemplateUIState.asStateFlow()

    /**
     * Stays empty until getContact receives a Success, and an Error result leaves the last list in
     * place.
     */
    private val _listContact = MutableStateFlow<List<ContactUIModel>>(listOf())
    val listContact: StateFlow<List<ContactUIModel>> = _listContact.asStateFlow()

    init {
        getContact()
    }

    fun setCurrentTemplate(template: TemplateWithButtonCall?) {
        _currentTemplateWithButtonCall.value = template
    }

    /**
     * Standby is set before collecting so observers see progress. Each Success emission replaces
     * the state with the file's absolute path, an Error result sets Error, and the handler lambda
     * given to launchIO also sets Error.
     */
    fun downloadTemplate(templateUIModel: TemplateUIModel) {
        launchIO(
            { _ ->
                _downloadTemplateUIState.value = DownloadTemplateUiState.Error
            }
        ) {
            _downloadTemplateUIState.value = DownloadTemplateUiState.Standby
            templateRepository.downloadTemplateVideo(templateUIModel, application).collect { result ->
                if (result is Result.Success) {
                    _downloadTemplateUIState.value = DownloadTemplateUiState.Success(result.data.absolutePath)
                }
                if (result is Result.Error) {
                    result.error
                    _downloadTemplateUIState.value = DownloadTemplateUiState.Error
                }
            }
        }
    }

    /**
     * Both of these queries run directly on the caller's thread, unlike the download and contact
     * loading.
     */
    fun getTemplateMediaType(templateUIModel: TemplateUIModel): TypeTemplateMedia {
        return templateRepository.getTemplateTypeMedia(templateUIModel)
    }

    fun getTemplateVideoFile(templateUIModel: TemplateUIModel): String? {
        return templateRepository.getTemplateVideoFile(templateUIModel, application)
    }

    /**
     * Runs from init and can be called again to refresh; each Success emission replaces the whole
     * list with mapped presentation models rather than merging.
     */
    fun getContact() {
        launchIO {
            contactRepository.getAllContacts().collect { result ->
                if (result is Result.Success) {
                    _listContact.value = result.data.map { it.toPresentation() }
                }
            }
        }
    }

}
