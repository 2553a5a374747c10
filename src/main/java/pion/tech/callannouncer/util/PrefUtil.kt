/*
 * Stores the app's settings in SharedPreferences behind properties on the companion object, so
 * callers read and write PrefUtil.x without holding an instance. The injected singleton's init
 * block copies its SharedPreferences and Editor into the companion's lateinit fields. An instance
 * must therefore be created by injection before any property is touched, or the access throws
 * UninitializedPropertyAccessException. Each getter returns a stored value or a fixed default.
 * Each setter writes through the one shared editor, almost always with apply(). The key strings
 * are what is persisted, so renaming one makes the stored value unreachable and the getter falls
 * back to its default.
 */
package pion.tech.callannouncer.util

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PrefUtil @Inject constructor(
    sharedPreferences: SharedPreferences,
    editor: SharedPreferences.Editor
) {
    /**
     * Copies the injected objects into the companion, so every static-style accessor below works
     * from here on; a second construction would simply replace them.
     */
    init {
        Companion.sharedPreferences = sharedPreferences
        Companion.editor = editor
    }

    companion object {

        lateinit var sharedPreferences: SharedPreferences
        /**
         * One editor is shared by every setter, so any edit left pending on it is written out by
         * whichever setter next calls apply or commit.
         */
        lateinit var editor: SharedPreferences.Editor
        var isFO: Boolean
            get() = sharedPreferences.getBoolean(
                "isFO", false
            )
            set(isFO) {
                // Unlike the other setters, this uses commit(), which writes to disk synchronously
                // on the calling thread; its Boolean success result is ignored.
                editor.putBoolean("isFO", isFO).commit()
            }
        var isPremium: Boolean
            get() = sharedPreferences.getBoolean("isPremium", false)
            set(isPremium) {
                editor.putBoolean("isPremium", isPremium).apply()
            }
        var isJustChangeLanguageFromSetting: Boolean
            get() = sharedPreferences.getBoolean("isJustChangeLanguageFromSetting", false)
            set(isPremium) {
                editor.putBoolean("isJustChangeLanguageFromSetting", isPremium).apply()
            }
        // Set when the older permission notice screen is shown.
        var isNoticePermissionShowed: Boolean
            get() = sharedPreferences.getBoolean("isNoticePermissionShowed", false)
            set(isNoticePermissionShowed) {
                editor.putBoolean("isNoticePermissionShowed", isNoticePermissionShowed).apply()
            }
        var isCallAnnouncerActive: Boolean
            get() = sharedPreferences.getBoolean("isCallAnnouncerActive", false)
            set(isCallAnnouncerActive) {
                editor.putBoolean("isCallAnnouncerActive", isCallAnnouncerActive).apply()
            }
        var textBeforeName: String
            get() = sharedPreferences.getString("textBeforeName", "") ?: ""
            set(textBeforeName) {
                editor.putString("textBeforeName", textBeforeName).apply()
            }
        var textAfterName: String
            get() = sharedPreferences.getString("textAfterName", "is calling") ?: "is calling"
            set(textAfterName) {
                editor.putString("textAfterName", textAfterName).apply()
            }
        var timeRepeatAnnouncer: Int
            get() = sharedPreferences.getInt("timeRepeatAnnouncer", 1)
            set(timeRepeatAnnouncer) {
                editor.putInt("timeRepeatAnnouncer", timeRepeatAnnouncer).apply()
            }
        var timeBetweenAnnouncer: Int
            get() = sharedPreferences.getInt("timeBetweenAnnouncer", 1)
            set(timeBetweenAnnouncer) {
                editor.putInt("timeBetweenAnnouncer", timeBetweenAnnouncer).apply()
            }
        var isSpeakUnknown: Boolean
            get() = sharedPreferences.getBoolean("isSpeakUnknown", true)
            set(isSpeakUnknown) {
                editor.putBoolean("isSpeakUnknown", isSpeakUnknown).apply()
            }

        var isAnnounceInNormalMode: Boolean
            get() = sharedPreferences.getBoolean("isAnnounceInNormalMode", true)
            set(isAnnounceInNormalMode) {
                editor.putBoolean("isAnnounceInNormalMode", isAnnounceInNormalMode).apply()
            }

        var isAnnounceInVibrateMode: Boolean
            get() = sharedPreferences.getBoolean("isAnnounceInVibrateMode", true)
            set(isAnnounceInVibrateMode) {
                editor.putBoolean("isAnnounceInVibrateMode", isAnnounceInVibrateMode).apply()
            }

        var isAnnounceInSilentMode: Boolean
            get() = sharedPreferences.getBoolean("isAnnounceInSilentMode", true)
            set(isAnnounceInSilentMode) {
                editor.putBoolean("isAnnounceInSilentMode", isAnnounceInSilentMode).apply()
            }

        /**
         * The three volumes are stored separately per announcement kind, each defaulting to 0.5f.
         */
        var announceVolumeCall: Float
            get() = sharedPreferences.getFloat("announceVolumeCall", 0.5f)
            set(announceVolumeCall) {
                editor.putFloat("announceVolumeCall", announceVolumeCall).apply()
            }

        var announceVolumeNotification: Float
            get() = sharedPreferences.getFloat("announceVolumeNotification", 0.5f)
            set(announceVolumeNotification) {
                editor.putFloat("announceVolumeNotification", announceVolumeNotification).apply()
            }
        var announceVolumeMessage: Float
            get() = sharedPreferences.getFloat("announceVolumeMessage", 0.5f)
            set(announceVolumeMessage) {
                editor.putFloat("announceVolumeMessage", announceVolumeMessage).apply()
            }

        var announceSpeed: Float
            get() = sharedPreferences.getFloat("announceSpeed", 1f)
            set(announceSpeed) {
                editor.putFloat("announceSpeed", announceSpeed).apply()
            }

        var announceSpeechLanguage: String
            get() = sharedPreferences.getString("announceSpeechLanguage", "en") ?: "en"
            set(textAppName) {
                editor.putString("announceSpeechLanguage", textAppName).apply()
            }

        var isDisturbModeOn: Boolean
            get() = sharedPreferences.getBoolean("isDisturbModeOn", false)
            set(isDisturbModeOn) {
                editor.putBoolean("isDisturbModeOn", isDisturbModeOn).apply()
            }

        /**
         * With the defaults, the start and end keys describe 22:30 to 06:00, a span that crosses
         * midnight, so a check against them cannot assume the end comes after the start.
         */
        var announceStartHour: Int
            get() = sharedPreferences.getInt("announceStartHour", 22)
            set(announceStartHour) {
                editor.putInt("announceStartHour", announceStartHour).apply()
            }

        var announceStartMin: Int
            get() = sharedPreferences.getInt("announceStartMin", 30)
            set(announceStartMin) {
                editor.putInt("announceStartMin", announceStartMin).apply()
            }

        var announceEndHour: Int
            get() = sharedPreferences.getInt("announceEndHour", 6)
            set(announceEndHour) {
                editor.putInt("announceEndHour", announceEndHour).apply()
            }

        var announceEndMin: Int
            get() = sharedPreferences.getInt("announceEndMin", 0)
            set(announceEndHour) {
                editor.putInt("announceEndMin", announceEndHour).apply()
            }

        var isStopByShake: Boolean
            get() = sharedPreferences.getBoolean("isStopByShake", true)
            set(isStopByShake) {
                editor.putBoolean("isStopByShake", isStopByShake).apply()
            }

        var isStopByVolumeButton: Boolean
            get() = sharedPreferences.getBoolean("isStopByVolumeButton", true)
            set(isStopByVolumeButton) {
                editor.putBoolean("isStopByVolumeButton", isStopByVolumeButton).apply()
            }

        //sms
        var isSmsAnnouncerActive: Boolean
            get() = sharedPreferences.getBoolean("isSmsAnnouncerActive", false)
            set(isSmsAnnouncerActive) {
                editor.putBoolean("isSmsAnnouncerActive", isSmsAnnouncerActive).apply()
            }
        /**
         * Nullable, unlike the call texts: passing null to putString removes the key, so the next
         * read returns the default again.
         */
        var textBeforeNameSMS: String?
            get() = sharedPreferences.getString(
                "textBeforeNameSMS",
                "you have a message from "
            )
            set(textBeforeName) {
                editor.putString("textBeforeNameSMS", textBeforeName).apply()
            }
        var textAfterNameSMS: String?
            get() = sharedPreferences.getString("textAfterNameSMS", "check it")
            set(textAfterName) {
                editor.putString("textAfterNameSMS", textAfterName).apply()
            }
        var timeRepeatAnnouncerSMS: Int
            get() = sharedPreferences.getInt("timeRepeatAnnouncerSMS", 1)
            set(timeRepeatAnnouncer) {
                editor.putInt("timeRepeatAnnouncerSMS", timeRepeatAnnouncer).apply()
            }
        var timeBetweenAnnouncerSMS: Int
            get() = sharedPreferences.getInt("timeBetweenAnnouncerSMS", 1)
            set(timeBetweenAnnouncer) {
                editor.putInt("timeBetweenAnnouncerSMS", timeBetweenAnnouncer).apply()
            }
        var isSpeakUnknownSMS: Boolean
            get() = sharedPreferences.getBoolean("isSpeakUnknownSMS", true)
            set(isSpeakUnknown) {
                editor.putBoolean("isSpeakUnknownSMS", isSpeakUnknown).apply()
            }

        //app
        var isAppAnnouncerActive: Boolean
            get() = sharedPreferences.getBoolean("isAppAnnouncerActive", false)
            set(isAppAnnouncerActive) {
                editor.putBoolean("isAppAnnouncerActive", isAppAnnouncerActive).apply()
            }
        var textBeforeApp: String
            get() = sharedPreferences.getString(
                "textBeforeApp",
                "you have a notification from "
            ) ?: "you have a notification from "
            set(textBeforeName) {
                editor.putString("textBeforeApp", textBeforeName).apply()
            }
        var textAfterApp: String
            get() = sharedPreferences.getString("textAfterApp", "check it") ?: "check it"
            set(textAfterName) {
                editor.putString("textAfterApp", textAfterName).apply()
            }
        var timeRepeatAnnouncerApp: Int
            get() = sharedPreferences.getInt("timeRepeatAnnouncerApp", 1)
            set(timeRepeatAnnouncer) {
                editor.putInt("timeRepeatAnnouncerApp", timeRepeatAnnouncer).apply()
            }
        var timeBetweenAnnouncerApp: Int
            get() = sharedPreferences.getInt("timeBetweenAnnouncerApp", 1)
            set(timeBetweenAnnouncer) {
                editor.putInt("timeBetweenAnnouncerApp", timeBetweenAnnouncer).apply()
            }

        var isFlashOnCallActive: Boolean
            get() = sharedPreferences.getBoolean("isFlashOnCallActive", false)
            set(isFlashOnCallActive) {
                editor.putBoolean("isFlashOnCallActive", isFlashOnCallActive).apply()
            }
        var timeFlashOnCall: Int
            get() = sharedPreferences.getInt("timeFlashOnCall", 500)
            set(blinkInterval) {
                editor.putInt("timeFlashOnCall", blinkInterval).apply()
            }
        var timeFlashOffCall: Int
            get() = sharedPreferences.getInt("timeFlashOffCall", 500)
            set(blinkInterval) {
                editor.putInt("timeFlashOffCall", blinkInterval).apply()
            }
        var isFlashOnAppActive: Boolean
            get() = sharedPreferences.getBoolean("isFlashOnAppActive", false)
            set(isFlashOnAppActive) {
                editor.putBoolean("isFlashOnAppActive", isFlashOnAppActive).apply()
            }
        var timeFlashOnApp: Int
            get() = sharedPreferences.getInt("timeFlashOnApp", 500)
            set(blinkInterval) {
                editor.putInt("timeFlashOnApp", blinkInterval).apply()
            }
        var timeFlashOffApp: Int
            get() = sharedPreferences.getInt("timeFlashOffApp", 500)
            set(blinkInterval) {
                editor.putInt("timeFlashOffApp", blinkInterval).apply()
            }

        var timeFLashApp: Int
            get() = sharedPreferences.getInt("timeFLashApp", 5)
            set(blinkInterval) {
                editor.putInt("timeFLashApp", blinkInterval).apply()
            }

        var isAnnouncedWhenFull: Boolean
            get() = sharedPreferences.getBoolean("isAnnouncedWhenFull", false)
            set(isAnnouncedWhenFull) {
                editor.putBoolean("isAnnouncedWhenFull", isAnnouncedWhenFull).apply()
            }

        var lastBatteryLevel: Int
            get() = sharedPreferences.getInt("lastBatteryLevel", 100)
            set(lastBatteryLevel) {
                editor.putInt("lastBatteryLevel", lastBatteryLevel).apply()
            }
        var textBattery: String
            get() = sharedPreferences.getString("textBattery", "this device is charging")
                ?: "this device is charging"
            set(textAfterName) {
                editor.putString("textBattery", textAfterName).apply()
            }

        var isBatteryAnnouncerActive: Boolean
            get() = sharedPreferences.getBoolean("isBatteryAnnouncerActive", false)
            set(isBatteryAnnouncerActive) {
                editor.putBoolean("isBatteryAnnouncerActive", isBatteryAnnouncerActive).apply()
            }

        var batteryUnder: Int
            get() = sharedPreferences.getInt("batteryUnder", 10)
            set(batteryUnder) {
                editor.putInt("batteryUnder", batteryUnder).apply()
            }
        var batteryRepeat2Time: Boolean
            get() = sharedPreferences.getBoolean("batteryRepeat2Time", true)
            set(repeat) {
                editor.putBoolean("batteryRepeat2Time", repeat).apply()
            }
        var batteryChargeAnnounce: Boolean
            get() = sharedPreferences.getBoolean("batteryChargeAnnounce", true)
            set(announce) {
                editor.putBoolean("batteryChargeAnnounce", announce).apply()
            }
        var batteryFullChargeAnnounce: Boolean
            get() = sharedPreferences.getBoolean("batteryFullChargeAnnounce", true)
            set(announce) {
                editor.putBoolean("batteryFullChargeAnnounce", announce).apply()
            }
        var timeRepeatAnnouncerBattery: Int
            get() = sharedPreferences.getInt("timeRepeatAnnouncerBattery", 1)
            set(timeRepeatAnnouncer) {
                editor.putInt("timeRepeatAnnouncerBattery", timeRepeatAnnouncer).apply()
            }
        var timeBetweenAnnouncerBattery: Int
            get() = sharedPreferences.getInt("timeBetweenAnnouncerBattery", 1)
            set(timeBetweenAnnouncer) {
                editor.putInt("timeBetweenAnnouncerBattery", timeBetweenAnnouncer).apply()
            }

    }
}
