/*
 * Listens to every posted status-bar notification and routes it by the posting package.
 * Notifications from the default SMS app become a spoken announcement. Those from the default
 * dialer become a caller-name broadcast to CallReceiver. Any other package is looked up in two
 * database tables, which may trigger an app-name broadcast or a flash broadcast. For SMS, the
 * ringer mode, the PrefUtil switches and a quiet-hours window checked by detectTime decide whether
 * an Intent for TextToSpeechService is built, stored in the companion field and started.
 */
package pion.tech.callannouncer.framework.receiver

import android.app.Notification
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.provider.Telephony
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.telecom.TelecomManager
import android.util.Log

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.util.PrefUtil
import pion.tech.callannouncer.util.isAnnouncerIsRunning

class NotificationServiceListener : NotificationListenerService() {

    companion object {
        /**
         * Holds the latest speech Intent built by onSMSComing. It is replaced on every SMS that
         * passes the checks, even when the announcer is already running and this intent is never
         * started.
         */
        var speechIntent: Intent? = null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Notification.Builder with a channel id exists only from API 26, so older versions skip
        // the foreground promotion and just return the default start mode.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = Notification.Builder(this, "pion.tech.callannouncer")
                .setSmallIcon(R.drawable.ic_app).build()
            startForeground(2,notification)
        }
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onNotificationPosted(sbn: StatusBarNotification?) {
        super.onNotificationPosted(sbn)

        val telecomManager = getSystemService(TELECOM_SERVICE) as TelecomManager
        val dialerPackage = telecomManager.defaultDialerPackage ?: ""

        if (sbn != null) {
            val pkgName = sbn.packageName ?: ""
            // The SMS check runs first, so a package that is both the default SMS app and the
            // default dialer is handled as SMS.
            if (pkgName == Telephony.Sms.getDefaultSmsPackage(applicationContext)) {
                onSMSComing(sbn)
            } else if (pkgName == dialerPackage) {
                onCallComing(sbn)
            } else {
                onAppNotification(sbn)
            }
        }
    }

