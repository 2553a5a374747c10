/*
 * Outcome type holding either a success value or a Throwable.
 */
package pion.tech.callannouncer.util

sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Error<T>(val error: Throwable) : Result<T>()
}
