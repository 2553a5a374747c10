/*
 * Shared Hilt view model that loads app category, template, template category and button-call data
 * from TemplateRepository into StateFlows, and turns a chosen template and button call into stored
 * per-contact configs. Each load flow moves from None to Standby before collecting, and the result
 * collectors handed this view model take it from there. The guards treat Standby and Success as
 * final, so a failed load can be retried but a finished one cannot. handlerLogicInsertConfig
 * chains the file steps: button-call files, then the template file, then an optional delete of
 * default rows, then one insert per contact.
 */
package pion.tech.callannouncer.framework.presentation.common

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig
import pion.tech.callannouncer.framework.network.model.TemplateWithButtonCall
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository
import pion.tech.callannouncer.framework.network.repository.template.TypeTemplateMedia
import pion.tech.callannouncer.util.PhoneNumberFormatUtil

@HiltViewModel
class CommonViewModel @Inject constructor(
    val templateRepository: TemplateRepository,
    private val contactRepository: ContactRepository,
    private val application: Application,
    private val phoneTemplateConfigDAO: PhoneTemplateConfigDAO
) :
    BaseViewModel() {

    /**
     * Plain lists rather than flows, so adding an ID notifies no observer, and the entries last
     * only as long as this view model does.
     */
    val listIdTemplateDownloadWatchedReward = mutableListOf<String>()
    val listTemplateHadShowReward = mutableListOf<String>()

    /**
     * The preview list is replaced as a whole by setCurrentListTemplateToPreview and is never
     * edited in place.
     */
    private val _currentListTemplateToPreview = MutableStateFlow<List<TemplateWithButtonCall>>(
        emptyList()
    )
    val currentListTemplateToPreview = _currentListTemplateToPreview.asStateFlow()

    fun setCurrentListTemplateToPreview(list: List<TemplateWithButtonCall>) {
        _currentListTemplateToPreview.value = list
    }

    /**
     * Internal rather than private, so other code in the module, including the result collectors
     * that are handed this view model, can set it. The same holds for the three state flows below.
     */
    internal val _getCategoryUiState: MutableStateFlow<GetAppCategoryUiState> =
        MutableStateFlow(GetAppCategoryUiState.None)
    val getCategoryUiState: StateFlow<GetAppCategoryUiState> = _getCategoryUiState.asStateFlow()

    internal val _getTemplateUiState: MutableStateFlow<GetTemplateUiState> =
        MutableStateFlow(GetTemplateUiState.None)
    val getTemplateUiState: StateFlow<GetTemplateUiState> = _getTemplateUiState.asStateFlow()

    internal val _getTemplateCategoryUiState: MutableStateFlow<GetTemplateCategoryUiState> =
        MutableStateFlow(GetTemplateCategoryUiState.None)
    val getTemplateCategoryUiState: StateFlow<GetTemplateCategoryUiState> =
        _getTemplateCategoryUiState.asStateFlow()

    internal val _getButtonCallUiState: MutableStateFlow<GetButtonCallUiState> =
        MutableStateFlow(GetButtonCallUiState.None)
    val getButtonCallUiState: StateFlow<GetButtonCallUiState> = _getButtonCallUiState.asStateFlow()

    /**
     * Private: in this class it is reached only through getApiData.
     */
    private fun getAppId() {
        launchIO {
            // Standby or Success means a load is running or done, so a second call starts nothing.
            // An Error lets the next call retry.
            if (_getCategoryUiState.value is GetAppCategoryUiState.Standby || _getCategoryUiState.value is GetAppCategoryUiState.Success)
                return@launchIO
            _getCategoryUiState.value = GetAppCategoryUiState.Standby
            // collect suspends until the repository flow completes. Each emission goes to the
            // collector, which owns every state change after Standby.
            templateRepository.getAppCategory().collect(AppIdResultCollector(this@CommonViewModel))
        }
    }

    fun getTemplate(appCategoryId: String) {
        launchIO {
            // Same guard as getAppId. A Success is never cleared, so a later call with a different
            // appCategoryId keeps the first result.
            if (_getTemplateUiState.value is GetTemplateUiState.Standby || _getTemplateUiState.value is GetTemplateUiState.Success)
                return@launchIO
            _getTemplateUiState.value = GetTemplateUiState.Standby
            templateRepository.getTemplateData(appCategoryId).collect(TemplateResultCollector(this@CommonViewModel))
        }
    }

    fun getTemplateCategory(appCategoryId: String) {
        launchIO {
            // A Success here is kept for good, so later appCategoryId values are ignored once one
            // load has succeeded.
            if (_getTemplateCategoryUiState.value is GetTemplateCategoryUiState.Standby || _getTemplateCategoryUiState.value is GetTemplateCategoryUiState.Success)
                return@launchIO
            _getTemplateCategoryUiState.value = GetTemplateCategoryUiState.Standby
            templateRepository.getTemplateCategoryData(appCategoryId)
                .collect(TemplateCategoryResultCollector(this@CommonViewModel))
        }
    }

    fun getButtonCall(appCategoryId: String) {
        launchIO {
            // Once a load has succeeded, later calls do nothing, whatever appCategoryId they pass.
            if (_getButtonCallUiState.value is GetButtonCallUiState.Standby || _getButtonCallUiState.value is GetButtonCallUiState.Success)
                return@launchIO
            _getButtonCallUiState.value = GetButtonCallUiState.Standby
            templateRepository.getButtonCallData(appCategoryId).collect(ButtonCallResultCollector(this@CommonViewModel))
        }
    }

    fun getApiData() {
        // Both category and template must have succeeded to skip. For example, category Success
        // with template Error still calls getAppId, but getAppId's own guard then returns at once
        // because category is already Success.
        if (getCategoryUiState.value is GetAppCategoryUiState.Success
            && getTemplateUiState.value is GetTemplateUiState.Success
        )
            return
        getAppId()
    }

    /**
     * Reuses files already on disk when the repository finds them. In that case onSuccess runs
     * synchronously on the caller's thread. Otherwise it starts a download whose result goes to
     * the collector together with both callbacks.
     */
    fun getButtonCallFile(
        buttonCallUIModel: ButtonCallUIModel,
        onSuccess: (Pair<String, String>) -> Unit,
        onError: () -> Unit
    ) {
        // In the returned pair, first becomes the answer-button background and second the
        // decline-button background in insertPhoneTemplateConfigToSelectedContact.
        val file = templateRepository.getButtonDownloadedFile(buttonCallUIModel, application)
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
        // The error lambda routes failures that launchIO reports to onError, so the caller hears
        // of a failed download as well as a failed result.
        launchIO(error = { onError() }) {
            templateRepository.downloadButtonCall(buttonCallUIModel, application)
                .collect(ButtonCallFileResultCollector(this@CommonViewModel, onSuccess, onError))
        }
    }

    /**
     * The media type picks the lookup and download calls. For a type that is neither IMAGE nor
     * VIDEO, neither callback is invoked.
     */
    fun getTemplateFile(
        templateUIModel: TemplateUIModel,
        onSuccess: (String) -> Unit,
        onError: () -> Unit
    ) {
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
                    .collect(TemplateFileResultCollector(this@CommonViewModel, onSuccess, onError))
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
                    .collect(TemplateFileResultCollector(this@CommonViewModel, onSuccess, onError))
            }
        }
    }

    /**
     * Writes one PhoneTemplateConfig row per contact through insertOrUpdate, so a contact that
     * already has a row keys on the same phone number as a new one. Every row shares the same
     * template and button values.
     */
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
        viewModelScope.launch(Dispatchers.IO) {
            // Pair order matters: first is the answer background and second the decline
            // background, matching getButtonCallFile's pair.
            val bgBtnDecline = buttonCallPairFile.second
            val bgBtnAnswer = buttonCallPairFile.first
            // Image takes priority over video. A model with neither stores an empty string.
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
                // The catch covers a failing insert as well as a failing formatNumber, so either
                // one leads to a retry with the raw number.
                try {
                    insert(PhoneNumberFormatUtil.formatNumber(contact.phoneNumber))
                } catch (e: Exception) {
                    // Fall back to the unformatted number
                    insert(contact.phoneNumber)
                    e.printStackTrace()
                }
            }
            // Runs after the loop even when listContact is empty, in which case no rows are
            // written but onSuccess still fires.
            withContext(Dispatchers.Main) {
                onSuccess()
            }
        }
    }

    /**
     * Runs the full apply flow in order: button files, Glide preloads, template file, deletion of
     * old defaults when isDefaultConfig is set, then the inserts. Any failing download step ends
     * the chain through onError on the main thread.
     */
    fun handlerLogicInsertConfig(
        template: TemplateUIModel,
        buttonCall: ButtonCallUIModel,
        listContact: List<ContactUIModel>,
        isDefaultConfig: Boolean = false,
        onSuccess: () -> Unit,
        onError: () -> Unit
    ) {
        viewModelScope.launch(Dispatchers.IO) {

            // Wraps onError in launchMain so every failure path reports on the main thread,
            // whatever thread the failing step used.
            val handleFail = {
                launchMain {
                    onError()
                }
            }

            // When the files are cached, this callback runs directly on the IO thread of the
            // enclosing coroutine.
            getButtonCallFile(buttonCall, { buttonCallPair ->

                Glide.with(application).load(buttonCallPair.first).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                // preload fetches into Glide's caches with DiskCacheStrategy.ALL, so later loads
                // of these paths can be served from cache.
                Glide.with(application).load(buttonCallPair.second).diskCacheStrategy(DiskCacheStrategy.ALL).preload()

                getTemplateFile(template, { templateFile ->
                    Glide.with(application).load(templateFile).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                    // The callback is not a suspend context, so the DAO delete and the insert need
                    // a coroutine of their own.
                    viewModelScope.launch(Dispatchers.IO) {
                        // For a default config, the previous default rows are deleted once all files
                        // are ready, just before the new rows are written.
                        if (isDefaultConfig) {
                            phoneTemplateConfigDAO.deleteByPhoneNumberDefaultConfig()
                        }
                        insertPhoneTemplateConfigToSelectedContact(
                            listContact,
                            buttonCallPair,
                            templateFile,
                            template,
                            buttonCall,
                            isDefaultConfig,
                            {
                                // The insert already calls this lambda on Main. launchMain then
                                // posts onSuccess once more to the main thread.
                                launchMain {
                                    onSuccess()
                                }
                            },
                            {
                                handleFail()
                            }
                        )
                    }
                }, {
                    handleFail()
                })

            }, {
                handleFail()
            })
        }
    }

    /**
     * A timestamp is used as the value so that each trigger usually differs from the last one.
     * StateFlow drops equal values, so two calls in the same millisecond produce only one
     * emission. The initial value is the time at construction.
     */
    private val _triggerDownloadTemplate: MutableStateFlow<Long> =
        MutableStateFlow(System.currentTimeMillis())
    val triggerDownloadTemplate: StateFlow<Long> = _triggerDownloadTemplate.asStateFlow()
    fun triggerDownloadTemplate() {
        _triggerDownloadTemplate.value = System.currentTimeMillis()
    }
}
