/*
 * Turns battery broadcasts into spoken announcements. Connecting power, disconnecting power,
 * reaching 100% and dropping to the low threshold each map to a fixed phrase. Each event builds an
 * intent that carries the phrase plus the user's speech settings from PrefUtil, then starts
 * TextToSpeechService unless it is already running. Level handling depends on
 * PrefUtil.lastBatteryLevel and PrefUtil.isAnnouncedWhenFull keeping their values between
 * broadcasts, so only real percentage changes are acted on and a full charge is spoken once. Every
 * event stores the intent it built in the shared companion field speechIntent.
 */
package pion.tech.callannouncer.framework.receiver

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BatteryManager
import android.util.Log
import pion.tech.callannouncer.util.PrefUtil

class BatteryReceiver : BroadcastReceiver() {

    /**
     * A null context or intent ends handling silently, and actions not listed below fall through
     * the when with no effect.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) return
        if (intent == null) return
        when (intent.action) {
            Intent.ACTION_POWER_CONNECTED -> {
                chargeEvent(context)
            }

            Intent.ACTION_POWER_DISCONNECTED -> {
                unChargeEvent(context)
            }

            Intent.ACTION_BATTERY_CHANGED -> {
                // Takes the charge percentage from BatteryManager rather than from the broadcast's
                // extras.
                val bm = context.getSystemService(BatteryManager::class.java) as BatteryManager
                val batLevel = bm.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
                // Broadcasts that report the same percentage as the stored one are ignored, so
                // each percentage step is handled once.
                if (batLevel != PrefUtil.lastBatteryLevel) {
                    // Here is called when we changed battery level
                    if (batLevel == 100) {
                        batteryFullEvent(context)
                    } else {
                        // The low warning fires only on the exact step down across the threshold.
                        // With batteryUnder at 20, going from 21 to 20 triggers it, while 22 to 20
                        // or 20 to 19 does not.
                        if (PrefUtil.lastBatteryLevel == PrefUtil.batteryUnder + 1 && batLevel == PrefUtil.batteryUnder) {
                            batteryLowEvent(context)
                        }
                        // Any level below 100 re-arms the full-charge announcement, so after
                        // dropping to 99 and climbing back to 100 it speaks again.
                        PrefUtil.isAnnouncedWhenFull = false
                    }
                    // Stored only after the checks above, so they compare the new reading against
                    // the previous one.
                    PrefUtil.lastBatteryLevel = batLevel
                }
            }
        }
    }

    private fun chargeEvent(context: Context) {
        // Both the battery announcer master switch and the charge-announce option must be on.
        if(!PrefUtil.isBatteryAnnouncerActive || !PrefUtil.batteryChargeAnnounce){
            return
        }

        val isStopByShake : Boolean = PrefUtil.isStopByShake
        val isStopByVolume : Boolean = PrefUtil.isStopByVolumeButton

        // Replaces the shared companion intent. The phrase is fixed, while repeat count, gap,
        // language, speed, volume and the shake/volume-button stop options come from PrefUtil.
        speechIntent = Intent(context, TextToSpeechService::class.java)
        speechIntent!!.putExtra("TEXT_TO_SPEECH", "is charging")
        speechIntent!!.putExtra("TIME_TO_REPEAT", PrefUtil.timeRepeatAnnouncerBattery)
        speechIntent!!.putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncerBattery)
        speechIntent!!.putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
        speechIntent!!.putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
        speechIntent!!.putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeNotification)
        speechIntent!!.putExtra("IS_OFF_BY_SHAKE", isStopByShake)
        speechIntent!!.putExtra("IS_OFF_BY_VOLUME", isStopByVolume)
        // If TextToSpeechService is already running, this announcement is dropped rather than
        // queued. An exception from startService, for example under background-start limits, is
        // logged and swallowed.
        if (!isAnnouncerIsRunning(context, TextToSpeechService::class.java)) {
            try {
                context.startService(speechIntent)
            } catch (e: Exception) {
                Log.e("BatteryReceiver", "Could not start speech service", e)
            }
        }
    }

    private fun unChargeEvent(context: Context) {
        // Uses the same batteryChargeAnnounce option as connecting, so one setting covers both
        // plugging in and unplugging.
        if(!PrefUtil.isBatteryAnnouncerActive || !PrefUtil.batteryChargeAnnounce){
            return
        }

        val isStopByShake : Boolean = PrefUtil.isStopByShake
        val isStopByVolume : Boolean = PrefUtil.isStopByVolumeButton

        speechIntent = Intent(context, TextToSpeechService::class.java)
        speechIntent!!.putExtra("TEXT_TO_SPEECH", "charger unplugged")
        speechIntent!!.putExtra("TIME_TO_REPEAT", PrefUtil.timeRepeatAnnouncerBattery)
        speechIntent!!.putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncerBattery)
        speechIntent!!.putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
        speechIntent!!.putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
        speechIntent!!.putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeNotification)
        speechIntent!!.putExtra("IS_OFF_BY_SHAKE", isStopByShake)
        speechIntent!!.putExtra("IS_OFF_BY_VOLUME", isStopByVolume)
        if (!isAnnouncerIsRunning(context, TextToSpeechService::class.java)) {
            try {
                context.startService(speechIntent)
            } catch (e: Exception) {
                Log.e("BatteryReceiver", "Could not start speech service", e)
            }
        }
    }

    private fun batteryLowEvent(context: Context) {
        // A threshold of 0 or less turns low-battery warnings off entirely.
        if(!PrefUtil.isBatteryAnnouncerActive || PrefUtil.batteryUnder <= 0){
            return
        }

        PrefUtil.isAnnouncedWhenFull = false

        // The repeat count comes from batteryRepeat2Time, giving 2 or 1, instead of the
        // timeRepeatAnnouncerBattery value the other events use.
        val numRepeat: Int = if(PrefUtil.batteryRepeat2Time) 2 else 1
        val isStopByShake : Boolean = PrefUtil.isStopByShake
        val isStopByVolume : Boolean = PrefUtil.isStopByVolumeButton

        speechIntent = Intent(context, TextToSpeechService::class.java)
        speechIntent!!.putExtra("TEXT_TO_SPEECH", "battery low")
        speechIntent!!.putExtra("TIME_TO_REPEAT", numRepeat)
        speechIntent!!.putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncerBattery)
        speechIntent!!.putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
        speechIntent!!.putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
        speechIntent!!.putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeNotification)
        speechIntent!!.putExtra("IS_OFF_BY_SHAKE", isStopByShake)
        speechIntent!!.putExtra("IS_OFF_BY_VOLUME", isStopByVolume)
        if (!isAnnouncerIsRunning(context, TextToSpeechService::class.java)) {
            try {
                context.startService(speechIntent)
            } catch (e: Exception) {
                Log.e("BatteryReceiver", "Could not start speech service", e)
            }
        }
    }

    private fun batteryFullEvent(context: Context) {
        // Announces once per full charge: the flag is set here and cleared when the level drops.
        if(!PrefUtil.isBatteryAnnouncerActive || PrefUtil.isAnnouncedWhenFull || !PrefUtil.batteryFullChargeAnnounce){
            return
        }

        // Set before the service start is attempted, so the flag stays set even when the start is
        // skipped because the service is running or fails.
        PrefUtil.isAnnouncedWhenFull = true

        val isStopByShake : Boolean = PrefUtil.isStopByShake
        val isStopByVolume : Boolean = PrefUtil.isStopByVolumeButton

        speechIntent = Intent(context, TextToSpeechService::class.java)
        speechIntent!!.putExtra("TEXT_TO_SPEECH", "charging full")
        speechIntent!!.putExtra("TIME_TO_REPEAT", PrefUtil.timeRepeatAnnouncerBattery)
        speechIntent!!.putExtra("TIME_BETWEEN", PrefUtil.timeBetweenAnnouncerBattery)
        speechIntent!!.putExtra("LANGUAGE_SPEECH", PrefUtil.announceSpeechLanguage)
        speechIntent!!.putExtra("SPEED_SPEECH", PrefUtil.announceSpeed)
        speechIntent!!.putExtra("SPEECH_VOLUME", PrefUtil.announceVolumeNotification)
        speechIntent!!.putExtra("IS_OFF_BY_SHAKE", isStopByShake)
        speechIntent!!.putExtra("IS_OFF_BY_VOLUME", isStopByVolume)
        if (!isAnnouncerIsRunning(context, TextToSpeechService::class.java)) {
            try {
                context.startService(speechIntent)
            } catch (e: Exception) {
                Log.e("BatteryReceiver", "Could not start speech service", e)
            }
        }
    }

    /**
     * Scans every running service that ActivityManager reports and matches by fully qualified
     * class name. Returns false when none match.
     */
    private fun isAnnouncerIsRunning(context: Context, serviceClass: Class<*>): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Int.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Holds the most recently built announcement intent and is shared by all receiver
         * instances. Each announcing event overwrites it.
         */
        var speechIntent: Intent? = null
    }
}
