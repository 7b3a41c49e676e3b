/*
 * Room access to main_care_page_v2_table; insertAll overwrites rows whose key already exists, and
 * getInsertedMainPages reads on the calling thread, which Room refuses on the main thread by
 * default.
 */
package com.zenlevio.mednetcare.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlevio.mednetcare.dao.rooms.MainCarePageV2Room

@Dao
interface MainPageV2Dao {

    @Query("SELECT * FROM main_care_page_v2_table")
    fun getMainPages(): LiveData<List<MainCarePageV2Room>>

    @Query("SELECT * FROM main_care_page_v2_table")
    fun getInsertedMainPages(): List<MainCarePageV2Room>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(mainPages: List<MainCarePageV2Room>)

    @Query("DELETE FROM main_care_page_v2_table")
    fun deleteMainPageCache()
}
