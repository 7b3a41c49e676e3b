package com.zenlevio.android_med_utils.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.zenlevio.android_med_utils.dao.room.MedLogRoom

@Dao
interface MedLogDao {
    @Query("SELECT * FROM log")
    fun getLogs(): List<MedLogRoom>

    /**
     * REPLACE overwrites a row whose key already exists instead of failing; the returned list
     * holds one row id per inserted item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE) // Log不存在時直接提供
    fun insertAll(mainPageData: List<MedLogRoom>): List<Long>

    /**
     * Deletes every row whose tag matches id, so several rows may go at once.
     */
    @Query("DELETE FROM log WHERE log.tag = :id")
    fun removeLog(id: Long)

    /**
     * Deletes the one row with this local row id, the id insertAll returns.
     */
    @Query("DELETE FROM log WHERE id = :id")
    fun removeLogById(id: Long)

    @Query("DELETE FROM log")
    fun removeLogs()
}
