/*
 * Retrofit service of suspend GET calls, each parsed into the message, data and status wrapper.
 * One call lists app categories; the other three share the items endpoint and its fixed query, add
 * a category_id parameter, and differ only in the element type the data list is parsed as.
 */
package pion.tech.callannouncer.framework.network.api

import pion.tech.callannouncer.framework.network.model.ApiObjectResponseEntity
import pion.tech.callannouncer.framework.network.model.AppCategoryEntity
import pion.tech.callannouncer.framework.network.model.buttonCall.ButtonCallModelEntity
import pion.tech.callannouncer.framework.network.model.template.TemplateModelEntity
import pion.tech.callannouncer.framework.network.model.templateCategory.TemplateCategoryModelEntity

import retrofit2.http.GET
import retrofit2.http.Query

interface ApiInterface {

    @GET("api/v5.0/public/categories?app_id=YOUR_APP_ID")
    suspend fun getAppCategory(): ApiObjectResponseEntity<List<AppCategoryEntity>>

    @GET("api/v5.0/public/items/get-all?region_code=%7Bregion_code%7D")
    suspend fun getAllTemplateCategory(
        @Query("category_id") categoryId: String
    ): ApiObjectResponseEntity<List<TemplateCategoryModelEntity>>

    /**
     * Gson parses whatever the server sends into this element type, so the category id passed must
     * match it.
     */
    @GET("api/v5.0/public/items/get-all?region_code=%7Bregion_code%7D")
    suspend fun getAllTemplate(
        @Query("category_id") categoryId: String
    ): ApiObjectResponseEntity<List<TemplateModelEntity>>

    @GET("api/v5.0/public/items/get-all?region_code=%7Bregion_code%7D")
    suspend fun getAllButtonCall(
        @Query("category_id") categoryId: String
    ): ApiObjectResponseEntity<List<ButtonCallModelEntity>>
}
