/*
 * Models the phases of a call as a closed set of states. Speaker, hold and mute flags are carried
 * only by the incoming and active states.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall

sealed class CallState {
    data class Incoming(
        val callerName: String,
        val phoneNumber: String,
        val isOutgoing: Boolean = false,
        val controls: CallControls = CallControls()
    ) : CallState()

    object CallerHangup : CallState()
    object CallDenied : CallState()

    data class CallActive(
        val startTime: Long,
        val controls: CallControls = CallControls()
    ) : CallState()

    data class CallEnded(val duration: Long) : CallState()

    /**
     * Every flag defaults to off; as a data class, a change is made with copy, producing a new
     * value.
     */
    data class CallControls(
        val isSpeakerOn: Boolean = false,
        val isOnHold: Boolean = false,
        val isMuted: Boolean = false
    )
}
