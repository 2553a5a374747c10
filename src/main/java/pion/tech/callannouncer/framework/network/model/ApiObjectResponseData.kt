/*
 * Plain generic holder of message, status and payload, without Gson field mappings.
 */
package pion.tech.callannouncer.framework.network.model

data class ApiObjectResponseData<T>(
    var message: String,
    var dataResponse: T,
    var status: Int
)
