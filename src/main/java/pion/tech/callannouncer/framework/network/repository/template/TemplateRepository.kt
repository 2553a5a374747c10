/*
 * Declares the data source for app categories, template categories, templates and call-button
 * sets, each delivered as a Flow of Result, plus downloading template media and button images into
 * local files. The list methods key on a categoryId string, while the media methods take UI models
 * together with a Context. getTemplateTypeMedia picks IMAGE or VIDEO, which lines up with the
 * paired image and video download and lookup methods. The lookup methods return at once with null
 * while nothing is downloaded, and the download methods report their outcome through the flow.
 */
package pion.tech.callannouncer.framework.network.repository.template

import android.content.Context

import java.io.File

import kotlinx.coroutines.flow.Flow

import pion.tech.callannouncer.framework.network.model.AppCategoryEntity
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallModelEntity
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallUIModel
import pion.tech.callannouncer.framework.network.model.template.TemplateModelEntity
import pion.tech.callannouncer.framework.network.model.template.TemplateUIModel
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryModelEntity
import pion.tech.callannouncer.util.Result

interface TemplateRepository {

    suspend fun getAppCategory(): Flow<Result<List<AppCategoryEntity>>>

    /**
     * When includeAllCategory is omitted it defaults to true.
     */
    suspend fun getTemplateCategoryData(
        categoryId: String,
        includeAllCategory: Boolean = true
    ): Flow<Result<List<TemplateCategoryModelEntity>>>

    suspend fun getTemplateData(categoryId: String): Flow<Result<List<TemplateModelEntity>>>

    /**
     * getButtonCallData is not suspend, unlike the other list loaders, so it can be called outside
     * a coroutine; only collecting the flow needs one.
     */
    fun getButtonCallData(categoryId: String): Flow<Result<List<ButtonCallModelEntity>>>

    /**
     * Works on a template list the caller already holds plus a category object, not on a
     * categoryId like getTemplateData.
     */
    suspend fun getTemplateDataByCategory(
        category: TemplateCategoryModelEntity,
        listInputTemplate: List<TemplateModelEntity>
    ): Flow<Result<List<TemplateModelEntity>>>

    /**
     * Plain call with no flow, so the media kind is known synchronously before choosing which
     * download or lookup to use.
     */
    fun getTemplateTypeMedia(templateModelEntity: TemplateUIModel): TypeTemplateMedia
    /**
     * The flow emits a Result wrapping the downloaded File, whereas getTemplateVideoFile below
     * returns only a path.
     */
    suspend fun downloadTemplateVideo(
        templateModelEntity: TemplateUIModel,
        context: Context
    ): Flow<Result<File>>

    /**
     * Gives a path String, not a File; null while the file is not downloaded.
     */
    fun getTemplateVideoFile(templateModelEntity: TemplateUIModel, context: Context): String?
    fun getTemplateImageFile(templateModelEntity: TemplateUIModel, context: Context): String?
    suspend fun downloadTemplateImage(
        templateModelEntity: TemplateUIModel,
        context: Context
    ): Flow<Result<File>>

    /**
     * The emitted pair holds the accept file first and the decline file second.
     */
    suspend fun downloadButtonCall(
        buttonCallUIModel: ButtonCallUIModel,
        context: Context
    ): Flow<Result<Pair<File, File>>>

    /**
     * Null unless both button images are already downloaded.
     */
    fun getButtonDownloadedFile(
        buttonCallUIModel: ButtonCallUIModel,
        context: Context
    ): Pair<File, File>?
}
