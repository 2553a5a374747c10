/*
 * Handles telephony calls as an InCallService that keeps one current call in companion-object
 * state, opens IncomingCallActivity for it and reports its events as local broadcasts. onCallAdded
 * stores the call and service in mCall and mInstance, clears the per-call flags and registers a
 * state callback that broadcasts dialing and pick-up. It then calls showActivity, which looks up
 * the contact name and a template config before starting the activity. Control methods set a flag
 * and then act on mCall, and onCallRemoved reads those flags to choose the end broadcast.
 * onCallAdded must run before any control method, since touching an unset lateinit mCall throws.
 */
package pion.tech.callannouncer.framework.receiver

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.Call
import android.telecom.CallAudioState
import android.telecom.InCallService
import android.telecom.VideoProfile
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.presentation.incomingCall.IncomingCallActivity
import pion.tech.callannouncer.util.PhoneNumberFormatUtil
import timber.log.Timber

@AndroidEntryPoint
class CustomInCallService : Hilt_CustomInCallService() {
    /**
     * Hilt fills this during super.onCreate(), so it is set before onCallAdded reaches
     * showActivity.
     */
    @Inject
    lateinit var phoneTemplateConfigDAO: PhoneTemplateConfigDAO

    override fun onCreate() {
        super.onCreate()
        // Set here as well as in onCallAdded, so broadcasts and audio calls have a live service
        // even before a call is added.
        mInstance = this
    }

