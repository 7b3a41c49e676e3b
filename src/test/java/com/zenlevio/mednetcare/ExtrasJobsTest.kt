/*
 * Robolectric tests for the pages beyond the caregiver profile: vouchers, trade records, the
 * caregiver FAQ, web pages and their bridge, push messages, reminder broadcasts and fitness
 * history. setUp starts the backend, a default Firebase app and the androidx start-up provider,
 * then builds MainActivity and moves past the lead page. Login happens only in the tests that need
 * it. Pages are found mostly by their visible text: waitForText polls the looper until a string
 * appears, and click taps the nearest clickable ancestor of the shown text. idle here also moves
 * the clock, so delayed and frame-driven work runs.
 */
package com.zenlevio.mednetcare

import com.zenlevio.dto.objects.RetrofitAPICall
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.startup.InitializationProvider
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.internal.Storage
import com.google.android.gms.fitness.HistoryClient
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSet
import com.google.android.gms.fitness.data.DataType
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import com.zenlevio.android_med_utils.objects.MedTypeAction
import com.zenlevio.android_med_utils.receiver.RemindReceiver
import com.zenlevio.backend.Backend
import com.zenlevio.data.ActionType
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.services.MedNetCareService
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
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
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
@OptIn(ExperimentalCoroutinesApi::class)
class ExtrasJobsTest {
    private val backend = Backend()
    /**
     * This activity is built once in setUp and never replaced, unlike in the profile tests.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        signOut()
        backend.start()
        // What google-services.json gives a real build; the messaging library needs a default app.
        FirebaseApp.clearInstancesForTest()
        // The old instances are cleared first, so initializeApp can create the default app again
        // in every test run of the same process.
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
            .setApplicationId("1:1:android:1").setApiKey("AIza" + "0".repeat(35)).setProjectId("test").setGcmSenderId("1").build())
        // The platform creates the manifest's start-up provider at a process start; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.zenlevio.mednetcare.androidx-startup")
        // setup() takes the activity to resumed; the idle runs what it posted.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The safe call lets setUp go on when no lead page with a skip button is showing.
        activity.findViewById<View>(R.id.button_skip)?.performClick()
        idle()
    }

    @After
    fun tearDown() = backend.stop()

    // Frames (layout passes) come with the clock, so each turn lets a frame's time pass.
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))

    /**
     * Unlike a polling helper that catches errors, this one lets exceptions from ok propagate. On
     * timeout, it reports the visible texts and every backend request.
     */
    private fun waitFor(what: String, ok: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!ok()) {
            assertTrue("timed out waiting for $what: ${texts()} ${backend.requests}", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(10)
        }
    }

    /**
     * Null when nothing is on the navigation back stack.
     */
    private fun destination() = activity.findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    private fun texts() = visibleTexts(activity.window.decorView)

    /**
     * Substring match: any visible text that contains the string counts.
     */
    private fun waitForText(text: String) = waitFor(text) { texts().any { text in it } }

    /**
     * Takes the first shown view whose text matches, then walks up its parents to the first one
     * with a click listener. first throws if no view up to the root is clickable.
     */
    private fun click(text: String) = generateSequence(
        activity.window.decorView.findViewsWithText(text).firstOrNull { it.isShown }) { it.parent as? View }
        .first { it.hasOnClickListeners() }.performClick().also { idle() }

    // Runs a suspending call on the main thread, as the app's callers do, turning the looper until it ends.
    private fun <T> call(block: suspend () -> T): T {
        // async on Main runs only while waitFor turns the looper. getCompleted returns the value
        // or rethrows the block's exception, which is why ExperimentalCoroutinesApi is opted into.
        val job = CoroutineScope(Dispatchers.Main).async { block() }
        waitFor("the call") { job.isCompleted }
        return job.getCompleted()
    }

    /**
     * Returns once emailLogin's suspending call ends; the callbacks are empty because only
     * completion matters.
     */
    private fun login() = call {
        MedicalController.getLoginBaseManager().emailLogin("mei.lin@example.com", "care-1234", object : MedicalCallback<UserTotalInfo> {
            override fun onSuccess(callback: UserTotalInfo) {}
            override fun onFailed(message: String, code: Int) {}
        })
    }

