/*
 * Loads the stored default phone template config off the main thread for the main activity. The
 * DAO flow is read on Dispatchers.IO, and its first value is returned, or null when it emits
 * nothing or null.
 */
package pion.tech.callannouncer.framework.presentation.main

import dagger.hilt.android.lifecycle.HiltViewModel
import android.app.Application

import java.io.File

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig
import pion.tech.callannouncer.framework.network.repository.contact.ContactRepository
import pion.tech.callannouncer.framework.network.repository.template.TemplateRepository
import pion.tech.callannouncer.framework.presentation.common.BaseViewModel

@HiltViewModel
class MainActivityViewModel @Inject constructor(
    private val templateRepository: TemplateRepository,
    private val application: Application,
    private val phoneTemplateConfigDAO: PhoneTemplateConfigDAO,
    private val contactRepository: ContactRepository
) : BaseViewModel() {

    /**
     * Must be called from a coroutine; it suspends until the DAO flow emits once or completes, and
     * the IO switch lets it be called from the main thread.
     */
    suspend fun getDefaultTemplateConfig(): PhoneTemplateConfig? = withContext(Dispatchers.IO) {
        // firstOrNull stops collecting after the first item, so later changes to the default
        // config are not seen by this call.
        val config = phoneTemplateConfigDAO.getDefaultConfigForPhone().firstOrNull() ?: return@withContext null

        if (!File(config.templateFile).exists() && !File(config.declineFile).exists() && !File(config.acceptFile).exists()) {
        }
        return@withContext config
    }
}
