/*
 * Holds the in-call screen's state as a flow of CallState values and turns user actions into calls
 * on CustomInCallService. State changes come from two sides. The screen sets caller details
 * through setInCallInfo or setOutCallInfo. Once registerCallReceiver has run, local broadcasts
 * move the state to active, hung up, denied or ended. Each call-control method first checks that
 * this app's package is the system default dialer, does nothing otherwise, and catches and prints
 * any exception.
 */
package pion.tech.callannouncer.framework.presentation.incomingCall

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.telecom.TelecomManager

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

import pion.tech.callannouncer.framework.presentation.common.BaseViewModel
import pion.tech.callannouncer.framework.receiver.CustomInCallService

@HiltViewModel
class IncomingCallViewModel @Inject constructor(
    private val application: Application,
) : BaseViewModel() {

    /**
     * Starts as an incoming call with an empty name and number until the screen supplies caller
     * details.
     */
    private val _callState = MutableStateFlow<CallState>(
        CallState.Incoming(
            callerName = "",
            phoneNumber = "",
        )
    )
    /**
     * Read-only view for observers; only this class writes _callState.
     */
    val callState: StateFlow<CallState> = _callState.asStateFlow()

    /**
     * Maps each local broadcast action to a new state; it can only receive the four actions added
     * in registerCallReceiver.
     */
    private val callReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                "ACTION_CALL_PICK_UP" -> {
                    // Replaces any earlier state, so controls take CallActive's default values on
                    // each pick-up; startTime is the moment the broadcast arrives.
                    _callState.value = CallState.CallActive(
                        startTime = System.currentTimeMillis()
                    )
                }

                "ACTION_DIALING" -> {

                }

                "ACTION_OTHER_END_CALL" -> {
                    _callState.value = CallState.CallerHangup
                }

                "ACTION_CALL_DENIED" -> {
                    _callState.value = CallState.CallDenied
                }

                "ACTION_USER_END_CALL" -> {
                    // Passes 0L as the only CallEnded argument; no value from the preceding
                    // CallActive state, such as startTime, is carried over.
                    _callState.value = CallState.CallEnded(0L)
                }


            }
        }
    }

    /**
     * Must run before any broadcast can change state, and must be paired with
     * unregisterCallReceiver so the anonymous receiver, which references this view model, is
     * released.
     */
    fun registerCallReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(
            callReceiver,
            IntentFilter().apply {
                addAction("ACTION_OTHER_END_CALL")
                addAction("ACTION_CALL_DENIED")
                addAction("ACTION_USER_END_CALL")
                addAction("ACTION_CALL_PICK_UP")
            }
        )
    }

    fun unregisterCallReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(callReceiver)
    }

    /**
     * Overwrites whatever state is current, even an active call, with an incoming-direction state.
     */
    fun setInCallInfo(callerName: String, phoneNumber: String) {
        _callState.value = CallState.Incoming(
            callerName = callerName,
            phoneNumber = phoneNumber,
            isOutgoing = false
        )
    }

    /**
     * Same as setInCallInfo but flags the call as outgoing; both directions share the Incoming
     * state type.
     */
    fun setOutCallInfo(callerName: String, phoneNumber: String) {
        _callState.value = CallState.Incoming(
            callerName = callerName,
            phoneNumber = phoneNumber,
            isOutgoing = true
        )
    }

    /**
     * Unlike answer and end, this sets CallDenied right after the service call instead of waiting
     * for a broadcast.
     */
    fun denyIncomingCall() {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            // Compares this app's package name with the default dialer package; a missing
            // TelecomManager counts as not default, so nothing happens.
            val isDefaultDialer = telecomManager?.let { tm ->

                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false

            if (isDefaultDialer) {
                CustomInCallService().deniedCall()
                _callState.value = CallState.CallDenied
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Leaves state alone; CallActive arrives later through the ACTION_CALL_PICK_UP broadcast.
     */
    fun answerIncomingCall() {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            val isDefaultDialer = telecomManager?.let { tm ->

                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false
            if (isDefaultDialer){
                CustomInCallService().answerCall()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The state change comes back through the receiver; for example, ACTION_USER_END_CALL gives
     * CallEnded(0L).
     */
    fun endOngoingCall() {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            val isDefaultDialer = telecomManager?.let { tm ->

                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false

            if (isDefaultDialer) {
                CustomInCallService().endCall()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the static speaker flag, flips it through the service, then copies the flag's value
     * after the call into the controls.
     */
    fun toggleSpeaker() {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            val isDefaultDialer = telecomManager?.let { tm ->

                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false

            if (isDefaultDialer) {
                if (CustomInCallService.isSpeakerOn) {
                    CustomInCallService().turnOffSpeaker()
                } else {
                    CustomInCallService().turnOnSpeaker()
                }
                // Update UI state
                updateCallControls { current ->
                    current.copy(isSpeakerOn = CustomInCallService.isSpeakerOn)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * As with the speaker toggle, the value shown is read back from CustomInCallService.isHold
     * after the call rather than assumed.
     */
    fun toggleHold() {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            val isDefaultDialer = telecomManager?.let { tm ->

                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false

            if (isDefaultDialer) {
                if (CustomInCallService.isHold) {
                    CustomInCallService().setHold(false)
                } else {
                    CustomInCallService().setHold(true)
                }
                // Update UI state
                updateCallControls { current ->
                    current.copy(isOnHold = CustomInCallService.isHold)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Flips mute from the service's static flag and mirrors the resulting flag into the controls.
     */
    fun toggleMute() {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            val isDefaultDialer = telecomManager?.let { tm ->

                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false

            if (isDefaultDialer) {
                if (CustomInCallService.isMute) {
                    CustomInCallService().setMute(false)
                } else {
                    CustomInCallService().setMute(true)
                }
                // Update UI state
                updateCallControls { current ->
                    current.copy(isMuted = CustomInCallService.isMute)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the change only while the state is CallActive. In Incoming or any ended state the
     * update is dropped, even though the toggle's service call has already run.
     */
    private fun updateCallControls(update: (CallState.CallControls) -> CallState.CallControls) {
        val currentState = _callState.value
        if (currentState is CallState.CallActive) {
            _callState.value = currentState.copy(
                controls = update(currentState.controls)
            )
        }
    }

    /**
     * Forwards one keypad character to the service, but only when this app is the default dialer.
     */
    fun sendDtmfTone(digit: Char) {
        try {
            val telecomManager =
                application.getSystemService(Context.TELECOM_SERVICE) as? TelecomManager
            val isDefaultDialer = telecomManager?.let { tm ->
                ComponentName(
                    application,
                    CustomInCallService::class.java
                ).packageName == tm.defaultDialerPackage
            } ?: false

            if (isDefaultDialer) {
                CustomInCallService().keyPress(digit)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


}
