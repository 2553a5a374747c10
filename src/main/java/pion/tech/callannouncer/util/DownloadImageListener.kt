/*
 * Callback that reports whether an image download succeeded or failed with a message.
 */
package pion.tech.callannouncer.util

interface DownloadImageListener {
    fun onDownloadSuccess()
    fun onDownloadFailed(error: String)
}
