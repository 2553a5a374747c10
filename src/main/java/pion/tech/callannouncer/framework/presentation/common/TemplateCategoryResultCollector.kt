/*
 * Feeds the template-category list result into the view model's template-category state, the same
 * state AppIdResultCollector sets to Error when no TemplateCategory id is found.
 */
package pion.tech.callannouncer.framework.presentation.common

import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryModelEntity
import pion.tech.callannouncer.framework.network.model.templateCategory.toPresentation
import pion.tech.callannouncer.util.Result

class TemplateCategoryResultCollector(private val viewModel: CommonViewModel) :
    FlowCollector<Result<List<TemplateCategoryModelEntity>>> {

    override suspend fun emit(value: Result<List<TemplateCategoryModelEntity>>) {
        if (value is Result.Success) {
            val data = value.data
            // Every entity goes through toPresentation in list order, so an empty list gives
            // Success with no items.
            viewModel._getTemplateCategoryUiState.value =
                GetTemplateCategoryUiState.Success(data.map { it.toPresentation() })
        }
        // Other Result values change nothing here.
        if (value is Result.Error) {
            viewModel._getTemplateCategoryUiState.value = GetTemplateCategoryUiState.Error
        }
    }
}
