/*
 * Room DAO for the AppNotification table, which is keyed by package name. None of the calls
 * suspend or return a Flow, so each one blocks the calling thread until SQLite finishes.
 */
package pion.tech.callannouncer.framework.database.daointerface

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pion.tech.callannouncer.framework.database.entities.AppNotification

@Dao
interface AppNotificationDAO {

    @Query(value = "SELECT * FROM ${AppNotification.AppNotification_TABLE_NAME}")
    fun getAllApp(): List<AppNotification>

    /**
     * Returns null when no row has this package name. At most one row can match, because the name
     * is the primary key.
     */
    @Query(value = "SELECT * FROM ${AppNotification.AppNotification_TABLE_NAME} WHERE ${AppNotification.PACKAGE_NAME} == :packageName")
    fun getAppByPackageName(packageName: String): AppNotification?

    @Query(value = "DELETE FROM ${AppNotification.AppNotification_TABLE_NAME} WHERE ${AppNotification.PACKAGE_NAME} == :packageName")
    fun deleteByPackageName(packageName: String)

    /**
     * IGNORE leaves an existing row with the same package name unchanged, so changing isSelect
     * needs update instead.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg app: AppNotification)

    /**
     * Rows are matched by primary key, and rows that are missing are skipped.
     */
    @Update
    fun update(vararg app: AppNotification)

    @Delete
    fun delete(app: AppNotification)
}
