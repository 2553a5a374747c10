/*
 * Room DAO for template configs keyed by phone number, where a flag column marks the default
 * config instead of a separate table. Reads return Flows that emit again whenever the table
 * changes, while writes suspend.
 */
package pion.tech.callannouncer.framework.database.daointerface

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import pion.tech.callannouncer.framework.database.entities.PhoneTemplateConfig

@Dao
interface PhoneTemplateConfigDAO {

    /**
     * Lists only configs for specific numbers; rows with the default flag are excluded because the
     * flag is stored as 0 or 1.
     */
    @Query(value = "SELECT * FROM ${PhoneTemplateConfig.TABLE_NAME} WHERE ${PhoneTemplateConfig.IS_DEFAULT_CONFIG} == 0")
    fun getAllConfigs(): Flow<List<PhoneTemplateConfig>>

    /**
     * Emits null while no row has this number.
     */
    @Query(value = "SELECT * FROM ${PhoneTemplateConfig.TABLE_NAME} WHERE ${PhoneTemplateConfig.PHONE_NUMBER} == :phoneNumber")
    fun getConfigForPhone(phoneNumber: String): Flow<PhoneTemplateConfig?>

    /**
     * If several rows carry the flag, Room emits the first row the query returns.
     */
    @Query(value = "SELECT * FROM ${PhoneTemplateConfig.TABLE_NAME} WHERE ${PhoneTemplateConfig.IS_DEFAULT_CONFIG} == 1")
    fun getDefaultConfigForPhone(): Flow<PhoneTemplateConfig?>

    /**
     * REPLACE overwrites the row with the same phone number; the returned Long is the SQLite
     * rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertOrUpdate(config: PhoneTemplateConfig): Long

    @Delete
    suspend fun delete(config: PhoneTemplateConfig)

    @Query(value = "DELETE FROM ${PhoneTemplateConfig.TABLE_NAME} WHERE ${PhoneTemplateConfig.PHONE_NUMBER} == :phoneNumber")
    suspend fun deleteByPhoneNumber(phoneNumber: String)

    /**
     * Removes every row flagged as default, whatever its phone number.
     */
    @Query(value = "DELETE FROM ${PhoneTemplateConfig.TABLE_NAME} WHERE ${PhoneTemplateConfig.IS_DEFAULT_CONFIG} == 1")
    suspend fun deleteByPhoneNumberDefaultConfig()
}
