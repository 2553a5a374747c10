/*
 * Relays the result of fetching a pair of button-call files to caller-supplied callbacks. On
 * success it passes both absolute paths in the pair's order; on failure it logs the error, then
 * calls onError.
 */
package pion.tech.callannouncer.framework.presentation.common

import timber.log.Timber
import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.util.Result

class ButtonCallFileResultCollector(
    private val viewModel: CommonViewModel,
    private val onSuccess: (Pair<String, String>) -> Unit,
    private val onError: () -> Unit,
) :
    FlowCollector<Result<Pair<File, File>>> {
    override suspend fun emit(value: Result<Pair<File, File>>) {
        if (value is Result.Success) {
            val data = value.data
            // Both callbacks are scheduled through viewModel.launchMain instead of running in the
            // collecting coroutine.
            viewModel.launchMain {
                onSuccess(data.first.absolutePath to data.second.absolutePath)
            }
        }
        if (value is Result.Error) {
            val error = value.error
            Timber.tag("ButtonCallFileResultCollector").d(error.toString())
            viewModel.launchMain {
                onError()
            }
        }
    }
}
