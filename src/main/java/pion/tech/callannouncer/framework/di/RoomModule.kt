/*
 * Hilt module that builds the Room database once and hands out its three DAOs. The database is
 * cached with double-checked locking; the DAO providers are unscoped, so they run on each
 * injection but always read from that one cached database.
 */
package pion.tech.callannouncer.framework.di

import android.content.Context

import androidx.room.Room
import androidx.room.RoomDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import pion.tech.callannouncer.framework.database.AppDatabase
import pion.tech.callannouncer.framework.database.daointerface.AppNotificationDAO
import pion.tech.callannouncer.framework.database.daointerface.OtherAppDAO
import pion.tech.callannouncer.framework.database.daointerface.PhoneTemplateConfigDAO

@Module
@InstallIn(SingletonComponent::class)
object RoomModule {
    /**
     * Volatile so a database stored under the lock is seen by threads that read it without
     * locking.
     */
    @Volatile
    private var instance: AppDatabase? = null

    @Provides
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        var temp = instance
        if (temp == null) {
            synchronized(this) {
                // Rechecks inside the lock so two racing callers build only one database; schema
                // upgrades without a migration drop and recreate the tables.
                temp = instance ?: Room.databaseBuilder(context, AppDatabase::class.java, "app_db")
                    .fallbackToDestructiveMigration()
                    .enableMultiInstanceInvalidation()
                    .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                    .build()
                instance = temp
            }
        }
        return temp!!
    }

    @Provides
    fun provideOtherAppDatabase(db: AppDatabase): OtherAppDAO {
        return db.otherAppDAO()
    }

    @Provides
    fun providePhoneTemplateConfigDao(db: AppDatabase): PhoneTemplateConfigDAO {
        return db.phoneTemplateConfigDAO()
    }

    @Provides
    fun provideAppNotificationDatabase(db: AppDatabase): AppNotificationDAO {
        return db.appNotificationDAO()
    }
}
