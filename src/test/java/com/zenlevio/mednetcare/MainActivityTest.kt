/*
 * Checks MainActivity's start-up and intro pages, the cached home page, the guest and caregiver
 * bottom-bar menus, the login prompt, a deep link, a notification URL and the screenshot warning,
 * all under Robolectric against a local Backend. setUp signs out and starts the backend, and each
 * test then builds its own activity through start, optionally with an intent, and idles the paused
 * main looper. The top-level signOut, waitFor and visibleTexts are shared with the other test
 * class: waitFor pumps the looper in 50 ms steps while backend answers arrive, and visibleTexts
 * collects what the screen shows. MediaRows is registered as the media store provider so that
 * inserts reach the app's content observer.
 */
package com.zenlevio.mednetcare

import android.Manifest
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.webkit.WebView
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.contentValuesOf
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonParser
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.backend.Backend
import com.zenlevio.data.users.NewUserInformation
import com.zenlevio.dto.objects.RetrofitAPICall
import com.zenlevio.mednetcare.dao.entities.MedCareRoomDatabase
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
@Config(application = MedCareApp::class, qualifiers = "w360dp-h1600dp")
class MainActivityTest {
    /**
     * JUnit makes a new test instance for each test, so edits to the backend's data never carry
     * over from one test to the next.
     */
    private val backend = Backend()

