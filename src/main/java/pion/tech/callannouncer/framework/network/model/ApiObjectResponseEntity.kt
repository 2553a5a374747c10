/*
 * Gson-mapped API reply wrapper; the JSON key data fills dataResponse, typed per call.
 */
package pion.tech.callannouncer.framework.network.model

import com.google.gson.annotations.SerializedName

data class ApiObjectResponseEntity<T>(
    @SerializedName("message")
    var message: String,
    @SerializedName("data")
    var dataResponse: T,
    @SerializedName("status")
    var status: Int
)
