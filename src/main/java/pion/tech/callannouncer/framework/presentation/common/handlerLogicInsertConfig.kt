package pion.tech.callannouncer.framework.presentation.common

import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.contact.ContactUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel

fun CommonViewModel.handlerLogicInsertConfig(
    isDefaultConfig: Boolean,
    buttonCall: ButtonCallUIModel,
    onError: () -> Unit,
    template: TemplateUIModel,
    listContact: List<ContactUIModel>,
    onSuccess: () -> Unit,
) {
    viewModelScope.launch(Dispatchers.IO) {

        val handleFail = {
            launchMain {
                onError()
            }
        }

        // For a default config, the previous default rows are deleted first, before any file is
        // fetched.
        if (isDefaultConfig) {
            phoneTemplateConfigDAO.deleteByPhoneNumberDefaultConfig()
        }

        // Button files resolve before the template is fetched, and both before rows are written. A
        // failure at either step goes through handleFail on the main thread.
        getButtonCallFile(buttonCall, { buttonCallPair ->

            Glide.with(application).load(buttonCallPair.first).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
            Glide.with(application).load(buttonCallPair.second).diskCacheStrategy(DiskCacheStrategy.ALL).preload()

            getTemplateFile(template, { templateFile ->
                Glide.with(application).load(templateFile).diskCacheStrategy(DiskCacheStrategy.ALL).preload()
                insertPhoneTemplateConfigToSelectedContact(
                    listContact,
                    buttonCallPair,
                    templateFile,
                    template,
                    buttonCall,
                    isDefaultConfig,
                    {
                        launchMain {
                            onSuccess()
                        }
                    },
                    {
                        handleFail()
                    }
                )
            }, {
                handleFail()
            })

        }, {
            handleFail()
        })
    }
}