    @Before
    fun setUp() {
        // A device always has an ANDROID_ID; Robolectric starts without one, and the app reads it at start.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        signOut()
        backend.start()
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    private fun start(intent: Intent? = null): MainActivity {
        // A null intent starts the activity with the default launch intent.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the posted start-up work; results from the backend still need waitFor.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /**
     * Null until the navigation graph has been set.
     */
    private fun MainActivity.destination() =
        findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    @Test
    fun firstStartShowsTheIntroPagesAndSkipOpensHomeForGood() {
        val first = start()
        assertEquals(R.id.leadPageFragment, first.destination())
        first.findViewById<View>(R.id.button_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.homeFragment, first.destination())
        // Finishing and building a second activity checks that the skip is remembered beyond the
        // activity, so the next start goes straight to home.
        first.finish()

        assertEquals(R.id.homeFragment, start().destination())
    }

    @Test
    fun homeShowsTheMainPageAndCachesIt() {
        // The cache is one for all test classes: a page an earlier class stored would show before this fetch
        val cache = MedCareRoomDatabase.getInstance(RuntimeEnvironment.getApplication()).mainPageV2Dao()
        // Room refuses queries on the main thread by default, so the DAO is called on the IO
        // dispatcher.
        runBlocking(Dispatchers.IO) { cache.deleteMainPageCache() }
        val home = start().apply { findViewById<View>(R.id.button_skip).performClick() }
        // takeIf gives null until the name from the backend's main page is on screen, which keeps
        // waitFor looping.
        val texts = waitFor { visibleTexts(home.window.decorView).takeIf { "王美華" in it } }
        listOf("擅長術後照護與陪診", "照顧得很細心，家人都很放心", "如何使用照護平台")
            .forEach { assertTrue(it, it in texts) }
        // The two banners, with their dots shown.
        assertEquals(2, home.findViewById<ViewPager2>(R.id.view_pager).adapter!!.itemCount)
        assertTrue(home.findViewById<View>(R.id.tab_indicator).isShown)
        // The filtered list must hold exactly one main page request, so a second fetch would fail
        // this check.
        assertEquals(listOf("/portalCare/api/Main/v2/Mainpage"), backend.requests.filter { "Mainpage" in it })
        // The page is stored on an IO thread, after it shows.
        val cached = waitFor { runBlocking(Dispatchers.IO) { MedCareRoomDatabase.getInstance(home).mainPageV2Dao().getInsertedMainPages() }.ifEmpty { null } }
        assertEquals(1, cached.size)
        // A guest's home shows the reservation status line and hides the reservation info.
        assertEquals(listOf(false, true), listOf(R.id.reservation_info, R.id.reservation_status).map { home.findViewById<View>(it).isShown })
    }

    private fun logIn(): MainActivity {
        val home = start().apply { findViewById<View>(R.id.button_skip).performClick() }
        // The log-in button only shows after home has loaded, and the email field only exists once
        // the login screen opens.
        waitFor { home.findViewById<View>(R.id.log_in).takeIf { it.isShown } }.performClick()
        waitFor { home.findViewById<EditText>(R.id.email) }.setText("mei.lin@example.com")
        home.findViewById<EditText>(R.id.password).setText("care-1234")
        home.findViewById<View>(R.id.login_btn).performClick()
        // The greeting with the account's name shows that login finished and home reloaded.
        waitFor { "您好，林小美".takeIf { it in visibleTexts(home.window.decorView) } }
        return home
    }

    /** Selects each item of the bottom bar in turn and gives the screen it opened. */
    private fun MainActivity.open(vararg items: Int) = items.map {
        // Setting selectedItemId calls the item-selected listener as a tap does, so navigation
        // follows once the looper idles.
        findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = it
        shadowOf(Looper.getMainLooper()).idle()
        destination()
    }

    @Test
    fun aCaregiverWhoLogsInGetsTheCaregiverMenuAndItsScreens() {
        // Marks the first account as a caregiver before logging in, so the menu built after login
        // is the caregiver one.
        backend.data.getAsJsonArray("accounts")[0].asJsonObject.addProperty("caregiver", true)
        val home = logIn()
        val menu = home.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The caregiver menu is only put in place after login, so the test waits for its confirm
        // item before selecting anything.
        waitFor { menu.findItem(R.id.action_confirm) }
        val tabs = R.id.reservationRecordTabsFragment
        // Confirm and record both open the reservation tabs screen.
        assertEquals(listOf(tabs, tabs, R.id.carePersonDataFragment, R.id.homeFragment),
            home.open(R.id.action_confirm, R.id.action_record, R.id.action_info, R.id.action_home))
    }

    @Test
    fun theUserMenuOpensEachScreen() {
        // A paid booking of 林小美's (customer 1001) for today, as the booking routes keep it.
        val today = LocalDate.now()
        // The order and the requirement are linked through orderId, and the requirement's times
        // lie within today.
        backend.data.getAsJsonObject("orders").add("T1", JsonParser.parseString("""{"status": "3"}"""))
        backend.data.getAsJsonObject("requirements").add("1", JsonParser.parseString("""{"customerId": "1001", "orderId": "T1",
            "caregiverID": "1002", "services": [{"name": "住院照護"}], "requireTimes": [{"startTime": "${today}T09:00:00", "endTime": "${today}T17:00:00"}]}"""))
        val home = logIn()
        // Home now shows that the user has reservations today; a guest's home says it has none.
        assertEquals(listOf(true, false), listOf(R.id.reservation_info, R.id.reservation_status).map { home.findViewById<View>(it).isShown })
        assertEquals(listOf(R.id.reservationRecordTabsFragment, R.id.carePersonDataFragment, R.id.homeFragment,
            R.id.allNurseListFragment, R.id.instructionTabFragment),
            home.open(R.id.action_record, R.id.action_info, R.id.action_home, R.id.action_search, R.id.action_how_to_use))
    }

    @Test
    fun aScreenThatNeedsLoginAsksForItFirst() {
        val home = start().apply { findViewById<View>(R.id.button_skip).performClick() }
        MedCareAction.goAction(MedCareType.ReservationRecordTabsOKPage.type, "")
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("此功能需要登入" in visibleTexts(dialog.window!!.decorView))
        // The positive button leads to the login and register tabs.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.loginRegisterTabFragment, home.destination())
    }

    @Test
    fun theHomeDeepLinkOpensHomeAndItsAction() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("medApp://homeFragment?actionType=5023"))
        val app = RuntimeEnvironment.getApplication()
        // resolveActivity checks that the manifest's intent filter sends this link to
        // MainActivity.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val home = start(link)
        // The link opens home, which then acts on the link's query.
        waitFor { home.destination().takeIf { it == R.id.allNurseListFragment } }
        // Home stays under the list on the back stack, so back returns to home.
        assertEquals(R.id.homeFragment, home.findNavController(R.id.my_nav_main_fragment).previousBackStackEntry?.destination?.id)
    }