    private fun onSMSComing(sbn: StatusBarNotification) {
        // the sender is taken from the notification title
        var senderName = sbn.notification.extras.getString(Notification.EXTRA_TITLE) ?: ""
        sbn.notification.extras.getString(Notification.EXTRA_TEXT)

        val audioManager =
            applicationContext.getSystemService(AUDIO_SERVICE) as AudioManager
        // Each ringer mode maps to its own preference and any other mode counts as allowed. The
        // result is only applied after sender resolution and the quiet-hours check.
        val checkMode = when (audioManager.ringerMode) {
            AudioManager.RINGER_MODE_SILENT -> {
                PrefUtil.isAnnounceInSilentMode
            }
            AudioManager.RINGER_MODE_VIBRATE -> {
                PrefUtil.isAnnounceInVibrateMode
            }
            AudioManager.RINGER_MODE_NORMAL -> {
                PrefUtil.isAnnounceInNormalMode
            }
            else -> {
                true
            }
        }

        // For example, a title of "+1 555 0100" counts as a number: it becomes the unknown label
        // when isSpeakUnknownSMS is on, otherwise "1 5 5 5 0 1 0 0 ". An empty title also takes
        // the true branch, and getPhoneNumber turns it into the unknown label.
        when (checkIfNumber(senderName)) {
            true -> {
                when (PrefUtil.isSpeakUnknownSMS) {
                    true -> senderName = "${getString(R.string.unknown)}"
                    false -> {
                        val call_name = getPhoneNumber(senderName)
                        senderName =
                            if (call_name.isEmpty()) "${getString(R.string.unknown)}" else call_name
                    }
                }
            }
            false -> {
                if (senderName.isEmpty()) {
                    senderName = "${getString(R.string.unknown)}"
                }
            }
        }

        // The checks run in this order: inside the quiet-hours window, then a ringer mode that is
        // not allowed, then SMS announcing switched off. Each one ends the method before any
        // Intent is built.
        if (PrefUtil.isDisturbModeOn && detectTime(
                PrefUtil.announceStartHour,
                PrefUtil.announceStartMin,
                PrefUtil.announceEndHour,
                PrefUtil.announceEndMin
            )
        ) {
            return
        }
        if (!checkMode) return
        if (!PrefUtil.isSmsAnnouncerActive) return
        // Parts are joined with single spaces, so a blank before-text or after-text leaves a
        // leading or trailing space in the spoken text.
        val text = PrefUtil.textBeforeNameSMS +" " +senderName +" " +PrefUtil.textAfterNameSMS
        speechIntent = Intent(applicationContext, TextToSpeechService::class.java)
        speechIntent?.apply {
            putExtra("TEXT_TO_SPEECH", text)
            putExtra("TIME_TO_REPEAT", PrefUtil.timeRepeatAnnouncerSMS)
            putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncerSMS)
            putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
            putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
            putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeMessage)
            putExtra("IS_OFF_BY_SHAKE", PrefUtil.isStopByShake)
            putExtra("IS_OFF_BY_VOLUME", PrefUtil.isStopByVolumeButton)
        }
        // An SMS arriving while an announcement runs is not spoken; startService failures are
        // logged and the SMS is skipped.
        if (!applicationContext.isAnnouncerIsRunning(TextToSpeechService::class.java)) {
            try {
                applicationContext.startService(speechIntent)

            } catch (e: Exception) {
                Log.e("NotificationServiceListener", "Could not start speech service", e)
            }
        }
    }

    private fun onCallComing(sbn: StatusBarNotification) {

        // Starting from the unknown label means a call notification without a title still
        // broadcasts a name.
        var callName = getString(R.string.unknown)
        sbn.notification.extras.getString(Notification.EXTRA_TITLE)?.let {
            callName = it
            when (checkIfNumber(callName)) {
                true -> {
                    val call_name = getPhoneNumber(callName)
                    // Unlike the SMS path, the digits are spelled before the preference is read,
                    // and that result is discarded when isSpeakUnknown is on.
                    callName = if (PrefUtil.isSpeakUnknown) {
                        "${getString(R.string.unknown)}"
                    } else {
                        call_name.ifEmpty { "${getString(R.string.unknown)}" }
                    }
                }
                false -> {
                    if (callName.isEmpty()) {
                        callName = "${getString(R.string.unknown)}"
                    }
                }
            }
        }

        // An explicit broadcast to CallReceiver. The resolved name travels under the EXTRA_TITLE
        // key with this action string.
        val intent = Intent(applicationContext, CallReceiver::class.java)
        intent.action = "ReturnCallNameFromNotification"
        intent.putExtra(Notification.EXTRA_TITLE, callName)
        sendBroadcast(intent)
    }

    private fun onAppNotification(sbn: StatusBarNotification) {
        // The app's one shared database, not a new instance for every notification.
        val db = RoomModule.provideDatabase(applicationContext)
        val otherAppDAO = db.otherAppDAO()
        // The two lookups run as separate IO coroutines, so the app-name broadcast and the flash
        // broadcast have no fixed order relative to each other.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                sbn.packageName?.let {
                    val audioApp = otherAppDAO.getAppByPackageName(it)
                    audioApp?.let {
                        // The broadcast is sent from the main thread, and only when a stored app
                        // row matches the posting package.
                        withContext(Dispatchers.Main) {
                            val intent = Intent(applicationContext, CallReceiver::class.java)
                            intent.action = "ReturnAppNameNameFromNotification"
                            intent.putExtra("nameApp", it.appName)
                            sendBroadcast(intent)
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }

        val appNotificationDao = db.appNotificationDAO()
        CoroutineScope(Dispatchers.IO).launch {
            Log.d("CHECKNOTIFICAITONAPP", "onAppNotification: ${sbn.packageName}")
            sbn.packageName?.let {
                try {
                    // A matching row in the app-notification table triggers a flash broadcast that
                    // carries no extras.
                    val appNotification = appNotificationDao.getAppByPackageName(it)
                    appNotification?.let {
                        withContext(Dispatchers.Main) {
                            Log.d("CHECKNOTIFICAITONAPP", "action = BlinkFlashNotification: ${sbn.packageName}")
                            val intent = Intent(applicationContext, CallReceiver::class.java)
                            intent.action = "BlinkFlashNotification"
                            sendBroadcast(intent)
                        }
                    }
                } catch (e: Exception) {
                }

            }
        }
    }

    /**
     * Digits, spaces and '+' are the only characters allowed. An empty title returns true, because
     * all() holds for an empty string.
     */
    private fun checkIfNumber(title: String): Boolean {
        return title.all {
            it.isDigit() || it.toString() == " " || it.toString() == "+"
        }
    }

    // strips spaces and '+' and separates the digits so they are spoken one by one
    private fun getPhoneNumber(title: String): String {
        var phoneNumber = title
        phoneNumber = phoneNumber.replace(" ", "")
        phoneNumber = phoneNumber.replace("+", "")
        var result = ""
        // For example, "+84 912" becomes "84912" and then "8 4 9 1 2 ", with a trailing space
        // after the last digit.
        for (e in phoneNumber) {
            result += "$e "
        }
        return result
    }

    private fun detectTime(
        startHourNumber: Int,
        startMinNumber: Int,
        endHourNumber: Int,
        endMinNumber: Int
    ): Boolean {
        // The bounds are zero-padded into "HH:mm" and parsed back, so (9, 5) becomes "09:05" and
        // then 9 and 5 again.
        val startTime: String = getTimeToString(startHourNumber, startMinNumber)
        val endTime: String = getTimeToString(endHourNumber, endMinNumber)
        val now = Calendar.getInstance()
        var returnBoolean = false
        val nowHour = now[Calendar.HOUR_OF_DAY]
        val nowMin = now[Calendar.MINUTE]
        val startHour = startTime.split(":").toTypedArray()[0].toInt()
        val startMin = startTime.split(":").toTypedArray()[1].toInt()
        val endHour = endTime.split(":").toTypedArray()[0].toInt()
        val endMin = endTime.split(":").toTypedArray()[1].toInt()
        // Worked example with start 09:30 and end 17:15: 12:40 passes this hour range, 09:45
        // passes the start-hour check, 17:15 passes the end-hour check (end minute inclusive),
        // while 09:20 and 17:16 fail. A window whose start is after its end, such as 22:30 to
        // 06:00, runs through midnight: the hours after the start hour and before the end hour
        // pass the second range.
        if (startHour + 1 <= nowHour && nowHour < endHour) {
            returnBoolean = true
        }
        if ((startHour > endHour || startHour == endHour && startMin > endMin) && (nowHour > startHour || nowHour < endHour)) {
            returnBoolean = true
        }
        // A window within one hour holds only between its two minutes.
        val sameHour = startHour == endHour && startMin <= endMin
        // For example, with a window of 14:10 to 14:50, 14:30 passes both minute conditions, while
        // 14:55 fails here because it is after the end minute. With equal bounds such as 14:10 to
        // 14:10, only minute 10 of hour 14 holds.
        if (nowHour == startHour && nowMin >= startMin && (!sameHour || nowMin <= endMin)) {
            returnBoolean = true
        }
        if (nowHour == endHour && nowMin <= endMin && (!sameHour || nowMin >= startMin)) {
            returnBoolean = true
        }
        Log.d("CHECKDISTURBTIME", "detectTime: $returnBoolean")
        return returnBoolean
    }

    /**
     * Pads single-digit values with a leading zero, so (7, 3) gives "07:03" and (12, 45) gives
     * "12:45".
     */
    private fun getTimeToString(hour: Int, min: Int): String {
        val sb = StringBuilder()
        if (hour < 10) sb.append("0" + hour + ":") else sb.append(
            hour.toString() + ":"
        )
        if (min < 10) sb.append("0" + min) else sb.append(min.toString())
        return sb.toString()
    }
}
