/*
 * Fetches app categories, templates, template categories and call-button sets from the API,
 * filters templates by category in memory, and downloads template media and button images into app
 * folders. Each network or disk operation returns a cold flow that emits one Result, turns any
 * upstream exception into Result.Error through catch, and runs its body on Dispatchers.IO.
 * Downloaded files are named from the model id plus a fixed suffix. The download methods write
 * exactly the paths that the lookup methods check, so a file found by a lookup is one a download
 * produced. writeTo deletes a partly written file, so a file left in place comes from a copy that
 * finished.
 */
package pion.tech.callannouncer.framework.network.repository.template

import android.content.Context
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import pion.tech.callannouncer.framework.network.api.ApiInterface
import pion.tech.callannouncer.framework.network.model.AppCategoryEntity
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallModelEntity
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateModelEntity
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryModelEntity
import pion.tech.callannouncer.util.FileUtil
import pion.tech.callannouncer.util.Result
import timber.log.Timber

/**
 * Stateless apart from the injected API; each download builds its own OkHttpClient.
 */
class TemplateRepositoryImpl(
    private val apiInterface: ApiInterface
) : TemplateRepository {
    override suspend fun getAppCategory(): Flow<Result<List<AppCategoryEntity>>> {
        return flow<Result<List<AppCategoryEntity>>> {
            val data = apiInterface.getAppCategory().dataResponse
            emit(Result.Success(data))
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    override suspend fun getTemplateData(categoryId: String): Flow<Result<List<TemplateModelEntity>>> {
        return flow<Result<List<TemplateModelEntity>>> {
            val data = apiInterface.getAllTemplate(categoryId).dataResponse
            emit(Result.Success(data))
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * The API call runs only when the flow is collected. With includeAllCategory the list starts
     * with a synthetic entry: empty id, name "All", both flags false.
     */
    override suspend fun getTemplateCategoryData(categoryId: String, includeAllCategory: Boolean): Flow<Result<List<TemplateCategoryModelEntity>>> {
        return flow<Result<List<TemplateCategoryModelEntity>>> {
            val result = arrayListOf<TemplateCategoryModelEntity>()
            if(includeAllCategory) {
                result.add(TemplateCategoryModelEntity("", "All", false, false))
            }
            // The server categories follow the synthetic "All" entry, so it stays at index 0.
            val origin = apiInterface.getAllTemplateCategory(categoryId).dataResponse
            result.addAll(origin)
            emit(Result.Success(result))
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Does no network or disk work; it filters the caller's list in memory, wrapped in the same
     * Result flow shape as the API methods.
     */
    override suspend fun getTemplateDataByCategory(
        category: TemplateCategoryModelEntity,
        listInputTemplate: List<TemplateModelEntity>
    ): Flow<Result<List<TemplateModelEntity>>> {
        return flow<Result<List<TemplateModelEntity>>> {
            // Matches the synthetic entry by name, not id. Any category whose name is exactly
            // "All" returns the input list unfiltered.
            if (category.name == "All") {
                emit(Result.Success(listInputTemplate))
            } else {
                // Keeps templates whose customField.categoryId equals the category id. An id that
                // matches nothing gives an empty Success, not an Error.
                val result = listInputTemplate.filter { it.customField.categoryId == category.id }
                emit(Result.Success(result))
            }
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    override fun getTemplateTypeMedia(
        templateModelEntity: TemplateUIModel
    ): TypeTemplateMedia {
        // A non-null image wins. VIDEO is returned whenever image is null, even if video is null
        // too.
        return if (templateModelEntity.image != null) {
            TypeTemplateMedia.IMAGE
        } else {
            TypeTemplateMedia.VIDEO
        }
    }

    override fun getTemplateVideoFile(
        templateModelEntity: TemplateUIModel,
        context: Context
    ): String? {
        val folder = FileUtil.getTemplateFolder(context)
        // The path must match downloadTemplateVideo. For id "abc" both use "abc.mp4" in the
        // template folder.
        val file = File(folder, templateModelEntity.id + ".mp4")
        return if (file.exists()) {
            file.absolutePath
        } else {
            null
        }
    }

    override fun getTemplateImageFile(
        templateModelEntity: TemplateUIModel,
        context: Context
    ): String? {
        val folder = FileUtil.getTemplateFolder(context)
        // Same folder as the video, with a ".png" suffix, so one id can have both files cached
        // side by side.
        val file = File(folder, templateModelEntity.id + ".png")
        return if (file.exists()) {
            file.absolutePath
        } else {
            null
        }
    }

    /**
     * Emits Error without any request when video is null. Otherwise it replaces "<id>.mp4" in the
     * template folder and emits that File.
     */
    override suspend fun downloadTemplateVideo(
        templateModelEntity: TemplateUIModel,
        context: Context
    ): Flow<Result<File>> {
        return flow {
            val url = templateModelEntity.video
            if (url == null) {
                emit(Result.Error(Exception("Empty url")))
            } else {
                val folder = FileUtil.getTemplateFolder(context)
                val file = File(folder, templateModelEntity.id + ".mp4")
                // Removes any older copy first, so the exists check below reflects only this
                // download.
                file.delete()
                // Create OkHttp client
                val client = OkHttpClient()

                // Define the request
                val request = Request.Builder()
                    .url(url)
                    .build()

                // Execute the request
                val response = client.newCall(request).execute()

                // Non-2xx responses go to the else branch. Network failures throw from execute and
                // reach catch instead.
                if (response.isSuccessful) {
                    val inputStream = response.body?.byteStream()

                    // Write the response body to the file
                    inputStream?.writeTo(file)
                    // A null body skips writeTo and leaves no file, so the result is Error rather
                    // than Success.
                    if (file.exists()) {
                        emit(Result.Success(file))
                    } else {
                        emit(Result.Error(Exception("Failed to download file")))
                    }
                } else {
                    // Closes the unused response before reporting its status message.
                    response.close()
                    emit(Result.Error(Exception("Failed to download file: ${response.message}")))
                }
            }
        }.catch {
            // Also receives the exception that writeTo rethrows after removing a partial file.
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Mirrors downloadTemplateVideo, but reads the image url and writes "<id>.png", the path
     * getTemplateImageFile checks.
     */
    override suspend fun downloadTemplateImage(
        templateModelEntity: TemplateUIModel,
        context: Context
    ): Flow<Result<File>> {
        return flow {
            val url = templateModelEntity.image
            if (url == null) {
                emit(Result.Error(Exception("Empty url")))
            } else {
                val folder = FileUtil.getTemplateFolder(context)
                val file = File(folder, templateModelEntity.id + ".png")
                file.delete()
                // Create OkHttp client
                val client = OkHttpClient()

                // Define the request
                val request = Request.Builder()
                    .url(url)
                    .build()

                // Execute the request
                val response = client.newCall(request).execute()

                if (response.isSuccessful) {
                    val inputStream = response.body?.byteStream()

                    // Write the response body to the file
                    inputStream?.writeTo(file)
                    if (file.exists()) {
                        emit(Result.Success(file))
                    } else {
                        emit(Result.Error(Exception("Failed to download file")))
                    }
                } else {
                    response.close()
                    emit(Result.Error(Exception("Failed to download file: ${response.message}")))
                }
            }
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Not suspend, unlike the other fetches. The request still waits until collection because the
     * flow is cold.
     */
    override fun getButtonCallData(categoryId: String): Flow<Result<List<ButtonCallModelEntity>>> {
        return flow<Result<List<ButtonCallModelEntity>>> {
            val data = apiInterface.getAllButtonCall(categoryId).dataResponse
            emit(Result.Success(data))
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Copies the stream into [file]. A copy that breaks off deletes the part written, so no cut
     * file is later taken for a downloaded one, and rethrows.
     */
    private fun InputStream.writeTo(file: File) {
        // The outer use closes the input stream and the inner use closes the output before any
        // delete in the catch.
        try {
            use { input ->
                FileOutputStream(file).use { output ->
                    input.copyTo(output)
                }
            }
        } catch (e: Exception) {
            file.delete()
            throw e
        }
    }

    /**
     * For id "abc" gives "abc_accept.png". The download and lookup for buttons both build names
     * here, which keeps them in step.
     */
    internal fun getButtonCallAcceptFileName(
        buttonCallUIModel: ButtonCallUIModel
    ): String {
        return buttonCallUIModel.id + "_accept.png"
    }

    internal fun getButtonCallDeclineFileName(
        buttonCallUIModel: ButtonCallUIModel
    ): String {
        return buttonCallUIModel.id + "_decline.png"
    }

    /**
     * Downloads the accept image, then the decline image, into the button-call folder. It emits
     * the pair only when both are on disk, and stops at the first HTTP failure.
     */
    override suspend fun downloadButtonCall(
        buttonCallUIModel: ButtonCallUIModel,
        context: Context
    ): Flow<Result<Pair<File, File>>> {
        return flow {
            val acceptButtonUrl = buttonCallUIModel.acceptButton
            val declineButtonUrl = buttonCallUIModel.declineButton
            Timber.tag("TemplateRepository").d("acceptButtonUrl $acceptButtonUrl")
            Timber.tag("TemplateRepository").d("declineButtonUrl $declineButtonUrl")
            // If either url is missing, no request is made and neither file is touched.
            if (acceptButtonUrl == null || declineButtonUrl == null) {
                emit(Result.Error(Exception("Empty url")))
            } else {
                val folder = FileUtil.getButtonCallFolder(context)
                // accept button
                val acceptFile = File(folder, getButtonCallAcceptFileName(buttonCallUIModel))
                // The old accept file is removed before the request, so a failed request leaves no
                // stale accept image behind.
                acceptFile.delete()
                // Create OkHttp client
                val acceptClient = OkHttpClient()
                // Define the request
                val acceptRequest = Request.Builder()
                    .url(acceptButtonUrl)
                    .build()
                // Execute the request
                val acceptResponse = acceptClient.newCall(acceptRequest).execute()
                // A null body writes nothing here. The missing file is caught by the exists check
                // after both downloads.
                if (acceptResponse.isSuccessful) {
                    val inputStream = acceptResponse.body?.byteStream()
                    // Write the response body to the file
                    inputStream?.writeTo(acceptFile)
                } else {
                    Timber.tag("TemplateRepository").d("chay vao loi 1 ${acceptFile.absolutePath}")
                    acceptResponse.close()
                    emit(Result.Error(Exception("Failed to download file: ${acceptResponse.message}")))
                    // Ends the flow so no decline request is made after an accept failure.
                    return@flow
                }
                // decline button
                val declineFile = File(folder, getButtonCallDeclineFileName(buttonCallUIModel))
                // If this download fails, the accept file stays written. getButtonDownloadedFile
                // still returns null, because it needs both files.
                declineFile.delete()
                // Create OkHttp client
                val declineClient = OkHttpClient()
                // Define the request
                val declineRequest = Request.Builder()
                    .url(declineButtonUrl)
                    .build()
                // Execute the request
                val declineResponse = declineClient.newCall(declineRequest).execute()
                if (declineResponse.isSuccessful) {
                    val inputStream = declineResponse.body?.byteStream()
                    // Write the response body to the file
                    inputStream?.writeTo(declineFile)
                } else {
                    Timber.tag("TemplateRepository").d("chay vao loi 2 ${declineFile.absolutePath}")
                    declineResponse.close()
                    emit(
                        Result.Error(
                            Exception("Failed to download file: ${declineResponse.message}")
                        )
                    )
                    return@flow
                }
                // Both checks are needed because a null body on either response leaves that file
                // absent without an exception.
                if (acceptFile.exists() && declineFile.exists()) {
                    emit(Result.Success(Pair(acceptFile, declineFile)))
                } else {
                    Timber.tag("TemplateRepository").d("chay vao loi 3 ${acceptFile.absolutePath}")
                    emit(Result.Error(Exception("Failed to download file")))
                }
            }
        }.catch {
            emit(Result.Error(it))
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Returns the pair only when both images exist under the names the download writes. One file
     * alone yields null.
     */
    override fun getButtonDownloadedFile(
        buttonCallUIModel: ButtonCallUIModel,
        context: Context
    ): Pair<File, File>? {
        val folder = FileUtil.getButtonCallFolder(context)
        val acceptFile = File(folder, getButtonCallAcceptFileName(buttonCallUIModel))
        val declineFile = File(folder, getButtonCallDeclineFileName(buttonCallUIModel))
        return if (acceptFile.exists() && declineFile.exists()) {
            Pair(acceptFile, declineFile)
        } else {
            null
        }
    }
}
