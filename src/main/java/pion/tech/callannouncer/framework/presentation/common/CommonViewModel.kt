package pion.tech.callannouncer.framework.presentation.common

import android.app.Application
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfigEntity
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository
import pion.tech.callannouncer.framework.network.repository.template.TypeTemplateMedia
import pion.tech.callannouncer.util.Result

@HiltViewModel
class CommonViewModel @Inject constructor(
    val templateRepository: TemplateRepository,
    private val contactRepository: ContactRepository,
    private val application: Application,
    private val phoneTemplateConfigDAO: PhoneTemplateConfigDAO
) :
    BaseViewModel() {

    val listIdTemplateDownloadWatchedReward = mutableListOf<String>()
    val listTemplateHadShowReward = mutableListOf<String>()

    private val _currentListTemplateToPreview = MutableStateFlow<List<TemplateWithButtonCall>>(
        emptyList()
    )
    val currentListTemplateToPreview = _currentListTemplateToPreview.asStateFlow()

    fun setCurrentListTemplateToPreview(list: List<TemplateWithButtonCall>) {
        // StateFlow compares values with equals, so setting a list equal to the current one emits
        // nothing.
        _currentListTemplateToPreview.value = list
    }

    private val _getCategoryUiState: MutableStateFlow<GetAppCategoryUiState> =
        MutableStateFlow(GetAppCategoryUiState.None)
    val getCategoryUiState: StateFlow<GetAppCategoryUiState> = _getCategoryUiState.asStateFlow()

    private val _getTemplateUiState: MutableStateFlow<GetTemplateUiState> =
        MutableStateFlow(GetTemplateUiState.None)
    val getTemplateUiState: StateFlow<GetTemplateUiState> = _getTemplateUiState.asStateFlow()

    private val _getTemplateCategoryUiState: MutableStateFlow<GetTemplateCategoryUiState> =
        MutableStateFlow(GetTemplateCategoryUiState.None)
    val getTemplateCategoryUiState: StateFlow<GetTemplateCategoryUiState> =
        _getTemplateCategoryUiState.asStateFlow()

    private val _getButtonCallUiState: MutableStateFlow<GetButtonCallUiState> =
        MutableStateFlow(GetButtonCallUiState.None)
    val getButtonCallUiState: StateFlow<GetButtonCallUiState> = _getButtonCallUiState.asStateFlow()

    private fun getAppId() {
        launchIO {
            // Standby or Success means a load is running or done, so a second call starts nothing.
            // An Error resets the state to None, which lets the next call retry.
            if (_getCategoryUiState.value is GetAppCategoryUiState.Standby || _getCategoryUiState.value is GetAppCategoryUiState.Success)
                return@launchIO
            _getCategoryUiState.value = GetAppCategoryUiState.Standby
            templateRepository.getAppCategory().collect { result ->
                when (result) {
                    is Result.Success -> _getCategoryUiState.value = GetAppCategoryUiState.Success(result.data)
                    is Result.Error -> _getCategoryUiState.value = GetAppCategoryUiState.None
                    else -> Unit
                }
            }
        }
    }

    fun getTemplate(categoryId: String) {
        launchIO {
            // Same guard as getAppId. A Success is never cleared, so a later call with a different
            // categoryId keeps the first result.
            if (_getTemplateUiState.value is GetTemplateUiState.Standby || _getTemplateUiState.value is GetTemplateUiState.Success)
                return@launchIO
            _getTemplateUiState.value = GetTemplateUiState.Standby
            templateRepository.getTemplateData(categoryId).collect { result ->
                when (result) {
                    is Result.Success -> _getTemplateUiState.value = GetTemplateUiState.Success(result.data)
                    is Result.Error -> _getTemplateUiState.value = GetTemplateUiState.None
                    else -> Unit
                }
            }
        }
    }

    fun getTemplateCategory(categoryId: String) {
        launchIO {
            // A Success here is kept for good, so later categoryId values are ignored once one
            // load has succeeded.
            if (_getTemplateCategoryUiState.value is GetTemplateCategoryUiState.Standby || _getTemplateCategoryUiState.value is GetTemplateCategoryUiState.Success)
                return@launchIO
            _getTemplateCategoryUiState.value = GetTemplateCategoryUiState.Standby
            templateRepository.getTemplateCategoryData(categoryId)
                .collect { result ->
                    when (result) {
                        is Result.Success -> _getTemplateCategoryUiState.value =
                            GetTemplateCategoryUiState.Success(result.data)
                        is Result.Error -> _getTemplateCategoryUiState.value = GetTemplateCategoryUiState.None
                        else -> Unit
                    }
                }
        }
    }

    fun getButtonCall(categoryId: String) {
        launchIO {
            // Once a load has succeeded, later calls do nothing, whatever categoryId they pass.
            if (_getButtonCallUiState.value is GetButtonCallUiState.Standby || _getButtonCallUiState.value is GetButtonCallUiState.Success)
                return@launchIO
            _getButtonCallUiState.value = GetButtonCallUiState.Standby
            templateRepository.getButtonCallData(categoryId).collect { result ->
                when (result) {
                    is Result.Success -> _getButtonCallUiState.value = GetButtonCallUiState.Success(result.data)
                    is Result.Error -> _getButtonCallUiState.value = GetButtonCallUiState.None
                    else -> Unit
                }
            }
        }
    }

    fun getApiData() {
        // Returns only when both states are Success. Otherwise it calls getAppId, which has its
        // own guard and starts nothing if the category is already Standby or Success.
        if (getCategoryUiState.value is GetAppCategoryUiState.Success
            && getTemplateUiState.value is GetTemplateUiState.Success
        )
            return
        getAppId()
    }

    fun getButtonCallFile(
        buttonCallUIModel: ButtonCallUIModel,
        onSuccess: (Pair<String, String>) -> Unit,
        onError: () -> Unit
    ) {
        val file = templateRepository.getButtonDownloadedFile(buttonCallUIModel, application)
        // Cached files call onSuccess right away on the caller's thread. The download path calls
        // it from the IO coroutine, so callers must not assume a thread.
        if (file != null) {
            // Files already downloaded
            onSuccess.invoke(
                Pair(
                    file.first.absolutePath,
                    file.second.absolutePath
                )
            )
            return
        }
        launchIO(error = { onError() }) {
            // The Pair holds the accept file first and the decline file second.
            // insertPhoneTemplateConfigToSelectedContact stores them in that order.
            templateRepository.downloadButtonCall(buttonCallUIModel, application)
                .collect { result ->
                    when (result) {
                        is Result.Success -> onSuccess(
                            Pair(
                                result.data.first.absolutePath,
                                result.data.second.absolutePath
                            )
                        )
                        is Result.Error -> onError()
                        else -> Unit
                    }
                }
        }
    }

    fun getTemplateFile(
        templateUIModel: TemplateUIModel,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
        // Only IMAGE and VIDEO are handled. For any other type, neither onSuccess nor onError is
        // called.
        val type = templateRepository.getTemplateTypeMedia(templateUIModel)
        if (type == TypeTemplateMedia.IMAGE) {
            val file = templateRepository.getTemplateImageFile(templateUIModel, application)
            if (file != null) {
                // File already downloaded
                onSuccess.invoke(
                    file
                )
                return
            }
            launchIO(error = { onError() }) {
                templateRepository.downloadTemplateImage(templateUIModel, application)
                    .collect { result ->
                        when (result) {
                            is Result.Success -> onSuccess(result.data)
                            is Result.Error -> onError()
                            else -> Unit
                        }
                    }
            }
        }
        if (type == TypeTemplateMedia.VIDEO) {
            val file = templateRepository.getTemplateVideoFile(templateUIModel, application)
            if (file != null) {
                // File already downloaded
                onSuccess.invoke(
                    file
                )
                return
            }
            launchIO(error = { onError() }) {
                templateRepository.downloadTemplateVideo(templateUIModel, application)
                    .collect { result ->
                        when (result) {
                            is Result.Success -> onSuccess(result.data)
                            is Result.Error -> onError()
                            else -> Unit
                        }
                    }
            }
        }
    }

    fun insertPhoneTemplateConfigToSelectedContact(
        listContact: List<ContactUIModel>,
        buttonCallPairFile: Pair<String, String>,
        templateFile: String,
        templateUIModel: TemplateUIModel,
        buttonCallUIModel: ButtonCallUIModel,
        isDefaultConfig: Boolean,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        launchIO(error = { onError() }) {
            // One entity per contact, and every entity shares the same files and ids. An empty
            // listContact inserts nothing but still reaches onSuccess.
            val listConfig = listContact.map { contact ->
                PhoneTemplateConfigEntity(
                    phoneNumber = contact.phoneNumber,
                    acceptButtonFile = buttonCallPairFile.first,
                    declineButtonFile = buttonCallPairFile.second,
                    templateId = templateUIModel.id,
                    buttonCallId = buttonCallUIModel.id,
                    templateFile = templateFile,
                    isDefault = isDefaultConfig
                )
            }
            phoneTemplateConfigDAO.insertListPhoneTemplateConfig(listConfig)
            // Runs only after the insert returns. Anything thrown before this goes to the error
            // handler passed to launchIO.
            onSuccess()
        }
    }

    /**
     * Each step starts only after the one before it succeeds: button files, then template file,
     * then the database insert. The caller's onSuccess fires only after the insert. The first
     * failure calls onError and the later steps never run.
     */
    fun handlerLogicInsertConfig(
        template: TemplateUIModel,
        buttonCall: ButtonCallUIModel,
        listContact: List<ContactUIModel>,
        isDefaultConfig: Boolean = false,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        launchIO(error = { onError() }) {
            // Make sure both button call and template files are available before saving the config
            getButtonCallFile(buttonCall, onSuccess = { buttonCallPairFile ->
                getTemplateFile(template, onSuccess = { templateFile ->
                    insertPhoneTemplateConfigToSelectedContact(
                        listContact,
                        buttonCallPairFile,
                        templateFile,
                        template,
                        buttonCall,
                        isDefaultConfig,
                        onSuccess,
                        onError
                    )
                }, onError = onError)
            }, onError = onError)
        }
    }

    /**
     * The initial value is the construction time, so a new collector gets a value at once.
     */
    private val _triggerDownloadTemplate: MutableStateFlow<Long> =
        MutableStateFlow(System.currentTimeMillis())
    val triggerDownloadTemplate: StateFlow<Long> = _triggerDownloadTemplate.asStateFlow()
    fun triggerDownloadTemplate() {
        // StateFlow drops a value equal to the current one, so a fresh timestamp makes each call
        // emit. Two calls in the same millisecond give only one emission.
        _triggerDownloadTemplate.value = System.currentTimeMillis()
    }
}
