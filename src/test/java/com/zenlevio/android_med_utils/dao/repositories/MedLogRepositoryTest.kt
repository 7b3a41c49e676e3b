/*
 * Checks MedLogRepository against a fresh in-memory Room database in each test. Stored logs come
 * back in insertion order, and a row can be removed by the id insertLog returned for it. log
 * builds RemoteLog values that differ only in their message, so the assertions compare messages.
 */
package com.zenlevio.android_med_utils.dao.repositories

import android.provider.Settings
import androidx.room.Room
import com.zenlevio.android_med_utils.dao.entities.MedLogDatabase
import com.zenlevio.data.normal.RemoteLog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class MedLogRepositoryTest {
    // The app reads the device id at its start.
    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
    }

    private fun log(message: String) = RemoteLog("INFO", "u", "Tag", message, "null", "d", "Android", "app", "1", "1",
        "15", "m", "b", "d", "m", "", "", "", "", "2026-01-01 00:00:00.000", "Asia/Taipei")

    @Test
    fun aSentLogIsRemovedByTheRowIdItWasStoredUnder() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MedLogDatabase::class.java).build()
        val repository = MedLogRepository(db)
        // The returned ids follow the order of the list passed in, so ids[1] is the row stored for
        // "sent".
        val ids = repository.insertLog(listOf(log("kept"), log("sent")))

        repository.removeLog(ids[1])

        assertEquals(listOf("kept"), repository.getLogs().map { it.message })
        db.close()
    }

    @Test
    fun aLaterLogKeepsTheOnesNotSentYet() = runBlocking {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), MedLogDatabase::class.java).build()
        val repository = MedLogRepository(db)
        repository.insertLog(listOf(log("unsent")))
        // A second insert adds to the table rather than replacing the row not yet sent.
        repository.insertLog(listOf(log("next")))

        assertEquals(listOf("unsent", "next"), repository.getLogs().map { it.message })
        db.close()
    }
}
