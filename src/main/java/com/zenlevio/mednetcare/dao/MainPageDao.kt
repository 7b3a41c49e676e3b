/*
 * Room access to the cached home page rows: a LiveData read Room refreshes after each write to the
 * table, a one-shot read, a replacing bulk insert and a full clear.
 */
package com.zenlevio.mednetcare.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlevio.mednetcare.dao.rooms.MainCarePageRoom

@Dao
interface MainPageDao {

    @Query("SELECT * FROM main_care_page_table")
    fun getMainPages(): LiveData<List<MainCarePageRoom>>

    @Query("SELECT * FROM main_care_page_table")
    fun getInsertedMainPages(): List<MainCarePageRoom>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(mainPages: List<MainCarePageRoom>)

    @Query("DELETE FROM main_care_page_table")
    fun deleteMainPageCache()
}
