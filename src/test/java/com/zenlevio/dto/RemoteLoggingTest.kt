/*
 * Tests remote logging end to end: the App subclass seeds one leftover log row before DtoApp
 * starts, the application is created lazily once the backend is up, and the test watches which
 * messages the backend stores and which rows stay in the local table. Timber lines are written to
 * the table and posted; a line whose post fails stays in the table until AppSettings is
 * constructed again and sends it. The order of steps matters: the startup send must finish before
 * new lines are logged, and failing must be set before the line that should be kept.
 */
package com.zenlevio.dto

import android.app.Application
import android.provider.Settings
import com.zenlevio.android_med_utils.dao.entities.MedLogDatabase
import com.zenlevio.android_med_utils.dao.repositories.MedLogRepository
import com.zenlevio.backend.Backend
import com.zenlevio.data.normal.RemoteLog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON) // the app starts once the backend is up
@Config(application = RemoteLoggingTest.App::class)
class RemoteLoggingTest {
    /**
     * Overrides the name and versions DtoApp reports; they travel with every sent log, as the last
     * assertion checks for appName.
     */
    class App : DtoApp() {
        override fun onCreate() {
            // A device has an ANDROID_ID; Robolectric's host has none until one is put
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            // Timber's trees and the log table are shared by all test classes: trees the apps of
            // earlier classes planted would send this test's lines again, so they are uprooted, and
            // rows those classes left are removed. One line is then left as by an earlier session,
            // for the start's one read of the table to send.
            Timber.uprootAll()
            // Blocks on IO so the table is emptied and seeded before super.onCreate begins its
            // read of it.
            runBlocking(Dispatchers.IO) {
                MedLogDatabase.getInstance(this@App).mainLogDao().removeLogs()
                MedLogRepository(MedLogDatabase.getInstance(this@App)).insertLog(listOf(RemoteLog("INFO", "u", "Tag",
                    "app closed", "null", "device-1", "Android", "MedNetCare", "1.0.0", "1", "15", "m", "b", "d", "m",
                    "", "", "", "", "2026-01-01 00:00:00.000", "Asia/Taipei")))
            }
            super.onCreate()
        }

        /**
         * The name asserted on the resent line at the end of the test.
         */
        override fun appName() = "MedNetCare"
        override fun appVersionName() = "1.0.0"
        override fun appVersionCode() = 1
    }

    private val backend = Backend()
    private lateinit var app: Application
    private lateinit var logs: MedLogRepository

    @Before
    fun setUp() {
        backend.start()
        app = RuntimeEnvironment.getApplication()
        logs = MedLogRepository(MedLogDatabase.getInstance(app))
    }

    @After
    fun tearDown() {
        Timber.uprootAll()
        backend.stop()
    }

    /**
     * Reads under the lock on backend.data, the object the server's data lives in, so the array is
     * not read while it is being changed.
     */
    private fun sent() = synchronized(backend.data) { backend.data.getAsJsonArray("logs").map { it.asJsonObject["message"].asString } }

    /**
     * Plain sleeps between checks, with no looper turned; gives up after 20000 ms with the
     * requests the backend saw.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out: sent ${backend.requests}" }
            Thread.sleep(50)
        }
    }

    @Test
    fun aLoggedLineIsSentAndRemovedAndOneLeftByAFailedSendIsSentByTheNextStart() {
        // Once the start has sent the line left in the table, its one read is behind it
        waitFor { sent() == listOf("app closed") && runBlocking { logs.getLogs() }.isEmpty() }
        // App.onCreate planted the tree through AppSettings.startLogging
        Timber.i("order booked")
        waitFor { sent() == listOf("app closed", "order booked") && runBlocking { logs.getLogs() }.isEmpty() }

        // Every request now fails with 500, so the warning's post fails and its row stays in the
        // table.
        backend.failing = 500
        Timber.w("payment pending")
        // Three requests: the startup send of the leftover line, the first line and the failed
        // post of the warning.
        waitFor { backend.requests.size == 3 }
        backend.failing = 0
        // The tree is removed before AppSettings is made again below, so lines are not logged
        // through two trees at once.
        Timber.uprootAll()
        assertEquals(listOf("payment pending"), runBlocking { logs.getLogs() }.map { it.message })

        // Constructing AppSettings repeats the start's read of the table, which sends the kept
        // warning now that failing is back to 0.
        AppSettings(app)
        waitFor { sent() == listOf("app closed", "order booked", "payment pending") && runBlocking { logs.getLogs() }.isEmpty() }
        // Index 2 is the resent warning, and it carries the App's overridden name.
        assertEquals("MedNetCare", backend.data.getAsJsonArray("logs")[2].asJsonObject["appName"].asString)
    }
}
