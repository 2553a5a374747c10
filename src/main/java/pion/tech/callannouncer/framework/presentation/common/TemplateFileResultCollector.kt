/*
 * Relays the result of fetching one template file to callbacks: the file's absolute path goes to
 * onSuccess, and a failure calls onError without passing the error on. Both go through
 * viewModel.launchMain.
 */
package pion.tech.callannouncer.framework.presentation.common

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.util.Result

class TemplateFileResultCollector(
    private val viewModel: CommonViewModel,
    private val onSuccess: (String) -> Unit,
    private val onError: () -> Unit,
) :
    FlowCollector<Result<File>> {
    override suspend fun emit(value: Result<File>) {
        if (value is Result.Success) {
            val data = value.data
            viewModel.launchMain {
                onSuccess(data.absolutePath)
            }
        }
        if (value is Result.Error) {
            viewModel.launchMain {
                onError()
            }
        }
    }
}
