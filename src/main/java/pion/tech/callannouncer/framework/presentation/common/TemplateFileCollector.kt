/*
 * Turns each Result<File> from a flow into a callback, running onSuccess with the file's absolute
 * path or onError inside model.launchMain.
 */
package pion.tech.callannouncer.framework.presentation.common

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import pion.tech.callannouncer.util.Result

internal class TemplateFileCollector<T>(
    private val model: CommonViewModel,
    private val onSuccess: (String) -> Unit,
    private val onError: () -> Unit
) :
    FlowCollector<Result<File>> {
    override suspend fun emit(value: Result<File>) {
        // A value that is neither Success nor Error triggers no callback.
        if (value is Result.Success) {
            val response = value.data
            model.launchMain {
                // The caller gets only the path string, not the File object.
                onSuccess(response.absolutePath)
            }
        }
        if (value is Result.Error) {
            val error = value.error
            model.launchMain {
                onError()
            }
        }
    }

}
