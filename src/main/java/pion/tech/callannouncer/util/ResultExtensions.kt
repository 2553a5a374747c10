/*
 * Chainable helpers over Result; JvmName makes Java see them in class ResultKt.
 */
@file:JvmName("ResultKt")

package pion.tech.callannouncer.util

/**
 * Runs block only for Success and returns the same Result, so calls can be chained.
 */
inline fun <T> Result<T>.onSuccess(block: (T) -> Unit): Result<T> = apply {
    if (this is Result.Success<T>) {
        block(data)
    }
}

inline fun <T> Result<T>.onError(block: (Throwable) -> Unit): Result<T> = apply {
    if (this is Result.Error<*>) {
        block(error)
    }
}

/**
 * Turns an Error into null.
 */
fun <T> Result<T>.asSuccessOrNull(): T? = (this as? Result.Success<T>)?.data

inline fun <A, T> Result<T>.map(transform: (T) -> A): Result<A> = when (this) {
    is Result.Error -> Result.Error(error)
    is Result.Success<T> -> Result.Success(transform(data))
}
