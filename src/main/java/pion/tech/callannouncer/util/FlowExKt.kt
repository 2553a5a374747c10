/*
 * Sends to a channel without suspending and returns false instead of throwing when the channel is
 * closed, full or cancelled.
 */
package pion.tech.callannouncer.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.SendChannel

fun <E> SendChannel<E>.safeOffer(value: E): Boolean {
    return if (isClosedForSend) false else try {
        trySend(value).isSuccess
    } catch (e: CancellationException) {
        false
    }
}
