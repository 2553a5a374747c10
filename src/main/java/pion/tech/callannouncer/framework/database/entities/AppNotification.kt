/*
 * Room row for an app in the notification list, keyed by package name. isSelect is the only
 * mutable field, so a selection can be toggled and written back with update.
 */
package pion.tech.callannouncer.framework.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AppNotification.AppNotification_TABLE_NAME)
data class AppNotification(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = AppNotification.PACKAGE_NAME) val packageName: String,
    @ColumnInfo(name = AppNotification.APP_NAME) val appName: String,
    @ColumnInfo(name = AppNotification.IS_SELECT) var isSelect: Boolean,
) {
    companion object {
        const val AppNotification_TABLE_NAME = "AppNotification"
        const val PACKAGE_NAME = "PACKAGE_NAME"
        const val APP_NAME = "APP_NAME"
        const val IS_SELECT = "IS_SELECT"
    }
}
