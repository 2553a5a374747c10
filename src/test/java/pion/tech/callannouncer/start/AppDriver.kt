package pion.tech.callannouncer.start

import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.NavController
import androidx.room.MultiInstanceInvalidationService
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import java.io.File
import java.time.Duration
import java.util.TimeZone
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.framework.receiver.CallReceiver
import pion.tech.callannouncer.framework.receiver.NotificationServiceListener
import pion.tech.callannouncer.framework.presentation.main.MainActivity
import pion.tech.callannouncer.stub.TemplateApiServer

/**
 * Starts the app as Android does, from the launcher intent its manifest declares, with the
 * template API stand-in running, and plays the host and the user: runs the main looper, taps
 * views, reads the current screen.
 */
class AppDriver : AutoCloseable {
    private val server = TemplateApiServer().also { it.start() }
    val context: Context = ApplicationProvider.getApplicationContext()
    val app: Application get() = context as Application
    private val zone: TimeZone = TimeZone.getDefault()

    init {
        // A fresh process: Robolectric keeps statics from test to test.
        RoomModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(RoomModule, null)
        CallReceiver.callerName = ""
        CallReceiver.isRinging = false
        CallReceiver.isFlashOn = false
        CallReceiver.job = null
        CallReceiver.speechIntent = null
        NotificationServiceListener.speechIntent = null
        Settings.Secure.putString(context.contentResolver, "enabled_notification_listeners", "")
        // Robolectric restarts the clock for every test while statics live on: clear the last
        // tap time of the app's double-tap guard (on a phone the clock only goes forward).
        Class.forName("pion.tech.callannouncer.util.ViewExtKt").getDeclaredField("lastClickTime")
            .apply { isAccessible = true }.setLong(null, 0L)
        // Robolectric binds services to nothing by default; Android would bind Room's service.
        val invalidation = Robolectric.setupService(MultiInstanceInvalidationService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(context, MultiInstanceInvalidationService::class.java), invalidation.onBind(Intent())
        )
    }

    val scenario: ActivityScenario<MainActivity> =
        ActivityScenario.launch(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
    lateinit var activity: MainActivity

    init {
        scenario.onActivity { activity = it }
        idle()
    }

    /** Runs the main looper for [seconds] of clock time, letting background work land. */
    fun idle(seconds: Int = 3) {
        repeat(seconds * 10) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
    }

    val navController: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainerMain) as NavHostFragment).navController

    val destination: String
        get() = activity.resources.getResourceEntryName(navController.currentDestination!!.id)

    /** Shown and at least partly inside the window (ViewPager2 keeps off-screen pages laid out). */
    private fun visible(view: View): Boolean = view.isShown && view.getGlobalVisibleRect(Rect())

    /** Taps the shown view with [id] (the last one in layout order). */
    fun tap(id: Int) {
        shown().last { it.id == id }.performClick()
        idle()
    }

    /** Taps the shown text [text], through its nearest clickable parent. */
    fun tapText(text: String) {
        var view: View = shown().first { it is TextView && it.text.toString() == text }
        while (!view.isClickable) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun shown(): List<View> {
        val out = mutableListOf<View>()
        fun walk(v: View) {
            if (visible(v)) out.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Texts shown on screen, in layout order. */
    fun texts(): List<String> =
        shown().filterIsInstance<TextView>().map { it.text.toString() }.filter { it.isNotBlank() }

    /** Android recreates the activity when the app's locale changes. */
    fun recreate() {
        scenario.recreate()
        scenario.onActivity { activity = it }
        idle()
    }

    fun screenshot(file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    override fun close() {
        scenario.close()
        server.stop()
        TimeZone.setDefault(zone)
    }
}
