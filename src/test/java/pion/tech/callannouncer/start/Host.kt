package pion.tech.callannouncer.start

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.Service
import android.app.role.RoleManager
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Looper
import android.os.Process
import android.provider.ContactsContract
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.speech.tts.TextToSpeech
import android.telecom.TelecomManager
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.framework.presentation.template.adapter.TemplateAdapter
import pion.tech.callannouncer.framework.receiver.NotificationServiceListener
import pion.tech.callannouncer.framework.receiver.TextToSpeechService

/*
 * What Android and the user do around the app in the job tests.
 */

/** The first run, to home: English, the three onboarding pages, the ads version. */
fun AppDriver.toHome() {
    tapText("English")
    tap(R.id.ivDone)
    repeat(3) { tap(R.id.tvNext) }
    tap(R.id.tvUseAdsVersion)
}

/**
 * The user answers the app's last permission request: all allowed, all denied, or (null) the
 * request is interrupted and Android answers with empty arrays. An activity's request left
 * unanswered makes Android refuse its next one at once.
 */
fun AppDriver.answerPermissions(grant: Boolean? = true) {
    val request = shadowOf(activity).lastRequestedPermission ?: return
    val names = if (grant == null) arrayOf() else request.requestedPermissions
    if (grant == true) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
    val result = if (grant == true) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
    Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(activity, request.requestCode, data)
    idle(1)
}

val PHONE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_CONTACTS
)

/** The user grants notification access in the system settings. */
fun AppDriver.grantNotificationAccess() {
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationServiceListener::class.java).flattenToString())
}

/** Taps the announcer screen's switch and grants what it asks for: permissions, notification access. */
fun AppDriver.switchOn() {
    val before = shadowOf(activity).lastRequestedPermission
    tap(R.id.swActiveCallAnnouncer)
    if (shadowOf(activity).lastRequestedPermission !== before) answerPermissions()
    if (generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS }) {
        grantNotificationAccess()
        tap(R.id.swActiveCallAnnouncer)
    }
}

/** Android gives the app the dialer role (the user accepted its request). */
fun holdDialerRole(context: Context) {
    shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(context.packageName)
    shadowOf(context.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
}

/** The fragment of the current screen. */
val AppDriver.screen: Fragment
    get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!.childFragmentManager.fragments.last()

/** The user types [text] into [field]. */
fun AppDriver.type(field: EditText, text: String) {
    field.setText(text)
    idle(1)
}

/** The user scrolls the view [id] into sight, then taps it. */
fun AppDriver.scrollToAndTap(id: Int) {
    val view = activity.findViewById<View>(id)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    idle(1)
    tap(id)
}

/** Runs the main looper until [done], for up to 20 s: work off the main thread takes real time. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
    assertTrue("not done after 20 s", done())
}

/** The views of the dialog shown last. */
val dialogRoot: View get() = ShadowDialog.getLatestDialog().window!!.decorView

/** The text views of the dialog shown last, if it is showing. */
fun dialogTexts(): List<TextView> {
    fun View.texts(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull(this as? TextView)
    return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty()
}

/** Taps the view [id] of the dialog shown last. */
fun AppDriver.tapInDialog(id: Int) {
    dialogRoot.findViewById<View>(id).performClick()
    idle()
}

/** Taps the text [text] in the dialog shown last, through its nearest clickable parent. */
fun AppDriver.tapTextInDialog(text: String) {
    var view: View = dialogTexts().first { it.text.toString() == text }
    while (!view.isClickable) view = view.parent as View
    view.performClick()
    idle()
}

/** Installs a launchable app [pkg] labelled [label], with its icon, as the app-choice dialogs list them. */
fun AppDriver.installApp(pkg: String, label: String) {
    val pm = shadowOf(app.packageManager)
    pm.installPackage(PackageInfo().apply {
        packageName = pkg
        applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    })
    val main = ComponentName(pkg, "$pkg.Main")
    pm.addActivityIfNotPresent(main)
    pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    pm.setApplicationIcon(pkg, ColorDrawable(Color.GRAY))
    pm.setApplicationIcon(app.packageName, ColorDrawable(Color.GRAY))
}

/** The rows of the apps the app-choice dialog offers, by app name. */
private fun offered(): Map<String, View> = dialogRoot.findViewById<RecyclerView>(R.id.rcvUnselectedApp).let { list ->
    (0 until list.childCount).map { list.getChildAt(it) }
        .associateBy { it.findViewById<TextView>(R.id.txvAppName).text.toString() }
}

fun appsOffered(): List<String> = offered().keys.toList()

/** The user types [text] into the app-choice dialog's search box. */
fun AppDriver.searchInDialog(text: String) = type(dialogRoot.findViewById(R.id.edtSearch), text)

/** The user taps the app [name] in the app-choice dialog. */
fun AppDriver.chooseInDialog(name: String) {
    offered().getValue(name).performClick()
    idle()
}

/** A notification from [pkg] reaches the app's notification listener, as Android posts it. */
fun AppDriver.postNotification(pkg: String, title: String = "New message", text: String? = null) {
    val notification = Notification.Builder(app, "n").setContentTitle(title).setContentText(text).build()
    Robolectric.buildService(NotificationServiceListener::class.java).create().get().onNotificationPosted(
        StatusBarNotification(pkg, pkg, 1, null, Process.myUid(), 0, notification, Process.myUserHandle(), null, 0L))
    idle()
}

/** A phone-state broadcast, as Android sends it. */
fun AppDriver.phoneState(state: String, number: String? = null) {
    app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
        .putExtra(TelephonyManager.EXTRA_STATE, state).putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number))
}

