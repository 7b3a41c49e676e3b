package com.zenlevio.mednetcare

import android.os.Looper
import android.provider.Settings
import androidx.navigation.findNavController
import com.zenlevio.backend.Backend
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
class MainActivityTest {
    private val backend = Backend()

    @Before
    fun setUp() {
        // A device always has an ANDROID_ID; Robolectric starts without one, and the app reads it at start.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        backend.start()
    }

    @After
    fun tearDown() = backend.stop()

    private fun start(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun MainActivity.destination() =
        findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    @Test
    fun firstStartShowsTheIntroPagesAndSkipOpensHomeForGood() {
        val first = start()
        assertEquals(R.id.leadPageFragment, first.destination())
        first.findViewById<android.view.View>(R.id.button_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, first.destination())
        first.finish()

        assertEquals(R.id.homeFragment, start().destination())
    }
}