    @Test
    fun aNotificationsUrlOpensItsPage() {
        val page = "https://clinic-portal.example/order/1"
        // The URL travels in the "MedNetCareNotifyUrl" extra, and the flags start the activity in
        // a new task.
        val home = start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("MedNetCareNotifyUrl", page).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
        // The page only opens after the intro pages are skipped.
        home.findViewById<View>(R.id.button_skip).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.webViewFragment, home.destination())
        // The web view loads the URL after serverUrl has mapped it, so the check compares with
        // that result rather than the raw URL.
        assertEquals(RetrofitAPICall.serverUrl(page), shadowOf(home.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun aNewScreenshotInTheMediaStoreBringsTheWarning() {
        val home = start().apply { findViewById<View>(R.id.button_skip).performClick() }
        // Registers MediaRows under the media store authority, so inserts into the images URI go
        // to it and notify observers.
        Robolectric.setupContentProvider(MediaRows::class.java, MediaStore.AUTHORITY)
        // The idle after each insert lets the app's observer run and then show or skip the
        // warning.
        fun add(name: String, path: String) = home.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            contentValuesOf(MediaStore.MediaColumns.DISPLAY_NAME to name, MediaStore.MediaColumns.RELATIVE_PATH to path))
            .also { shadowOf(Looper.getMainLooper()).idle() }
        // Without leave to read the media store, any new image counts as a screenshot.
        add("IMG_0001.jpg", "DCIM/Camera/")
        val warning = ShadowDialog.getLatestDialog()
        assertTrue("偵測到螢幕截圖" in visibleTexts(warning.window!!.decorView))
        warning.dismiss()
        // With the read permission granted, the app can read a row's name and path, so a camera
        // photo no longer counts as a screenshot.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        add("IMG_0002.jpg", "DCIM/Camera/")
        // The dismissed dialog was not shown again.
        assertFalse(warning.isShowing)
        // A file in the screenshots folder brings the warning back.
        add("Screenshot_20261214.png", "Pictures/Screenshots/")
        assertTrue(warning.isShowing)
    }
}

/** The media store's rows, as the system keeps them: an insert tells the observers of its new row. */
private class MediaRows : ContentProvider() {
    /**
     * A row's id is its list position plus one, which is how query looks it up.
     */
    private val rows = mutableListOf<ContentValues>()
    override fun onCreate() = true
    /**
     * The id is taken before the row is added, so the first insert gets 1 and the list index id -
     * 1 finds it.
     */
    override fun insert(uri: Uri, values: ContentValues?) = ContentUris.withAppendedId(uri, rows.size + 1L)
        .also { rows += values!!; context!!.contentResolver.notifyChange(it, null) }
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, order: String?) =
        MatrixCursor(projection).apply { addRow(projection!!.map { rows[ContentUris.parseId(uri).toInt() - 1].getAsString(it) }) }
    override fun getType(uri: Uri): String? = null
    /**
     * delete and update change nothing and report zero rows.
     */
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}

/** Each test starts as a guest: the sign-in lives in static state, which stays from one test to the next. */
fun signOut() {
    // Replaces any user information and token left by an earlier login.
    AboutUser.setUserInformation(NewUserInformation(false, false, null, null))
    AboutUser.setUserAccessToken(null)
}

/** Runs the main looper until [result] gives a value, while the app's calls go to the backend. */
fun <T> waitFor(result: () -> T?): T {
    // At most 100 rounds of 50 ms of looper time plus a 50 ms sleep, about ten seconds in all.
    repeat(100) {
        // idleFor moves the looper clock forward, so delayed posts run too, unlike a plain idle.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // The return leaves waitFor itself on the first non-null result, since repeat is inline.
        result()?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** The texts of the shown text views under [view], in layout order. */
fun visibleTexts(view: View): List<String> = when {
    // isShown checks the view and all its parents, so a hidden group skips its whole subtree.
    !view.isShown -> emptyList()
    // Blank texts are left out.
    view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    else -> emptyList()
}
