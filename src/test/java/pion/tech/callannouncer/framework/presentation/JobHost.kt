package pion.tech.callannouncer.framework.presentation

import android.app.Activity
import android.app.Application
import android.app.role.RoleManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.telecom.TelecomManager
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pion.tech.callannouncer.R
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.di.RoomModule
import pion.tech.callannouncer.framework.presentation.template.adapter.TemplateAdapter
import pion.tech.callannouncer.start.AppDriver

/** The app from its launcher, as a new process: no database left open by an earlier test. */
fun startApp(): AppDriver {
    RoomModule::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    return AppDriver()
}

/** The first run, to home: English, the three onboarding pages, the ads version. */
fun AppDriver.toHome() {
    tapText("English")
    tap(R.id.ivDone)
    repeat(3) { tap(R.id.tvNext) }
    tap(R.id.tvUseAdsVersion)
}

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

fun configDao(): PhoneTemplateConfigDAO =
    RoomModule.providePhoneTemplateConfigDao(RoomModule.provideDatabase(ApplicationProvider.getApplicationContext()))

/** Android gives the app the dialer role (the user accepted its request). */
fun holdDialerRole(context: Context) {
    shadowOf(context.getSystemService(TelecomManager::class.java)).setDefaultDialerPackage(context.packageName)
    shadowOf(context.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_DIALER)
}

/** Runs the main looper until [done], for up to 20 s: work off the main thread takes real time. */
fun idleUntil(done: () -> Boolean) {
    repeat(200) {
        if (done()) return
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }
}

/** The text views of the dialog shown last, if it is showing. */
fun dialogTexts(): List<TextView> {
    fun View.texts(): List<TextView> =
        if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else listOfNotNull(this as? TextView)
    return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty()
}

/** Taps the view [id] of the dialog shown last. */
fun AppDriver.tapInDialog(id: Int) {
    ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    idle()
}

/** The user answers Android's last permission request with Allow. */
fun AppDriver.allowRequestedPermissions() {
    val request = shadowOf(activity).lastRequestedPermission
    shadowOf(context as Application).grantPermissions(*request.requestedPermissions)
    val result = Intent()
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", request.requestedPermissions)
        .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS",
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
    Activity::class.java.getDeclaredMethod("dispatchRequestPermissionsResult", Int::class.java, Intent::class.java)
        .apply { isAccessible = true }.invoke(activity, request.requestCode, result)
    idle()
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