/** Sets the default time zone so that the local time, as the app reads it, is [hour]:[minute] (and 30 s). */
fun localTime(hour: Int, minute: Int) {
    val day = 24 * 3600_000L
    val offset = ((hour * 3600_000L + minute * 60_000L + 30_000L - Calendar.getInstance().timeInMillis) % day + day) % day
    TimeZone.setDefault(SimpleTimeZone(offset.toInt(), "test"))
}

/** The services the app started and stopped since the last look, by class name. */
fun AppDriver.startedServices(): List<String> =
    generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

fun AppDriver.stoppedServices(): List<String> =
    generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()

/** Runs the [cls] service the app last started (there must be one), as Android would. */
fun <S : Service> AppDriver.runStarted(cls: Class<S>): S =
    runService(cls, generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == cls.name })

private fun <S : Service> runService(cls: Class<S>, intent: Intent?): S {
    assertNotNull("${cls.simpleName} started", intent)
    return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get()
}

/** The speech the app asked for since the last look. */
fun AppDriver.speechIntents(): List<Intent> = generateSequence { shadowOf(app).nextStartedService }
    .filter { it.component?.className == TextToSpeechService::class.java.name }.toList()

/** Runs TextToSpeechService on [intent] (the one last started by default) as Android would; what it spoke. */
fun AppDriver.speak(intent: Intent? = speechIntents().lastOrNull()): List<String> {
    val tts = shadowOf(runService(TextToSpeechService::class.java, intent).textToSpeech)
    tts.onInitListener.onInit(TextToSpeech.SUCCESS)
    idle(intent!!.getIntExtra("TIME_TO_REPEAT", 1) * (intent.getIntExtra("TIME_BETWEEN", 1) + 1))
    return tts.spokenTextList
}

/** The phone's contacts, by name. */
val CONTACTS = mapOf("Alice" to "6502530000", "Bob" to "2125551234", "Carol" to "4155550100")

fun installContacts() {
    Robolectric.setupContentProvider(ContactsProvider::class.java, ContactsContract.AUTHORITY)
}

/** The contacts provider as the app queries it: the phone list and the lookup of a number. */
class ContactsProvider : ContentProvider() {
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val lookup = uri.toString().startsWith(ContactsContract.PhoneLookup.CONTENT_FILTER_URI.toString())
        val cursor = MatrixCursor(projection)
        CONTACTS.filter { !lookup || it.value == uri.lastPathSegment }.forEach { (name, number) ->
            cursor.addRow(projection!!.map {
                when (it) {
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME -> name
                    ContactsContract.CommonDataKinds.Phone.NUMBER -> number
                    else -> null
                }
            })
        }
        return cursor
    }

    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}

fun configDao(): PhoneTemplateConfigDAO =
    RoomModule.providePhoneTemplateConfigDao(RoomModule.provideDatabase(ApplicationProvider.getApplicationContext()))

/** Home's "set call screen" card opens the template list; a category is picked by its name. */
fun AppDriver.toTemplates(category: String) {
    toHome()
    tap(R.id.flSetCallScreen)
    tapText(category)
}

/** Taps the shown template [name] of the list. */
fun AppDriver.tapTemplate(name: String) {
    val list = activity.findViewById<RecyclerView>(R.id.rv_template)
    val position = (list.adapter as TemplateAdapter).currentList.indexOfFirst { it.template?.name == name }
    list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    idle()
}