    /**
     * Wraps the platform's three-argument findViewsWithText, which fills the list in place, so
     * callers get the list back.
     */
    private fun View.findViewsWithText(text: String) = ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }

    @Test
    fun vouchersListByUsedAndUnusedAndOpenOne() {
        // A voucher the backend got after it started is listed too, beside the first.
        backend.data.getAsJsonArray("exchangeVouchers").add(com.google.gson.JsonParser.parseString(
            """{"Code": "CARE300", "CodeName": "就醫陪診折價券 300 元", "ImgUrl": "", "EndDate": "2027/03/31", "CodeType": "1", "CustomerID": "1001", "Redeemed": false}"""))
        login()
        // From my info's voucher row.
        MedCareAction.goAction("5017")
        waitForText("我的兌換卷")
        click("我的兌換卷")
        waitForText("居家照護折價券 100 元")
        waitForText("就醫陪診折價券 300 元")
        // The second page's voucher must not show among the first page's texts.
        assertFalse(texts().any { "陪病服務折價券" in it })
        // Pages are switched by setting currentItem, with no swipe gesture.
        activity.findViewById<ViewPager2>(R.id.exchange_list_body).currentItem = 1
        waitForText("陪病服務折價券 200 元")
        activity.findViewById<ViewPager2>(R.id.exchange_list_body).currentItem = 0
        idle()
        // Tapping the code opens that voucher's detail page.
        click("CARE100")
        assertEquals(R.id.exchangeDetailFragment, destination())
        waitForText("預約居家照護時輸入兌換碼可折抵 100 元")
    }

    @Test
    fun tradeRecordsAndTheNoticeSheet() {
        MedCareAction.goAction("5033")
        idle()
        // Before login, this action shows a dialog and must not fetch the records.
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        assertFalse(backend.requests.any { it.endsWith("GetOrderRecord") })
        ShadowDialog.getLatestDialog().dismiss()
        // With more than five records, all of them can be asked for.
        backend.data.getAsJsonArray("tradeRecords").let { records -> repeat(5) { records.add(records[0].deepCopy()) } }
        login()
        MedCareAction.goAction("5033")
        waitForText("T20261102001")
        assertTrue(activity.findViewById<View>(R.id.show_all).isShown)
        assertTrue(texts().contains("陪病服務"))
        // The notice sheet opens from the list, and its cancel button must close it.
        activity.findViewById<View>(R.id.show_notice_item).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.isShowing)
        sheet.findViewById<View>(R.id.cancel_button).performClick()
        idle()
        assertFalse(sheet.isShowing)
    }

    @Test
    fun caregiverFaqAnswerLinksToTheHowToUseTabs() {
        MedCareAction.goAction("5039")
        waitForText("如何開始接單？")
        click("如何開始接單？")
        // The answer opens on its own page, titled from the chosen question.
        assertEquals(R.id.caregiverQAContentFragment, destination())
        assertEquals("開始接單", activity.supportActionBar!!.title)
        val answer = activity.findViewById<TextView>(R.id.content).text as Spanned
        assertEquals("完成資料審核後，到服務時間設定可服務的時段；流程請見使用說明。", answer.toString())
        // The answer holds exactly one link span. Calling its onClick opens the how-to-use tabs.
        answer.getSpans(0, answer.length, ClickableSpan::class.java).single().onClick(activity.findViewById(R.id.content))
        idle()
        assertEquals(R.id.instructionTabFragment, destination())
        waitForText("如何媒合")
        assertTrue(texts().contains(activity.getString(R.string.step_one_user_title)))
        // The second tab lists the user questions.
        activity.findViewById<ViewPager2>(R.id.view_pager2).currentItem = 1
        waitForText("可以幫家人預約嗎？")
    }

    @Test
    fun webPagesOpenWithTheirCookiesAndTheirLinksReachTheApp() {
        login()
        val page = "https://clinic-portal.example/member/notice"
        // This action opens the URL in the app's web view.
        MedCareAction.goAction("1", page)
        idle()
        val web = activity.findViewById<WebView>(R.id.web_view)
        // The web view loads the URL as RetrofitAPICall.serverUrl rewrites it, not the raw page
        // address.
        assertEquals(RetrofitAPICall.serverUrl(page), shadowOf(web).lastLoadedUrl)
        // After login, the page's cookies carry the session cookie.
        assertTrue(CookieManager.getInstance().getCookie(page).startsWith("medSession=access-"))
        // A page link into the app, then the page script's bridge.
        web.webViewClient.shouldOverrideUrlLoading(web, "mednetcareapp://openapp?actionType=5039")
        idle()
        assertEquals(R.id.caregiverQAListFragment, destination())
        // The utils library's dispatch opens a second web page the same way.
        MedTypeAction.goAction(ActionType.WebView.num, "https://clinic-portal.example/news")
        idle()
        val deepLinked = activity.findViewById<WebView>(R.id.web_view)
        assertEquals(RetrofitAPICall.serverUrl("https://clinic-portal.example/news"), shadowOf(deepLinked).lastLoadedUrl)
        // The page script's bridge object is fetched by its registered name. notifyApp is called
        // by reflection so its declared visibility does not matter.
        val bridge = shadowOf(deepLinked).getJavascriptInterface("MedicrowdAppWebView")
        bridge.javaClass.getDeclaredMethod("notifyApp", String::class.java).apply { isAccessible = true }.invoke(bridge, """{"key":"mainpage","value":""}""")
        idle()
        // The mainpage key takes the app back to home.
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun pushTokenIsRegisteredAndAMessageOpensItsPage() {
        // The service is created without binding, and its callbacks are called directly.
        val service = Robolectric.buildService(MedNetCareService::class.java).create().get()
        service.onNewToken("fcm-token-1")
        // A new token is sent to the server and stored in pushTokens.
        waitFor("token registered") { backend.data.getAsJsonArray("pushTokens").size() == 1 }
        assertEquals("fcm-token-1", backend.data.getAsJsonArray("pushTokens")[0].asJsonObject.get("pushToken").asString)
        // A data message carrying a title, content and URL shows a dialog; its positive button
        // opens that URL in the web view.
        service.onMessageReceived(RemoteMessage.Builder("care@fcm").setData(mapOf(
            "title" to "訂單已成立", "content" to "請查看訂單內容", "url" to "https://clinic-portal.example/order/1")).build())
        idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("請查看訂單內容", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.webViewFragment, destination())
        assertEquals(RetrofitAPICall.serverUrl("https://clinic-portal.example/order/1"), shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // A notification without an image: confirming it opens nothing.
        service.onMessageReceived(RemoteMessage(android.os.Bundle().apply { putString("gcm.n.e", "1"); putString("gcm.n.title", "照護提醒"); putString("gcm.n.body", "明天有預約") }))
        idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }
        // The web view still shows the earlier order page, so confirming opened nothing new.
        assertEquals(RetrofitAPICall.serverUrl("https://clinic-portal.example/order/1"), shadowOf(activity.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
    }

    @Test
    fun reminderBroadcastPostsItsNotification() {
        val context = RuntimeEnvironment.getApplication()
        // An explicit broadcast reaches the receiver with the pressure health type.
        context.sendBroadcast(Intent(context, RemindReceiver::class.java).putExtra("healthtype", "pressure"))
        idle()
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Exactly one notification must be posted. Its title and text are read from the standard
        // android.title and android.text extras.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("血壓值", posted.extras.getString("android.title"))
        assertEquals("\"要不要紀錄今天的血壓值呢?\"", posted.extras.getString("android.text"))
    }

    @Test
    fun fitnessStepsAndSleepAreReadFromTheHistory() {
        // The fitness helper comes from the utils library's component.
        val fit = getActivityUtilComponent().googleFit()
        // Account expiry is in seconds, an hour from now.
        val hourLater = System.currentTimeMillis() / 1000 + 3600
        // A default signed-in account is stored so the fitness reads find one.
        Storage.getInstance(activity).saveDefaultGoogleSignInAccount(GoogleSignInAccount.zaa(
            "1", null, "mei.lin@example.com", "林小美", null, null, null, hourLater, "gaia-1", setOf()), GoogleSignInOptions.DEFAULT_SIGN_IN)
        // Yesterday at noon: the history is read in calendar-day buckets, so the points stay in one day.
        val noon = java.time.LocalDate.now().minusDays(1).atTime(12, 0).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
        // Points from earlier tests are dropped, so the sums come only from the sets added below.
        HistoryClient.STORE.clear()
        // One minute of steps and distance, starting at yesterday's noon.
        HistoryClient.STORE += DataSet(DataType.TYPE_STEP_COUNT_DELTA, listOf(DataPoint(DataType.TYPE_STEP_COUNT_DELTA, noon, noon + 60_000, 4200f)))
        HistoryClient.STORE += DataSet(DataType.TYPE_DISTANCE_DELTA, listOf(DataPoint(DataType.TYPE_DISTANCE_DELTA, noon, noon + 60_000, 3100f)))
        // Sleep as the history holds it: raw activity segments (72, sleeping) of 45 minutes each.
        HistoryClient.STORE += DataSet(DataType.TYPE_ACTIVITY_SEGMENT, listOf(
            DataPoint(DataType.TYPE_ACTIVITY_SEGMENT, noon, noon + 2_700_000, 72f),
            DataPoint(DataType.TYPE_ACTIVITY_SEGMENT, noon + 3_600_000, noon + 6_300_000, 72f)))
        // All points fall on one day, so exactly one bucket comes back.
        val steps = call { fit.getStepData() }.single()
        assertEquals(4200, steps.step)
        assertEquals(3100, steps.distance)
        val sleep = call { fit.getSleepData() }.single()
        // Two 45-minute segments make 90 minutes, which is 1.5 hours. The 15-minute gap between
        // them is not counted.
        assertEquals(1.5, sleep.duration!!, 0.001)
    }
}
