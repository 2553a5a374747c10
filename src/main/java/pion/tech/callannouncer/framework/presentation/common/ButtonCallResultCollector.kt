/*
 * Maps the button-call list result into the view model's button-call state, converting each entity
 * with toPresentation on success and setting Error on failure.
 */
package pion.tech.callannouncer.framework.presentation.common

import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallModelEntity
import pion.tech.callannouncer.framework.network.model.buttonCall.toPresentation
import pion.tech.callannouncer.util.Result

class ButtonCallResultCollector(private val viewModel: CommonViewModel) :
    FlowCollector<Result<List<ButtonCallModelEntity>>> {

    override suspend fun emit(value: Result<List<ButtonCallModelEntity>>) {
        if (value is Result.Success) {
            val data = value.data
            // An empty list still becomes Success, holding an empty list.
            viewModel._getButtonCallUiState.value =
                GetButtonCallUiState.Success(data.map { it.toPresentation() })
        }
        // A value that is neither Success nor Error leaves the state untouched.
        if (value is Result.Error) {
            viewModel._getButtonCallUiState.value = GetButtonCallUiState.Error
        }
    }
}
