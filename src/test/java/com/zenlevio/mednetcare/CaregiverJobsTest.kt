/*
 * Runs the caregiver's and the family's jobs on an order end to end under Robolectric against a
 * local Backend: accepting and clocking in and out, filling a handover record with photos, reading
 * care records, rating a finished service and opening the order chat. Each test opens a page
 * through MedCareAction, waits for the navigation graph to reach the expected destination, and
 * then acts on the current screen's views. screen() picks the top fragment of the NavHostFragment,
 * so lookups never reach views left from earlier screens. The backend's JSON store is read under a
 * lock on backend.data because its own thread writes to it.
 */
package com.zenlevio.mednetcare

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.backend.Backend
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.mednetcare.adapters.CareRecordPictureRecyclerviewAdapter
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CaregiverJobsTest {
    private val backend = Backend()
    private lateinit var activity: MainActivity

    /** The phone's gallery: its photos are JPEGs, read as streams. */
    class Gallery : ContentProvider() {
        override fun onCreate() = true
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Returns no cursor, so nothing can query the gallery's rows, only open its streams.
         */
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        signOut()
        backend.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The safe call taps the skip button only if that screen is showing.
        activity.findViewById<View>(R.id.button_skip)?.performClick()
        signIn("mei.lin@example.com", "care-1234")
    }

    private fun signIn(email: String, password: String) {
        // Runs the login on the main dispatcher; because the looper is paused, the coroutine moves
        // forward only while waitFor idles it.
        val signIn = CoroutineScope(Dispatchers.Main).launch {
            MedicalController.getLoginBaseManager().emailLogin(email, password, object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) {}
                override fun onFailed(message: String, code: Int) {}
            })
        }
        // The callbacks do nothing; the test waits only for the launched job to finish.
        waitFor { signIn.isCompleted }
    }

    @After
    fun tearDown() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Checks every 5 ms for up to 10 seconds and fails the test if the time runs out; one more
     * idle after success runs whatever the change posted.
     */
    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what()) {
            assertTrue("waited in vain", System.currentTimeMillis() < deadline)
            idle()
            Thread.sleep(5)
        }
        idle()
    }

    private fun destination() = activity.findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    private fun open(type: MedCareType, target: String?, screen: Int) {
        MedCareAction.goAction(type.type, target)
        waitFor { destination() == screen }
    }

    /**
     * The last child fragment of the nav host is the screen on top.
     */
    private fun screen(): Fragment = (activity.supportFragmentManager.findFragmentById(R.id.my_nav_main_fragment) as NavHostFragment)
        .childFragmentManager.fragments.last()

    private fun <T : View> view(id: Int): T = screen().requireView().findViewById(id)

    private fun click(id: Int) = view<View>(id).performClick().also { idle() }

    /**
     * Scrolls first so the row gets bound, then polls until the holder for that position exists.
     */
    private fun list(id: Int, position: Int): View {
        view<RecyclerView>(id).scrollToPosition(position)
        waitFor { view<RecyclerView>(id).findViewHolderForAdapterPosition(position) != null }
        return view<RecyclerView>(id).findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Taps the positive button of the newest dialog, which must be an AppCompat AlertDialog or the
     * cast fails.
     */
    private fun confirm() = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick().also { idle() }

    private fun order(id: String) = backend.data.getAsJsonObject("careOrders").getAsJsonObject(id)

    /**
     * frontType is the order's step, kept as a string.
     */
    private fun step(id: String) = synchronized(backend.data) { order(id).get("frontType").asString }

    /**
     * Returns a deep copy so later writes by the backend thread can't change the record the test
     * is checking.
     */
    private fun handover(id: String) = synchronized(backend.data) { backend.data.getAsJsonObject("handovers").getAsJsonObject(id).deepCopy() }

    private fun openOrder(id: String, number: String) {
        open(MedCareType.OrderDetailPage, id, R.id.careGiverTakeOrderFragment)
        // The order number appears only once the detail has loaded from the backend.
        waitFor { view<TextView>(R.id.order_id).text == number }
    }

    @Test
    fun caregiverAcceptsAnOrderAndChecksInAndOut() {
        openOrder("T501", "MC2026120501")
        view<CheckBox>(R.id.contact_check).isChecked = true
        click(R.id.take_order)
        confirm()
        waitFor { destination() != R.id.careGiverTakeOrderFragment }
        assertEquals("4", step("T501"))

        openOrder("T501", "MC2026120501")
        click(R.id.clock_order)
        waitFor { view<TextView>(R.id.clock_order).text == activity.getString(R.string.clock_out_order) }
        assertEquals("5", step("T501"))
        click(R.id.clock_order)
        waitFor { view<TextView>(R.id.clock_order).text == activity.getString(R.string.save) }
        assertEquals("6", step("T501"))
    }

    @Test
    fun handoverRecordWithPhotosIsRefusedUntilEveryRequiredItemIsFilled() {
        openOrder("T502", "MC2026120502")
        click(R.id.show_the_handover)
        waitFor { destination() == R.id.nurseHandoverFillFragment }
        list(R.id.check_items_rv, 0).findViewById<View>(R.id.checkbox).performClick()
        // The text is set straight on the row's field, as typing would.
        list(R.id.fill_in_rv, 0).findViewById<TextView>(R.id.input_edit_text).text = "血壓 120/80"
        // Bound again, as when it scrolls off and back, the row keeps what was typed and counts it.
        view<RecyclerView>(R.id.fill_in_rv).adapter!!.notifyItemChanged(0).also { idle() }
        assertEquals(listOf("血壓 120/80", "9/200"), listOf(R.id.input_edit_text, R.id.word_count_text).map { list(R.id.fill_in_rv, 0).findViewById<TextView>(it).text.toString() })
        // A photo from the gallery.
        shadowOf(activity.application).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(Gallery::class.java, "photos")
        // An 8 by 8 image compressed to JPEG at quality 90 is enough to go through the upload.
        val photo = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity.contentResolver).registerInputStream(Uri.parse("content://photos/1.jpg"), photo.toByteArray().inputStream())
        // The toolbar menu item opens the photo sheet, whose album button starts the picker for a
        // result; the result is handed back with the gallery URI.
        shadowOf(activity).clickMenuItem(R.id.add_experience)
        idle()
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PhotoReplaceBottomSheetDialogDialogFragment>().single()
        sheet.requireDialog().findViewById<View>(R.id.to_album).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://photos/1.jpg")))
        waitFor { view<RecyclerView>(R.id.picture_upload_rv).adapter!!.itemCount == 1 }
        click(R.id.save_btn)
        waitFor { destination() == R.id.careGiverTakeOrderFragment }
        var record = handover("T502")
        assertEquals("血壓 120/80", record.get("physiologicalMeasurement").asString)
        // The first finished service item is stored as chosen, with chooseStatus "1", after its
        // checkbox tap.
        assertEquals("1", record.getAsJsonArray("finishedServiceItems")[0].asJsonObject.get("chooseStatus").asString)
        assertEquals(1, record.getAsJsonArray("othersImages").size())

        // Handed in with the message to the family left empty: refused.
        waitFor { view<TextView>(R.id.order_id).text == "MC2026120502" }
        // The record still lacks the message to the family, so clocking out is refused with a
        // toast and the order stays at step 6.
        click(R.id.clock_order)
        waitFor { ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textview)?.text == "交接紀錄尚有必填項目未填寫" }
        assertEquals("6", step("T502"))

        click(R.id.show_the_handover)
        waitFor { destination() == R.id.nurseHandoverFillFragment }
        waitFor { view<RecyclerView>(R.id.picture_upload_rv).adapter!!.itemCount == 1 }
        // Row 5 of the fill-in list is the message to the family.
        list(R.id.fill_in_rv, 5).findViewById<TextView>(R.id.input_edit_text).text = "晚餐後請協助服藥"
        // The photo's tile has no size here (no image is drawn), so the tap goes to its handler.
        (view<RecyclerView>(R.id.picture_upload_rv).adapter as CareRecordPictureRecyclerviewAdapter).imageClick!!(0)
        confirm()
        click(R.id.save_btn)
        waitFor { destination() == R.id.careGiverTakeOrderFragment }
        record = handover("T502")
        assertEquals("晚餐後請協助服藥", record.get("messageCaregiverToUser").asString)
        assertEquals(0, record.getAsJsonArray("othersImages").size())
        waitFor { view<TextView>(R.id.order_id).text == "MC2026120502" }
        click(R.id.clock_order)
        // With every required item filled, clocking out moves the order to step 7.
        waitFor { step("T502") == "7" }
    }

    @Test
    fun careRecordsListTheBookedServiceFromMyInfoAndShowItsDetailWithPhotos() {
        // The one who booked, through my info's care records row.
        signIn("xiaohua.wang@example.com", "care-5678")
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_info
        waitFor { destination() == R.id.carePersonDataFragment }
        // Row 2 of my info's list must be the care records entry before it is opened.
        list(R.id.recyclerView, 2).also { assertEquals("我的照護紀錄", it.findViewById<TextView>(R.id.title).text) }.performClick()
        waitFor { destination() == R.id.careRecordChildFragment }
        waitFor { view<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 1 }
        list(R.id.recyclerView, 0).performClick()
        waitFor { destination() == R.id.careRecordDetailFragment }
        waitFor { view<TextView>(R.id.care_giver_name).text == "林小美" }
        assertEquals("王大明", view<TextView>(R.id.user_name).text)
        assertEquals(2, view<RecyclerView>(R.id.picture_upload_rv).adapter!!.itemCount)
        (view<RecyclerView>(R.id.picture_upload_rv).adapter as CareRecordPictureRecyclerviewAdapter).getImageList()
            .forEach { assertEquals(200, (java.net.URL(it.imageUrl.toString()).openConnection() as java.net.HttpURLConnection).responseCode) }
        assertEquals("血壓 128/82、體溫 36.6", list(R.id.fill_in_rv, 0).findViewById<TextView>(R.id.input_edit_text).text.toString())
    }

    @Test
    fun finishedServiceIsRatedWithTheQuestionnaireOnce() {
        open(MedCareType.EvaluationPage, "T400", R.id.evaluationFragment)
        waitFor { view<RecyclerView>(R.id.recyclerView).adapter!!.itemCount == 2 }
        // The first question holds its own list of options; the test waits until both are laid out
        // before tapping the first.
        val options = list(R.id.recyclerView, 0).findViewById<RecyclerView>(R.id.recyclerView)
        waitFor { options.childCount == 2 }
        options.getChildAt(0).performClick()
        view<RatingBar>(R.id.ratingbar).rating = 5f
        view<TextView>(R.id.advice).text = "很細心"
        click(R.id.check_button)
        waitFor { destination() != R.id.evaluationFragment }
        val sent = synchronized(backend.data) { backend.data.getAsJsonObject("evaluations").getAsJsonObject("T400") }
        assertEquals("5", sent.get("starValue").asString)
        assertEquals("很細心", sent.get("userComment").asString)
        assertEquals("1", sent.getAsJsonArray("question")[0].asJsonObject.getAsJsonArray("content")[0].asJsonObject.get("chooseStatus").asString)
        // Sending the rating moves the order to step 12.
        assertEquals("12", step("T400"))
    }

    @Test
    fun orderChatOpensTheChatPageFromThisServer() {
        openOrder("T400", "MC2026120400")
        click(R.id.safe_chat)
        waitFor { destination() == R.id.webViewFragment }
        val web = view<WebView>(R.id.web_view)
        // The chat page is loaded from the server named by the medcare.server system property,
        // with /chatHub/ appended.
        assertEquals(System.getProperty("medcare.server") + "/chatHub/", shadowOf(web).lastLoadedUrl)
    }
}
