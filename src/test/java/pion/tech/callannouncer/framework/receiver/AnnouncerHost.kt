package pion.tech.callannouncer.framework.receiver

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Process
import android.provider.ContactsContract
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.speech.tts.TextToSpeech
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import java.util.Calendar
import java.util.TimeZone
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.start.AppDriver

/** What the announcer tests play of Android: the user's path, permissions, calls, clock, speech. */
object AnnouncerHost {
    val app: Application get() = ApplicationProvider.getApplicationContext()
    private val savedZone: TimeZone = TimeZone.getDefault()

    /** A fresh process: no database instance, no call state, no notification access. */
    fun reset() {
        RoomModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(RoomModule, null)
        CallReceiver.callerName = ""
        CallReceiver.isRinging = false
        CallReceiver.speechIntent = null
        NotificationServiceListener.speechIntent = null
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        TimeZone.setDefault(savedZone)
        Contacts.saved.clear()
    }

    /** From the launcher to home, answering home's request for notifications as the user would. */
    fun AppDriver.toHome() {
        tapText("English")
        tap(R.id.ivDone)
        repeat(3) { tap(R.id.tvNext) }
        tap(R.id.tvUseAdsVersion)
        grantRequestedPermissions()
    }

    /** Taps [id] in the dialog on top. */
    fun AppDriver.tapInDialog(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        idle()
    }

    /** Taps the text [text] in the dialog on top, through its nearest clickable parent. */
    fun AppDriver.tapTextInDialog(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var view = find(ShadowDialog.getLatestDialog().window!!.decorView)!!
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    /**
     * Grants the permissions last asked for, as the system's dialog does when the user allows them.
     * An activity's request left unanswered makes Android refuse its next one at once.
     */
    fun AppDriver.grantRequestedPermissions() {
        val request = shadowOf(activity).lastRequestedPermission ?: return
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        val result = Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
                IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(activity, request.requestCode, result)
        idle()
    }

    /** Taps the announcer's switch and grants what it asks for: permissions, notification access. */
    fun AppDriver.switchOn() {
        val before = shadowOf(activity).lastRequestedPermission
        tap(R.id.swActiveCallAnnouncer)
        if (shadowOf(activity).lastRequestedPermission !== before) grantRequestedPermissions()
        if (generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS }) {
            Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
                ComponentName(app, NotificationServiceListener::class.java).flattenToString())
            tap(R.id.swActiveCallAnnouncer)
        }
    }

    /** Sets the default time zone so that the local time, as the app reads it, is [hour]:[minute] (and 30 s). */
    fun localTime(hour: Int, minute: Int) {
        val day = 24 * 3600_000L
        val now = Calendar.getInstance().timeInMillis
        val offset = ((hour * 3600_000L + minute * 60_000L + 30_000L - now) % day + day) % day
        TimeZone.setDefault(java.util.SimpleTimeZone(offset.toInt(), "test"))
    }

    /** A notification from [pkg] with [title] and [text], as the system hands it to the listener. */
    fun notify(pkg: String, title: String, text: String) {
        val notification = Notification.Builder(app, "test").setContentTitle(title).setContentText(text).build()
        Robolectric.buildService(NotificationServiceListener::class.java).create().get().onNotificationPosted(
            StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L))
    }

    /** A phone-state broadcast, as Android sends it. */
    fun call(state: String, number: String? = null) {
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
            .putExtra(TelephonyManager.EXTRA_STATE, state)
            .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
    }

    /** The speech the app asked for since the last look. */
    fun speechIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }
        .filter { it.component?.className == TextToSpeechService::class.java.name }.toList()

    /** Runs TextToSpeechService on [intent] as Android would and returns what it spoke. */
    fun AppDriver.speak(intent: Intent): List<String> {
        val service = Robolectric.buildService(TextToSpeechService::class.java, intent).create().startCommand(0, 1).get()
        val tts = shadowOf(service.textToSpeech)
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)
        idle(intent.getIntExtra("TIME_TO_REPEAT", 1) * (intent.getIntExtra("TIME_BETWEEN", 1) + 1))
        return tts.spokenTextList
    }

    /** The contacts the phone lookup answers from: number to name. */
    class Contacts : ContentProvider() {
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME)).apply {
                saved[uri.lastPathSegment]?.let { addRow(arrayOf(it)) }
            }

        override fun onCreate() = true
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

        companion object {
            val saved = mutableMapOf<String, String>()
        }
    }

    fun saveContact(number: String, name: String) {
        Contacts.saved[number] = name
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
    }
}
