/*
 * Defines the Room database that holds the two cached main-page tables and hands out one shared
 * instance, built the first time it is requested. The repositories get their DAOs from that
 * instance.
 */
package com.zenlevio.mednetcare.dao.entities

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.zenlevio.mednetcare.dao.MainPageDao
import com.zenlevio.mednetcare.dao.MainPageV2Dao
import com.zenlevio.mednetcare.dao.rooms.MainCarePageRoom
import com.zenlevio.mednetcare.dao.rooms.MainCarePageV2Room

@Database(entities = [MainCarePageRoom::class,MainCarePageV2Room::class], version = 2,  exportSchema = false)
@TypeConverters(RoomTypeConverter::class)
abstract class MedCareRoomDatabase: RoomDatabase() {

    abstract fun mainPageDao(): MainPageDao
    abstract fun mainPageV2Dao(): MainPageV2Dao

    companion object {
        private var INSTANCE:MedCareRoomDatabase? = null

        fun getInstance(context: Context): MedCareRoomDatabase {
            var instance = INSTANCE
            if(instance == null) {
                // The database is built only when no instance is cached yet, and later calls
                // return the stored one. Migrations fall back to destructive, so raising the
                // version without a migration drops and recreates both tables, and the cached rows
                // are lost.
                instance = Room.databaseBuilder(
                    context,
                    MedCareRoomDatabase::class.java,
                    "mednetcare_database"
                )
                    .fallbackToDestructiveMigration()
                .build()
                INSTANCE = instance
            }
            return instance
        }
    }
}
