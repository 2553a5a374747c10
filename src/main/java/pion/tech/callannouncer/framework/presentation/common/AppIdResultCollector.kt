/*
 * Turns the app category result into view model state: on success it publishes the list, then
 * resolves three category ids by name and starts the matching follow-up loads. It writes the view
 * model's mutable state fields directly.
 */
package pion.tech.callannouncer.framework.presentation.common

import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.framework.network.model.AppCategoryEntity
import pion.tech.callannouncer.util.Result

class AppIdResultCollector(private val viewModel: CommonViewModel) :
    FlowCollector<Result<List<AppCategoryEntity>>> {
    override suspend fun emit(value: Result<List<AppCategoryEntity>>) {
        if (value is Result.Success) {
            val data = value.data
            viewModel._getCategoryUiState.value = GetAppCategoryUiState.Success(data)
            // Each known category name drives its own follow-up load; a missing one marks that state as failed.
            val id = data.find { it.name == "Template" }?.id
            val templateCategoryId = data.find { it.name == "TemplateCategory" }?.id
            data.find { it.name == "ButtonCall" }?.id?.also {
                viewModel.getButtonCall(appCategoryId = it)
            } ?: run {
                viewModel._getButtonCallUiState.value = GetButtonCallUiState.Error
            }
            if (templateCategoryId != null) {
                viewModel.getTemplateCategory(appCategoryId = templateCategoryId)
            } else {
                viewModel._getTemplateCategoryUiState.value = GetTemplateCategoryUiState.Error
            }
            if (id != null) {
                viewModel.getTemplate(appCategoryId = id)
            } else {
                viewModel._getTemplateUiState.value = GetTemplateUiState.Error
            }
        }
        // An error only marks the category state; the three follow-up states keep whatever they
        // held.
        if (value is Result.Error) {
            viewModel._getCategoryUiState.value = GetAppCategoryUiState.Error
        }
    }

}
