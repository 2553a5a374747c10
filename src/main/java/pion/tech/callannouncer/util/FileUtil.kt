/*
 * Resolves two folders under the app's private files directory and creates each one on first use.
 * It also classifies file paths as image or video by their extension.
 */
package pion.tech.callannouncer.util

import android.content.Context
import java.io.File

object FileUtil {

    const val TEMPLATE_FOLDER_NAME = "TEMPLATE_FOLDER_NAME"

    const val BUTTON_CALL_FOLDER_NAME = "BUTTON_CALL_FOLDER_NAME"

    fun getTemplateFolder(context: Context): File {
        val dir = File(context.filesDir, TEMPLATE_FOLDER_NAME)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    fun getButtonCallFolder(context: Context): File {
        val dir = File(context.filesDir, BUTTON_CALL_FOLDER_NAME)
        if (!dir.exists()) {
            dir.mkdirs()
        }
        return dir
    }

    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "gif", "bmp", "webp")

    // Video file extensions
    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "mkv", "webm", "avi")

    /**
     * Compares the end of the whole lowercased path, so photo.PNG matches, while a name with no
     * dot before the extension does not.
     */
    fun isImageFile(filePath: String): Boolean {
        val extension = filePath.lowercase()
        return IMAGE_EXTENSIONS.any { extension.endsWith(".$it") }
    }

    fun isVideoFile(filePath: String): Boolean {
        val extension = filePath.lowercase()
        return VIDEO_EXTENSIONS.any { extension.endsWith(".$it") }
    }
}
