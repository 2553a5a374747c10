package pion.tech.callannouncer.framework.presentation

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Process
import android.provider.Settings
import android.service.notification.StatusBarNotification
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.framework.receiver.CallReceiver
import pion.tech.callannouncer.framework.receiver.NotificationServiceListener
import pion.tech.callannouncer.framework.receiver.TextToSpeechService
import pion.tech.callannouncer.start.AppDriver

/*
 * Android's part around the announcer screens (../shared/HOST.md), shared by their tests.
 */

/** A fresh process: no database instance, no call state, no notification access; then the app from its launcher. */
fun <T> announcerApp(block: (AppDriver) -> T): T {
    RoomModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(RoomModule, null)
    CallReceiver.isRinging = false
    CallReceiver.isFlashOn = false
    CallReceiver.job = null
    CallReceiver.speechIntent = null
    val app = ApplicationProvider.getApplicationContext<Application>()
    Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
    return AppDriver().use(block)
}

val AppDriver.app: Application get() = context as Application

/** The first-run path: language, onboarding, home. */
fun AppDriver.toHome() {
    tapText("English")
    tap(R.id.ivDone)
    repeat(3) { tap(R.id.tvNext) }
    tap(R.id.tvUseAdsVersion)
}

/** The user grants notification access in the system settings. */
fun AppDriver.grantNotificationAccess() {
    Settings.Secure.putString(
        app.contentResolver, "enabled_notification_listeners",
        ComponentName(app, NotificationServiceListener::class.java).flattenToString()
    )
}

val PHONE_PERMISSIONS = arrayOf(
    Manifest.permission.READ_PHONE_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.READ_CONTACTS
)

/** The services the app started and stopped since the last call, by class name. */
fun AppDriver.startedServices(): List<String> =
    generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()

fun AppDriver.stoppedServices(): List<String> =
    generateSequence { shadowOf(app).nextStoppedService }.map { it.component!!.className }.toList()

/** The user types [text] into [field]. */
fun AppDriver.type(field: EditText, text: String) {
    field.setText(text)
    idle(1)
}

/** The fragment of the current screen. */
val AppDriver.screen: Fragment
    get() = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain)!!.childFragmentManager.fragments.last()

/** Runs the [cls] service the app last started (there must be one), as Android would. */
fun <S : Service> AppDriver.runStarted(cls: Class<S>): S {
    val intent = generateSequence { shadowOf(app).nextStartedService }.lastOrNull { it.component?.className == cls.name }
    assertNotNull("${cls.simpleName} started", intent)
    return Robolectric.buildService(cls, intent).create().startCommand(0, 1).get()
}

/** What the TextToSpeechService the app last started speaks once its engine is ready. */
fun AppDriver.spokenByStartedSpeech(): List<String> {
    val tts = runStarted(TextToSpeechService::class.java).textToSpeech!!
    shadowOf(tts).onInitListener.onInit(TextToSpeech.SUCCESS)
    idle(1)
    return shadowOf(tts).spokenTextList
}

/** The user scrolls the view [id] into sight, then taps it. */
fun AppDriver.scrollToAndTap(id: Int) {
    val view = activity.findViewById<View>(id)
    view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
    idle(1)
    tap(id)
}

/**
 * The user answers the app's last permission request: all granted, or all denied; null: the
 * request is interrupted and Android answers with empty arrays.
 */
fun AppDriver.answerPermissions(grant: Boolean?) {
    val request = shadowOf(activity).lastRequestedPermission
    val names = if (grant == null) arrayOf() else request.requestedPermissions
    if (grant == true) shadowOf(app).grantPermissions(*names) else shadowOf(app).denyPermissions(*names)
    val result = if (grant == true) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
    val data = Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { result })
    Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(activity, request.requestCode, data)
    idle(1)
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

/** The views of the dialog shown last. */
val dialogRoot: View get() = ShadowDialog.getLatestDialog().window!!.decorView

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
fun AppDriver.postNotification(pkg: String) {
    val listener = Robolectric.buildService(NotificationServiceListener::class.java).create().get()
    val notification = Notification.Builder(app, "n").setContentTitle("New message").build()
    listener.onNotificationPosted(
        StatusBarNotification(pkg, pkg, 1, null, 10001, 0, notification, Process.myUserHandle(), null, 0L)
    )
    idle()
}

/** Runs the main looper until [done] holds, for at most 10 s of real time (background loops keep real time). */
fun AppDriver.waitUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) idle(1)
    assertTrue(done())
}