    override fun onCallAdded(call: Call) {

        Log.d("CHECKACTION", "onCallAdded ${call.state}")
        // Each added call replaces the previous one, and the flags left from that call are cleared
        // before the new callback can read them.
        mCall = call
        mInstance = this
        resetVar()
        // From here isInCall returns true until onCallRemoved marks this call removed.
        isCallRemove = false
        // Only DIALING and ACTIVE send broadcasts, and every other state just logs. The end of a
        // call is reported from onCallRemoved, not from DISCONNECTED.
        call.registerCallback(object : Call.Callback() {
            override fun onStateChanged(changedCall: Call?, state: Int) {
                super.onStateChanged(call, state)
                Log.d("CHECKACTION", "MY_STATE_NEW: $state")
                when (state) {
                    Call.STATE_NEW -> {//0
                        Log.d("CHECKACTION", "STATE_NEW: ")
                    }

                    Call.STATE_DIALING -> {//1 cuộc gọi đi
                        sendBroadcast(ACTION_DIALING)
                        Log.d("CHECKACTION", "STATE_DIALING: ")
                    }

                    Call.STATE_RINGING -> {//2 cuộc gọi đến
                        Log.d("CHECKACTION", "STATE_RINGING: ")
                    }

                    Call.STATE_HOLDING -> {//3
                        Log.d("CHECKACTION", "STATE_HOLDING: ")
                    }

                    Call.STATE_ACTIVE -> {//4 cuộc gọi đi hoặc cuộc gọi đến đã nghe máy

                        // Leaving hold passes through ACTIVE again, which overwrites this and
                        // resends pick-up, so CallTime counts from the latest activation. For
                        // example, active at 10_000 and removal at 75_000 gives 65_000 ms.
                        activeTimeMillis = System.currentTimeMillis()
                        sendBroadcast(ACTION_CALL_PICK_UP)
                        Log.d("CHECKACTION", "STATE_ACTIVE: ")
                    }

                    Call.STATE_DISCONNECTED -> {//7
                        Log.d("CHECKACTION", "STATE_DISCONNECTED: ")
                    }

                    Call.STATE_SELECT_PHONE_ACCOUNT -> { //8
                        Log.d("CHECKACTION", "STATE_SELECT_PHONE_ACCOUNT: ")
                    }

                    Call.STATE_CONNECTING -> {//9
                        Log.d("CHECKACTION", "STATE_CONNECTING: ")
                    }

                    Call.STATE_DISCONNECTING -> {//10
                        Log.d("CHECKACTION", "STATE_DISCONNECTING: ")
                    }
                }
            }
        })


        Log.d(
            "CHECKACTION",
            "onCallAdded showActivity ${Build.VERSION.SDK_INT >= Build.VERSION_CODES.S} ${call.state}"
        )

        // From Android 12 the state is read from details, and older versions use Call.state.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // A call in one of OUTGOING_STATES when added is treated as outgoing. Any other state
            // opens the incoming screen.
            if (call.details.state in OUTGOING_STATES) {
                Log.d("CustomInCallService", "onCallAdded: chay vao day 1")
                showActivity(ACTION_OUT_COMING_CALL)
            } else {
                Log.d("CustomInCallService", "onCallAdded: chay vao day 2")
                showActivity(ACTION_CALL_RINGING)
            }
        } else if (call.state in OUTGOING_STATES) {
            Log.d("CustomInCallService", "onCallAdded: chay vao day 3")
            showActivity(ACTION_OUT_COMING_CALL)
        } else {
            Log.d("CustomInCallService", "onCallAdded: chay vao day 4")
            showActivity(ACTION_CALL_RINGING)
        }
    }

    /**
     * The contact name is looked up on the calling thread, and any exception yields
     * R.string.unknown. The config is read on IO and the activity is started on Main. If a DAO
     * read throws, the handler only logs it and no activity starts.
     */
    private fun showActivity(action: String) {
        Log.d("CHECKACTION", "showActivity: $action")
        val contactName = try {
            getContactName(applicationContext, mCall.details.handle.schemeSpecificPart)
        } catch (e: Exception) {
            getString(R.string.unknown)
        }
        val phoneNumber = mCall.details.handle.schemeSpecificPart

        val handler = CoroutineExceptionHandler { coroutineContext, throwable ->
            Log.d("CustomInCallService", "throwable: $throwable")
        }
        CoroutineScope(Dispatchers.IO + handler).launch {
            // Number-specific config first, falling back to the default config
            val config =
                phoneTemplateConfigDAO.getConfigForPhone(PhoneNumberFormatUtil.formatNumber(phoneNumber))
                    .firstOrNull()
                    ?: phoneTemplateConfigDAO.getDefaultConfigForPhone().firstOrNull()
            Timber.tag("CustomInCallService").d("phoneNumber $phoneNumber")
            Timber.tag("CustomInCallService").d("numberConfig $config")

            withContext(Dispatchers.Main) {
                try {
                    // config is null when neither lookup returns a row, and the bundle then
                    // carries null under its key.
                    val intent =
                        Intent(this@CustomInCallService, IncomingCallActivity::class.java)
                    intent.action = action
                    // Needed because the activity is started from a service context, not from an
                    // activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.putExtra("KEY_CALLER_NAME", contactName)
                    intent.putExtra(
                        "KEY_NUMBER_CONTACT",
                        mCall.details.handle.schemeSpecificPart
                    )
                    val bundle = Bundle()
                    bundle.putParcelable("KEY_PHONE_CONFIG_TO_IN_CALL", config)
                    intent.putExtra("KEY_PHONE_CONFIG_TO_IN_CALL", bundle)

                    startActivity(intent)
                } catch (e: Exception) {

                }
            }
        }
    }

    /**
     * isCallRemove and endTimeMillis are not touched here. The caller sets isCallRemove itself,
     * and endTimeMillis is overwritten by the next end broadcast.
     */
    private fun resetVar() {
        isClickDenied = false
        isClickAnswer = false
        isClickEndCall = false
        isSpeakerOn = false
        isMute = false
        isHold = false
        isEndCallByDestroyed = false
        activeTimeMillis = 0L

    }


    /**
     * Rejects without a text reply, and the flag makes onCallRemoved send ACTION_CALL_DENIED.
     */
    public fun deniedCall() {
        isClickDenied = true
        mCall.reject(false, null)
    }


    /**
     * Answers audio-only, so no video is requested.
     */
    public fun answerCall() {
        isClickAnswer = true
        mCall.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /**
     * The flag makes onCallRemoved send ACTION_USER_END_CALL instead of ACTION_OTHER_END_CALL.
     */
    public fun endCall() {
        isClickEndCall = true
        mCall.disconnect()
    }

    /**
     * The flag stops onCallRemoved from sending any end broadcast.
     */
    public fun endCallByDestroyed() {
        isEndCallByDestroyed = true
        mCall.disconnect()
    }

    /**
     * The route is set on mInstance, the service that owns the call. The broadcast carries no
     * extra, so receivers must read isSpeakerOn.
     */
    public fun turnOnSpeaker() {
        isSpeakerOn = true
        mInstance.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
        sendBroadcast(ACTION_SPEAKER_CHANGED)
    }

    public fun turnOffSpeaker() {
        isSpeakerOn = false
        mInstance.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
        sendBroadcast(ACTION_SPEAKER_CHANGED)
    }

    /**
     * Only ACTIVE, RINGING and CONNECTING count, so a dialing or held call returns false. Any
     * exception, such as mCall not yet set, also gives false.
     */
    public fun isInACall(): Boolean {
        var inACall = false
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Log.d("CHECKACTION", "isInACallcheck state: ${mCall.details.state}")
                inACall =
                    (mCall.details.state == Call.STATE_ACTIVE
                            || mCall.details.state == Call.STATE_RINGING
                            || mCall.details.state == Call.STATE_CONNECTING)
            } else {
                Log.d("CHECKACTION", "isInACallcheck state: ${mCall.state}")
                inACall = (mCall.state == Call.STATE_ACTIVE
                        || mCall.state == Call.STATE_RINGING
                        || mCall.state == Call.STATE_CONNECTING)
            }
        } catch (e: Exception) {
            Log.d("CHECKACTION", "isInACall: $e")
        }

        return inACall
    }

    /**
     * The parameter shadows the companion field, hence the Companion qualifier.
     */
    public fun setMute(isMute: Boolean) {
        Companion.isMute = isMute
        mInstance.setMuted(Companion.isMute)
    }

    public fun setHold(isHold: Boolean) {
        Companion.isHold = isHold
        if (Companion.isHold) {
            mCall.hold()
        } else {
            mCall.unhold()
        }
    }

    /**
     * isCallRemove starts true, so this is false until the first onCallAdded.
     */
    public fun isInCall(): Boolean {
        return !isCallRemove
    }

    /**
     * The tone is started and stopped at once, giving a short beep. Digits pressed outside ACTIVE
     * are ignored.
     */
    public fun keyPress(digit: Char) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (mCall.details.state == Call.STATE_ACTIVE) {
                mCall.playDtmfTone(digit)
                mCall.stopDtmfTone()
            }
        } else {
            if (mCall.getState() == Call.STATE_ACTIVE) {
                mCall.playDtmfTone(digit)
                mCall.stopDtmfTone()
            }
        }
    }

    override fun onCallRemoved(call: Call) {
        Log.d(
            "CHECKCALLREMOVE",
            "onCallRemoved: ${!isEndCallByDestroyed} $isClickDenied $isClickEndCall"
        )
        Log.d("CHECKACTION", "onCallRemoved: ")
        // A removed call other than the one held in mCall leaves the held call's state alone.
        if (call != mCall) return

        // Flags are checked in priority order: destroyed, then denied, then user end, and
        // otherwise the other side ended. For example, after endCall the only flag set is
        // isClickEndCall, so ACTION_USER_END_CALL is sent with its CallTime.
        isCallRemove = true
        if (!isEndCallByDestroyed) {
            if (isClickDenied) {
                Log.d("CHECKCALLREMOVE", "người dùng từ chối nghe máy")

                sendBroadcast(ACTION_CALL_DENIED)
            } else if (isClickEndCall) {
                sendBroadcast(ACTION_USER_END_CALL)
            } else sendBroadcast(ACTION_OTHER_END_CALL)
        }

    }

    /**
     * Returns the photo URI of the first matching contact. It returns null when there is no match,
     * the value is empty or the query throws.
     */
    fun getContactAvatar(context: Context): String? {
        val phone = mCall.details.handle.schemeSpecificPart
        val contactUri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phone)
        )

        val projection = arrayOf(ContactsContract.PhoneLookup.PHOTO_URI)
        return try {
            context.contentResolver.query(contactUri, projection, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val idx = cursor.getColumnIndex(ContactsContract.PhoneLookup.PHOTO_URI)
                    cursor.getString(idx).takeIf { !it.isNullOrEmpty() }
                } else null
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns "Unknown" when there is no match or the name is empty. Query exceptions reach the
     * caller, which catches them in showActivity.
     */
    private fun getContactName(context: Context, phoneNumber: String?): String {
        var name = "Unknown"
        val uri = Uri.withAppendedPath(
            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
            Uri.encode(phoneNumber)
        )
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val nameFromContact =
                    it.getString(it.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                if (!nameFromContact.isNullOrEmpty()) {
                    name = nameFromContact
                }
            }
        }
        return name
    }

    private fun sendBroadcast(action: String) {
        val intent = Intent(action)
        Log.d("CHECKCALLREMOVE", "sendBroadcast : $action")

        // Only the two end actions carry CallTime. If the call never reached STATE_ACTIVE,
        // CallTime is 0.
        if (action == ACTION_USER_END_CALL || action == ACTION_OTHER_END_CALL) {
            // Stamped only when an end action is sent, so it holds the end of the last finished
            // call.
            endTimeMillis = System.currentTimeMillis()
            intent.putExtra(
                "CallTime",
                if (activeTimeMillis > 0L) endTimeMillis - activeTimeMillis else 0L
            )
        }

        // Broadcasts are local, so only receivers registered in this app get them.
        // Through mInstance: the view model calls the controls on a new, unattached instance.
        LocalBroadcastManager.getInstance(mInstance).sendBroadcast(intent)
    }

    /**
     * State is kept in the companion object so every instance reads and writes the same flags and
     * the same single mCall.
     */
    companion object {
        const val ACTION_CALL_PICK_UP = "ACTION_CALL_PICK_UP"
        const val ACTION_USER_END_CALL = "ACTION_USER_END_CALL"
        const val ACTION_OTHER_END_CALL = "ACTION_OTHER_END_CALL"
        const val ACTION_CALL_DENIED = "ACTION_CALL_DENIED"
        const val ACTION_SPEAKER_CHANGED = "ACTION_SPEAKER_CHANGED"
        const val ACTION_DIALING = "ACTION_DIALING"
        const val ACTION_CALL_RINGING = "ACTION_CALL_RINGING"
        const val ACTION_OUT_COMING_CALL = "ACTION_OUT_COMING_CALL"

        /** States in which a newly added call is one the user places. */
        private val OUTGOING_STATES =
            setOf(Call.STATE_CONNECTING, Call.STATE_DIALING, Call.STATE_SELECT_PHONE_ACCOUNT)

        var isClickDenied = false
        var isClickAnswer = false
        var isClickEndCall = false
        /**
         * Holds only the most recently added call, and it is not cleared when that call is
         * removed.
         */
        lateinit var mCall: Call
        lateinit var mInstance: InCallService
        var isSpeakerOn = false
        var isMute = false
        var isHold = false
        var isEndCallByDestroyed = false
        var activeTimeMillis: Long = 0L
        var endTimeMillis: Long = 0L
        /**
         * Starts true so isInCall reports no call before any call has been added.
         */
        var isCallRemove = true
    }

}
