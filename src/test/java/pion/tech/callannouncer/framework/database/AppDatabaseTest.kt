/*
 * Robolectric checks of the Room DAOs against the database RoomModule provides: the other-app and
 * flash-app tables, plus the per-number template configs with their separate default row.
 */
package pion.tech.callannouncer.framework.database

import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig
import pion.tech.callannouncer.framework.di.RoomModule

@RunWith(RobolectricTestRunner::class)
class AppDatabaseTest {
    private val db = RoomModule.provideDatabase(ApplicationProvider.getApplicationContext())

    /**
     * Only the number, template file and default flag vary; the other columns are fixed strings.
     */
    private fun config(number: String, template: String, isDefault: Boolean = false) =
        PhoneTemplateConfig(number, template, "url", "decline", "durl", "accept", "aurl", isDefault)

    @Test
    fun appRowsKeepTheirSelectionUntilUpdatedOrDeleted() = runBlocking(Dispatchers.IO) {
        val otherApps = RoomModule.provideOtherAppDatabase(db)
        otherApps.insert(OtherApp("com.chat", "Chat", true))
        // A second insert with the same package leaves the first row in place, so isSelect stays
        // true; only update changes it.
        otherApps.insert(OtherApp("com.chat", "Chat", false))
        assertTrue(otherApps.getAppByPackageName("com.chat")!!.isSelect)
        otherApps.update(OtherApp("com.chat", "Chat", false))
        assertEquals(listOf(OtherApp("com.chat", "Chat", false)), otherApps.getAllApp())
        otherApps.deleteByPackageName("com.chat")
        assertNull(otherApps.getAppByPackageName("com.chat"))

        val flashApps = RoomModule.provideAppNotificationDatabase(db)
        // Inserts two rows in one call, then deletes one by its whole entity.
        flashApps.insert(AppNotification("com.mail", "Mail", true), AppNotification("com.news", "News", false))
        flashApps.delete(AppNotification("com.news", "News", false))
        assertEquals(listOf("com.mail"), flashApps.getAllApp().map { it.packageName })
    }

    @Test
    fun configIsFoundByNumberAndDefaultIsKeptApart() = runBlocking {
        val dao = RoomModule.providePhoneTemplateConfigDao(db)
        dao.insertOrUpdate(config("+84901", "a.png"))
        // The second insert for +84901 replaces the first, so the number maps to b.mp4.
        dao.insertOrUpdate(config("+84901", "b.mp4"))
        dao.insertOrUpdate(config("123123", "default.png", isDefault = true))
        assertEquals("b.mp4", dao.getConfigForPhone("+84901").first()!!.templateFile)
        assertNull(dao.getConfigForPhone("+84999").first())
        assertEquals("default.png", dao.getDefaultConfigForPhone().first()!!.templateFile)
        // getAllConfigs leaves out the default row, so only +84901 is listed.
        assertEquals(listOf("+84901"), dao.getAllConfigs().first().map { it.phoneNumber })
        // Deleting the default row leaves the number's own config until deleteByPhoneNumber
        // removes it.
        dao.deleteByPhoneNumberDefaultConfig()
        assertNull(dao.getDefaultConfigForPhone().first())
        dao.deleteByPhoneNumber("+84901")
        assertTrue(dao.getAllConfigs().first().isEmpty())
    }
}
