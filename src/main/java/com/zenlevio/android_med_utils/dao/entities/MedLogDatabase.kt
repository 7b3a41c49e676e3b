/*
 * Room database over the log table of MedLogRoom rows; getInstance builds one shared instance on
 * its first call and returns that same instance afterwards, giving callers access to MedLogDao.
 */
package com.zenlevio.android_med_utils.dao.entities

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.zenlevio.android_med_utils.dao.MedLogDao
import com.zenlevio.android_med_utils.dao.room.MedLogRoom

@Database(
    entities = [MedLogRoom::class],
    version = 4,
    exportSchema = false
)
abstract class MedLogDatabase : RoomDatabase() {
    abstract fun mainLogDao(): MedLogDao

    companion object {
        private lateinit var INSTANCE: MedLogDatabase

        fun getInstance(context: Context): MedLogDatabase {
            if (!::INSTANCE.isInitialized) {
                // With no migrations given, a stored schema version other than 4 makes Room drop
                // and rebuild the table, losing its rows.
                INSTANCE = Room.databaseBuilder(context,
                    MedLogDatabase::class.java,
                    "mednet_log_database")
                    .fallbackToDestructiveMigration()
                    .build()
            }
            return INSTANCE
        }
    }
}
