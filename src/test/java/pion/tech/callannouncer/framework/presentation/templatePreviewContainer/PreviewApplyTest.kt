/*
 * Applies the Green template from the Classic category to all contacts. The first All contacts tap
 * only asks for the role. Once the role is held and the request is answered OK, a second tap
 * applies and the test waits for the success dialog. The stored rows are then checked, along with
 * the width of the dialog's message.
 */
package pion.tech.callannouncer.framework.presentation.templatePreviewContainer

import android.app.Activity
import android.app.role.RoleManager
import android.content.Intent
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.CONTACTS
import pion.tech.callannouncer.start.configDao
import pion.tech.callannouncer.start.dialogTexts
import pion.tech.callannouncer.start.holdDialerRole
import pion.tech.callannouncer.start.idleUntil
import pion.tech.callannouncer.start.installContacts
import pion.tech.callannouncer.start.tapInDialog
import pion.tech.callannouncer.start.tapTemplate
import pion.tech.callannouncer.start.toTemplates
import pion.tech.callannouncer.util.Constant
import pion.tech.callannouncer.util.PhoneNumberFormatUtil

/** Job "preview and apply": Apply → All contacts, which needs the dialer role. */
@RunWith(RobolectricTestRunner::class)
class PreviewApplyTest {
    @Test
    fun allContactsAsksForTheDialerRoleThenSetsTheTemplateForEachContactAndAsTheDefault() = AppDriver().use { app ->
        installContacts()
        app.toTemplates("Classic")
        app.tapTemplate("Green")
        app.tap(R.id.tv_apply)
        app.tapInDialog(R.id.btn_all_contact)
        val request = shadowOf(app.activity).nextStartedActivityForResult
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.action)
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME))

        holdDialerRole(app.context)
        // Answers the pending role request with RESULT_OK, as the system would once the role is
        // granted.
        shadowOf(app.activity).receiveResult(request.intent, Activity.RESULT_OK, null)
        app.idle()
        app.tapInDialog(R.id.btn_all_contact)
        val success = app.context.getString(R.string.the_call_screen_template_has_been_successfully_applied_to_the_contact)
        idleUntil { dialogTexts().any { it.text == success } }

        // The default config is stored under its own key, so it is checked together with the
        // contacts.
        val numbers = CONTACTS.values.map { PhoneNumberFormatUtil.formatNumber(it) } + Constant.DEFAULT_NUMBER_CONFIG
        val rows = runBlocking { numbers.associateWith { configDao().getConfigForPhone(it).first() } }
        // associateWith and filterValues keep the order of numbers, so the keys equal numbers only
        // when every row passes: present, marked default, pointing at t2 and b2_accept, and with
        // both files on disk.
        assertEquals(numbers, rows.filterValues {
            it != null && it.isDefaultConfig && it.templateUrl.endsWith("/files/t2.png") && File(it.templateFile).exists()
                && it.acceptUrl.endsWith("/files/b2_accept.png") && File(it.acceptFile).exists()
        }.keys.toList())

        // The success dialog is as wide as the app's other dialogs, its message readable.
        val message = dialogTexts().single { it.text == success }
        assertTrue("${message.width} px", message.width > app.activity.window.decorView.width / 2)
    }
}
