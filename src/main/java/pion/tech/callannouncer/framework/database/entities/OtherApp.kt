/*
 * Room row for an app in the OtherApp table. It has the same columns as AppNotification but lives
 * in its own table, so the two selections stay separate.
 */
package pion.tech.callannouncer.framework.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = OtherApp.OtherApp_TABLE_NAME)
data class OtherApp(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = OtherApp.PACKAGE_NAME) val packageName: String,
    @ColumnInfo(name = OtherApp.APP_NAME) val appName: String,
    @ColumnInfo(name = OtherApp.IS_SELECT) var isSelect: Boolean
) {
    companion object {
        const val OtherApp_TABLE_NAME = "OtherApp"
        const val PACKAGE_NAME = "PACKAGE_NAME"
        const val APP_NAME = "APP_NAME"
        const val IS_SELECT = "IS_SELECT"
    }
}
