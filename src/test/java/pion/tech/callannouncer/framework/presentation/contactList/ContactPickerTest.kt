/*
 * Applies a template to chosen contacts through the special contacts screen and checks which
 * numbers get a stored config. Contacts and the dialer role are set up first. The test then picks
 * Green, grants READ_CONTACTS, searches, selects two contacts and applies.
 */
package pion.tech.callannouncer.framework.presentation.contactList

import android.Manifest
import android.widget.EditText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pion.tech.callannouncer.R
import pion.tech.callannouncer.start.AppDriver
import pion.tech.callannouncer.start.CONTACTS
import pion.tech.callannouncer.start.answerPermissions
import pion.tech.callannouncer.start.configDao
import pion.tech.callannouncer.start.dialogTexts
import pion.tech.callannouncer.start.holdDialerRole
import pion.tech.callannouncer.start.idleUntil
import pion.tech.callannouncer.start.installContacts
import pion.tech.callannouncer.start.tapInDialog
import pion.tech.callannouncer.start.tapTemplate
import pion.tech.callannouncer.start.toTemplates
import pion.tech.callannouncer.util.PhoneNumberFormatUtil

/** Job "contact picker": Apply → Special contacts, search, select, apply. */
@RunWith(RobolectricTestRunner::class)
class ContactPickerTest {
    @Test
    fun specialContactsListsTheContactsSearchNarrowsThemAndOnlyTheSelectedGetTheTemplate() = AppDriver().use { app ->
        installContacts()
        holdDialerRole(app.context)
        app.toTemplates("Classic")
        app.tapTemplate("Green")
        app.tap(R.id.tv_apply)
        app.tapInDialog(R.id.btn_special_contact)
        assertEquals("contactListFragment", app.destination)
        // Opening the list asks for READ_CONTACTS and nothing else.
        assertEquals(listOf(Manifest.permission.READ_CONTACTS),
            shadowOf(app.activity).lastRequestedPermission.requestedPermissions.toList())
        app.answerPermissions()
        assertTrue(app.texts().containsAll(CONTACTS.keys))

        // a matches Alice as well as Carol, so the search ignores case; Bob has no a and drops
        // out.
        app.activity.findViewById<EditText>(R.id.edt_search).setText("a")
        // Waits for the list to change instead of idling for a fixed time.
        idleUntil { !app.texts().contains("Bob") }
        assertTrue(app.texts().containsAll(listOf("Alice", "Carol")))
        assertFalse(app.texts().contains("Bob"))
        app.tapText("Alice")
        app.tapText("Carol")
        app.tap(R.id.tv_apply)
        val success = app.context.getString(R.string.the_call_screen_template_has_been_successfully_applied_to_the_contact)
        // Rows are read only after the success text appears in a dialog.
        idleUntil { dialogTexts().any { it.text == success } }

        // Each number is formatted with PhoneNumberFormatUtil.formatNumber, the form the rows are
        // looked up by.
        val rows = runBlocking { CONTACTS.mapValues { configDao().getConfigForPhone(PhoneNumberFormatUtil.formatNumber(it.value)).first() } }
        // Each selected contact gets its own non-default row pointing at the applied template's
        // file.
        assertTrue(listOf("Alice", "Carol").all { rows[it]!!.templateUrl.endsWith("/files/t2.png") && !rows[it]!!.isDefaultConfig })
        // Bob was not selected, so he gets no row.
        assertNull(rows["Bob"])
    }
}
