package pion.tech.callannouncer.framework.presentation.common

import java.io.File

// Hands the downloaded template file's absolute path to the success callback.
class TemplateFileSuccessAction(private val onSuccess: (String) -> Unit, private val file: File) {
    /**
     * The path is read when invoked, not when the action is built.
     */
    operator fun invoke() {
        onSuccess(file.absolutePath)
    }
}
