/*
 * Download progress: None before any request, Standby while running, Success with the saved file's
 * path, or Error.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer

sealed interface DownloadTemplateUiState  {
    object None: DownloadTemplateUiState
    object Standby: DownloadTemplateUiState
    class Success(val filePath: String): DownloadTemplateUiState
    object Error: DownloadTemplateUiState
}
