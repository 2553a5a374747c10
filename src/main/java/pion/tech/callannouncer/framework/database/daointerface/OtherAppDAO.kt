/*
 * Blocking Room DAO for the OtherApp table. Rows are found, updated and deleted by package name,
 * which is the primary key.
 */
package pion.tech.callannouncer.framework.database.daointerface

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import pion.tech.callannouncer.framework.database.entities.OtherApp

@Dao
interface OtherAppDAO {

    @Query(value = "SELECT * FROM ${OtherApp.OtherApp_TABLE_NAME}")
    fun getAllApp(): List<OtherApp>

    @Query(value = "SELECT * FROM ${OtherApp.OtherApp_TABLE_NAME} WHERE ${OtherApp.PACKAGE_NAME} == :packageName")
    fun getAppByPackageName(packageName: String): OtherApp?

    @Query(value = "DELETE FROM ${OtherApp.OtherApp_TABLE_NAME} WHERE ${OtherApp.PACKAGE_NAME} == :packageName")
    fun deleteByPackageName(packageName: String)

    /**
     * A row whose package name already exists is dropped rather than overwriting the stored one.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    fun insert(vararg app: OtherApp)

    @Update
    fun update(vararg app: OtherApp)

    /**
     * Deletes the row with the passed row's primary key; the other fields are not compared.
     */
    @Delete
    fun delete(app: OtherApp)
}
