package com.zenlevio.mednetcare

import android.os.Looper
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlevio.backend.Backend
import com.zenlevio.mednetcare.dao.entities.MedCareRoomDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
@Config(application = MedCareApp::class, qualifiers = "w360dp-h1600dp")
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
        first.findViewById<View>(R.id.button_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, first.destination())
        first.finish()

        assertEquals(R.id.homeFragment, start().destination())
    }

    @Test
    fun homeShowsTheMainPageAndCachesIt() {
        val home = start().apply { findViewById<View>(R.id.button_skip).performClick() }
        val texts = waitFor { visibleTexts(home.window.decorView).takeIf { "王美華" in it } }
        listOf("擅長術後照護與陪診", "照顧得很細心，家人都很放心", "如何使用照護平台")
            .forEach { assertTrue(it, it in texts) }
        assertEquals(listOf("/portalCare/api/Main/v2/Mainpage"), backend.requests.filter { "Mainpage" in it })
        val cached = runBlocking(Dispatchers.IO) { MedCareRoomDatabase.getInstance(home).mainPageV2Dao().getInsertedMainPages() }
        assertEquals(1, cached.size)
    }

    @Test
    fun aCaregiverWhoLogsInGetsTheCaregiverMenu() {
        backend.data.getAsJsonArray("accounts")[0].asJsonObject.addProperty("caregiver", true)
        val home = start().apply { findViewById<View>(R.id.button_skip).performClick() }
        waitFor { home.findViewById<View>(R.id.log_in).takeIf { it.isShown } }.performClick()
        waitFor { home.findViewById<EditText>(R.id.email) }.setText("mei.lin@example.com")
        home.findViewById<EditText>(R.id.password).setText("care-1234")
        home.findViewById<View>(R.id.login_btn).performClick()
        val menu = home.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        waitFor { menu.findItem(R.id.action_confirm) }
        assertTrue("您好，林小美" in visibleTexts(home.window.decorView))
    }
}

/** Runs the main looper until [result] gives a value, while the app's calls go to the backend. */
fun <T> waitFor(result: () -> T?): T {
    repeat(100) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        result()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** The texts of the shown text views under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
