/*
 * Room database with three tables, for notification apps, other apps and per-phone template
 * configs. It exposes one DAO accessor per table, and Room generates the implementation.
 */
package pion.tech.callannouncer.framework.database

import androidx.room.Database
import androidx.room.RoomDatabase
import pion.tech.callannouncer.BuildConfig
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO
import pion.tech.callannouncer.framework.database.entities.AppNotification
import pion.tech.callannouncer.framework.database.entities.OtherApp
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig

@Database(
    entities = [AppNotification::class, OtherApp::class, PhoneTemplateConfig::class],
    version = BuildConfig.VERSION_CODE
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun appNotificationDAO(): AppNotificationDAO
    abstract fun otherAppDAO(): OtherAppDAO
    abstract fun phoneTemplateConfigDAO(): PhoneTemplateConfigDAO

    companion object {
        const val DATABASE_NAME = "app_db"
    }
}
