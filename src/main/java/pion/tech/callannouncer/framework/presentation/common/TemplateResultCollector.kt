/*
 * Maps the template list result into the view model's template state, converting each entity with
 * toPresentation on success and setting Error on failure.
 */
package pion.tech.callannouncer.framework.presentation.common

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.framework.network.model.template.TemplateModelEntity
import pion.tech.callannouncer.framework.network.model.template.toPresentation
import pion.tech.callannouncer.util.Result

class TemplateResultCollector(private val viewModel: CommonViewModel) :
    FlowCollector<Result<List<TemplateModelEntity>>> {

    override suspend fun emit(value: Result<List<TemplateModelEntity>>) {
        if (value is Result.Success) {
            val data = value.data
            // The whole entity list is written to the debug log on every success.
            Log.d("TemplateResultCollector", "getTemplate: $data")
            viewModel._getTemplateUiState.value =
                GetTemplateUiState.Success(data.map { it.toPresentation() })
        }
        // Only Success and Error change the state; any other value is ignored.
        if (value is Result.Error) {
            viewModel._getTemplateUiState.value = GetTemplateUiState.Error
        }
    }
}
