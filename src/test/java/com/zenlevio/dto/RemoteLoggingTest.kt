package com.zenlevio.dto

import android.provider.Settings
import com.zenlevio.android_med_utils.dao.entities.MedLogDatabase
import com.zenlevio.android_med_utils.dao.repositories.MedLogRepository
import com.zenlevio.backend.Backend
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
@Config(application = RemoteLoggingTest.App::class)
class RemoteLoggingTest {
    class App : DtoApp() {
        override fun onCreate() {
            // A device has an ANDROID_ID; Robolectric's host has none until one is put
            Settings.Secure.putString(contentResolver, Settings.Secure.ANDROID_ID, "device-1")
            super.onCreate()
        }

        override fun appName() = "MedNetCare"
        override fun appVersionName() = "1.0.0"
        override fun appVersionCode() = 1
    }

    private val backend = Backend()
    private val app = RuntimeEnvironment.getApplication()
    private val logs = MedLogRepository(MedLogDatabase.getInstance(app))

    @Before
    fun setUp() {
        backend.start()
    }

    @After
    fun tearDown() {
        Timber.uprootAll()
        backend.stop()
    }

    private fun sent() = synchronized(backend.data) { backend.data.getAsJsonArray("logs").map { it.asJsonObject["message"].asString } }

    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!what()) {
            check(System.currentTimeMillis() < end) { "timed out: sent ${backend.requests}" }
            Thread.sleep(50)
        }
    }

    @Test
    fun aLoggedLineIsSentAndRemovedAndOneLeftByAFailedSendIsSentByTheNextStart() {
        // App.onCreate planted the tree through AppSettings.startLogging
        Timber.i("order booked")
        waitFor { sent() == listOf("order booked") && runBlocking { logs.getLogs() }.isEmpty() }

        backend.failing = 500
        Timber.w("payment pending")
        waitFor { backend.requests.size == 2 }
        backend.failing = 0
        Timber.uprootAll()
        assertEquals(listOf("payment pending"), runBlocking { logs.getLogs() }.map { it.message })

        AppSettings(app)
        waitFor { sent() == listOf("order booked", "payment pending") && runBlocking { logs.getLogs() }.isEmpty() }
        assertEquals("MedNetCare", backend.data.getAsJsonArray("logs")[1].asJsonObject["appName"].asString)
    }
}
