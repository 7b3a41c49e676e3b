/*
 * Robolectric tests that drive MainActivity through the caregiver's profile pages against an
 * in-process Backend, then check both the server's stored JSON (backend.data, backend.requests)
 * and what each page shows when it is opened again. setUp signs out, starts the backend, builds
 * the activity, logs in, and then calls startAs, so every test begins on home as a caregiver. The
 * main looper is paused, so posted work and coroutines on Dispatchers.Main run only when idle() or
 * waitFor turns the looper. Helpers find RecyclerView rows by forcing layout, and they read the
 * current navigation destination to confirm where each action lands.
 */
package com.zenlevio.mednetcare

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.Manifest.permission.CAMERA
import android.graphics.Bitmap
import com.zenlevio.android_med_utils.camera.MedCameraActivity
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.mednetcare.fragments.apply_to_caregiver.VerifyCarePersonFragment
import java.io.ByteArrayOutputStream
import org.robolectric.annotation.GraphicsMode
import android.widget.CheckBox
import android.widget.CheckedTextView
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.robolectric.android.controller.ActivityController
import com.zenlevio.backend.Backend
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.objects.MedCareUser
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.viewmodels.ServiceTimeViewModel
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
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

/**
 * In PAUSED looper mode, nothing posted to the main thread runs until the test idles the looper.
 * LazyApplication delays creating MedCareApp until something first asks for it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
class CaregiverProfileJobsTest {
    /**
     * A new backend exists for each test instance. It is started in setUp and stopped in tearDown,
     * and its data object is both what the server answers from and what the assertions read.
     */
    private val backend = Backend()
    /**
     * startAs can reassign this controller when it rebuilds the activity, so it is never cached in
     * a local.
     */
    private lateinit var app: ActivityController<MainActivity>
    /**
     * This is a getter, so it always returns the activity of the current controller, even after
     * startAs has swapped the controller.
     */
    private val activity get() = app.get()

    @Before
    fun setUp() {
        // A fixed ANDROID_ID is written before any app code runs, so anything that reads the
        // device id gets a value.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        // This runs before the backend and the activity exist, so the first activity starts from
        // whatever state signOut leaves behind.
        signOut()
        backend.start()
        // setup() takes the activity through create, start and resume. The idle that follows runs
        // the work those steps posted.
        app = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // Signs in the caregiver of backend-data.json, as the login screen would.
        val job = CoroutineScope(Dispatchers.Main).launch {
            MedicalController.getLoginBaseManager().emailLogin("mei.lin@example.com", "care-1234", object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) {}
                override fun onFailed(message: String, code: Int) {}
            })
        }
        waitFor { job.isCompleted }
        startAs(caregiver = true)
    }

    // Opens home, whose main page from the server tells the app whether the signed-in account is a caregiver.
    private fun startAs(caregiver: Boolean) {
        // This changes the first account's caregiver flag in the stored data, so the server's next
        // main-page answer reports the new role.
        backend.data.getAsJsonArray("accounts")[0].asJsonObject.addProperty("caregiver", caregiver)
        // On first start the lead page is showing, and skip moves on to home. Otherwise the
        // activity is destroyed and rebuilt, so that home asks the server again.
        if (activity.destination() == R.id.leadPageFragment) activity.findViewById<View>(R.id.button_skip).performClick()
        else app = app.pause().stop().destroy().let { Robolectric.buildActivity(MainActivity::class.java).setup() }
        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // Both checks compare with caregiver. For example, startAs(false) waits until the identity
        // is not a caregiver and the action_confirm item has left the bottom menu.
        waitFor { MedCareUser.getIdentity().isCaregiver == caregiver && (menu.findItem(R.id.action_confirm) != null) == caregiver }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Runs every task already due on the main looper, without moving the clock forward.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        // The deadline is ten seconds of wall-clock time, not looper time.
        val deadline = System.currentTimeMillis() + 10_000
        // The backend's request list grows on its own thread while it is read here.
        while (!runCatching(what).getOrDefault(false) && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        // A condition that throws (for example, a view that is not there yet) counts as false. On
        // timeout, the message lists every request the backend received.
        assertTrue("timed out after ${backend.requests}", runCatching(what).getOrDefault(false))
    }

    /**
     * Returns null when the navigation controller has no current destination.
     */
    private fun MainActivity.destination() = findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    /**
     * Runs the app's own action dispatch with the type's code, then fails unless navigation ended
     * on the expected destination.
     */
    private fun open(type: MedCareType, destination: Int) {
        MedCareAction.goAction(type.type)
        idle()
        assertEquals(destination, activity.destination())
    }

    /**
     * Search starts at the window's decor view by default. Passing a row or a sheet's root view
     * limits the search to that subtree, which is how nested lists and dialog lists are reached.
     */
    private fun list(root: View = activity.window.decorView, id: Int = R.id.recyclerView) = root.findViewById<RecyclerView>(id)

    private fun RecyclerView.row(i: Int): View {
        // Measure and layout are forced on every poll so the RecyclerView creates child views. i
        // counts laid-out children, not adapter positions, so row(1) needs at least two children
        // on screen.
        waitFor { measure(0, 0); layout(0, 0, 1000, 4000); childCount > i }
        return getChildAt(i)
    }

    @Test
    fun serviceAreasAreSavedAndShownWhenReopened() {
        open(MedCareType.ServiceLocation, R.id.serviceAreasFragment)
        // Tapping the first area row opens a sheet with its own list. The second entry in that
        // list is chosen and then confirmed.
        list().row(0).performClick()
        idle()
        // The sheet lives in a dialog window, so its root view is reached through the dialog's
        // confirm button.
        val sheet = ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).rootView
        list(sheet).row(1).performClick()
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        shadowOf(activity).clickMenuItem(R.id.save)
        // Waits for the save request itself; the idle that follows lets the reply be handled
        // before the page is reopened.
        waitFor { backend.requests.any { it.endsWith("UpdateServiceAreas") } }
        idle()

        open(MedCareType.ServiceLocation, R.id.serviceAreasFragment)
        // After reopening, the first row shows the chosen district and the second row still has
        // nothing chosen.
        assertEquals("大安區", list().row(0).findViewById<TextView>(R.id.choose_area).text.toString())
        assertEquals("尚未選擇", list().row(1).findViewById<TextView>(R.id.choose_area).text.toString())
    }

    /**
     * The nav host's primary navigation fragment is the fragment currently shown. Both !!
     * operators throw if no nav host or destination fragment exists.
     */
    private fun currentFragment() = activity.supportFragmentManager.findFragmentById(R.id.my_nav_main_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Only notes owned by 1001 are kept. The same id is passed as caregiverId when the notes page
     * is opened as a plain user.
     */
    private fun notes() = backend.data.getAsJsonArray("notes").map { it.asJsonObject }.filter { it.get("owner").asString == "1001" }

    @Test
    fun experienceNoteIsWrittenEditedPublishedLikedAndDeletedBySwiping() {
        open(MedCareType.ExperienceSharePage, R.id.experienceShareFragment)
        // The same menu item first opens the editor and later saves it. That is why it is clicked
        // again once content is typed.
        shadowOf(activity).clickMenuItem(R.id.add_experience)
        idle()
        activity.findViewById<EditText>(R.id.content).setText("第一次夜班心得")
        shadowOf(activity).clickMenuItem(R.id.add_experience)
        // Waits until saving has returned to the list and the list holds exactly one note.
        waitFor { activity.destination() == R.id.experienceShareFragment && list().adapter!!.itemCount == 1 }
        list().row(0).performClick()
        // Tapping the note opens it in the editor; waiting for its text confirms the saved content
        // was loaded.
        waitFor { activity.findViewById<EditText>(R.id.content)?.text.toString() == "第一次夜班心得" }
        activity.findViewById<EditText>(R.id.content).setText("夜班心得（修改）")
        shadowOf(activity).clickMenuItem(R.id.add_experience)
        // The edit must replace the note on the server, so single() still succeeds and holds the
        // new text.
        waitFor { activity.destination() == R.id.experienceShareFragment && notes().single().get("content").asString == "夜班心得（修改）" }
        assertEquals("1", notes().single().get("published").asString)

        // The account, now a plain user by the server's answer, likes it on this caregiver's notes page.
        startAs(caregiver = false)
        // The caregiverId argument makes the page list that caregiver's notes, not the signed-in
        // account's own.
        activity.findNavController(R.id.my_nav_main_fragment).navigate(R.id.experienceShareFragment, bundleOf("caregiverId" to "1001"))
        idle()
        list().row(0).findViewById<View>(R.id.good_image).performClick()
        waitFor { notes().single().getAsJsonArray("likes").size() == 1 }

        startAs(caregiver = true)
        open(MedCareType.ExperienceSharePage, R.id.experienceShareFragment)
        // Swiped away through the list's ItemTouchHelper, as the finger's swipe ends.
        val helper = (0 until list().itemDecorationCount).map { list().getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // ItemTouchHelper keeps its callback in the private field mCallback. Reading it by
        // reflection lets the test call onSwiped directly, with no drag gesture.
        val swipe = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        swipe.onSwiped(list().getChildViewHolder(list().row(0)), ItemTouchHelper.LEFT)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { notes().isEmpty() }
        // The list adapter must be empty as well as the server's notes.
        assertEquals(0, list().adapter!!.itemCount)
    }

    @Test
    fun serviceItemsAreSavedAndShownWhenReopened() {
        open(MedCareType.EditServicePage, R.id.editServiceFragment)
        // Toggles the checkbox in the second service-item row.
        list(id = R.id.care_recyclerView).row(1).findViewById<CheckedTextView>(R.id.checkbox).performClick()
        shadowOf(activity).clickMenuItem(R.id.save)
        waitFor { backend.requests.any { it.endsWith("updateServiceItems") } }
        idle()
        open(MedCareType.EditServicePage, R.id.editServiceFragment)
        assertTrue(list(id = R.id.care_recyclerView).row(1).findViewById<CheckedTextView>(R.id.checkbox).isChecked)
        // After saving, s3 must be the only item stored with chooseStatus "1", so no other item
        // may be chosen in the stored data.
        assertEquals(listOf("s3"), backend.data.getAsJsonObject("caregiverSettings").getAsJsonObject("mei.lin@example.com")
            .getAsJsonArray("caregiverServiceItems").map { it.asJsonObject }.filter { it.get("chooseStatus").asString == "1" }.map { it.get("id").asString })
    }

    @Test
    fun benefitCalculatorListsTheIncome() {
        open(MedCareType.BenefitCalculatePage, R.id.benefitCalculateFragment)
        // The income list must show exactly five entries from the backend's data.
        assertEquals(5, list().adapter!!.itemCount)
    }

    @Test
    fun payoutAccountPhotoIsChosenFromTheGallery() {
        // Storage permissions are granted up front, so no permission request comes between the tap
        // and the gallery picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE)
        open(MedCareType.ChangePaymentAccountPage, R.id.changePaymentAccountFragment)
        activity.findViewById<View>(R.id.upload_photo).performClick()
        idle()
        // The photo sheet was the last fragment added, so it is taken from the end of the fragment
        // list.
        activity.supportFragmentManager.fragments.last().requireView().findViewById<View>(R.id.to_album).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker's result is delivered by hand with a content URI, as the gallery would return
        // it.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://media/external/images/1")))
        idle()
        // choose_again becomes visible only after a photo has been taken into the form.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.choose_again).visibility)
    }

    @Test
    fun serviceFeesAreSavedAndShownWhenReopened() {
        open(MedCareType.EditServiceFee, R.id.newEditServiceFeeFragment)
        // The second fee row is used; its nested time-fee list is searched inside this row.
        val hospital = list(id = R.id.service_fee_item_rv).row(1)
        hospital.findViewById<CheckBox>(R.id.check_box_name).performClick()
        // The clock moves 200 ms so delayed work after the check can run before the nested list is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        list(hospital, R.id.service_time_fee_rv).row(0).performClick()
        // Both popups take their second item. The first sets the existing time's fee, and the
        // second sets the fee for the added time.
        pick(1)
        activity.findViewById<View>(R.id.add_time_layout).performClick()
        pick(1)
        activity.findViewById<View>(R.id.confirm_edit_btn).performClick()
        // Saving must send two fee requests and one serviceType request before the page is
        // reopened.
        waitFor { backend.requests.count { it.endsWith("caregiver/fee") } == 2 && backend.requests.any { it.endsWith("serviceType") } }
        idle()

        open(MedCareType.EditServiceFee, R.id.newEditServiceFeeFragment)
        // Once the add-time fee reads 300元, the reopened page has loaded the saved fees.
        waitFor { activity.findViewById<TextView>(R.id.add_time_money_title).text.toString() == "300元" }
        val reopened = list(id = R.id.service_fee_item_rv).row(1)
        assertTrue(reopened.findViewById<CheckBox>(R.id.check_box_name).isChecked)
        // The first time row of the hospital item shows the saved 2200元.
        assertEquals("2200元", list(reopened, R.id.service_time_fee_rv).row(0).findViewById<TextView>(R.id.money_title).text.toString())
    }

    private fun pick(item: Int) {
        // The popup is the one shown most recently. Its click listener is called directly with the
        // menu item at that index.
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.getItem(item))
    }

    @Test
    fun singleDayServiceTimeIsSavedAndShownWhenReopened() {
        open(MedCareType.EditServiceTimePage, R.id.editServiceTimeFragment)
        // The ViewModel comes from the shown fragment's store, so this is the instance the page
        // uses. The test waits until its time data has loaded.
        waitFor { ViewModelProvider(currentFragment())[ServiceTimeViewModel::class.java].timeData.value != null }
        // Taps the time cell of the third row, then add_time saves it.
        list().row(2).findViewById<View>(R.id.time_text).performClick()
        activity.findViewById<View>(R.id.add_time).performClick()
        waitFor { backend.requests.any { it.endsWith("api/Reserve/caregiver") } }
        idle()

        open(MedCareType.EditServiceTimePage, R.id.editServiceTimeFragment)
        waitFor { list().row(2).findViewById<CheckedTextView>(R.id.time_text).isChecked }
        // The saved first service day must carry the dayCode 001000.
        assertEquals("001000", backend.data.getAsJsonObject("caregiverSettings").getAsJsonObject("mei.lin@example.com")
            .getAsJsonArray("serviceDays")[0].asJsonObject.get("dayCode").asString)
    }

    @Test
    fun weeklyServiceTimeIsSavedAndShownWhenReopened() {
        val nav = activity.findNavController(R.id.my_nav_main_fragment)
        // Nothing in the action dispatch opens this page here, so it is navigated to directly.
        nav.navigate(R.id.newEditServiceTimeFragment)
        idle()
        // The week list must have all seven rows before one is tapped.
        waitFor { list(id = R.id.week_recyclerView).adapter!!.itemCount == 7 }
        list(id = R.id.week_recyclerView).row(0).performClick()
        // Picks the first weekday, then the ninth time cell, and confirms. The wait below ends
        // once the page has closed.
        list(id = R.id.time_recyclerView).row(8).performClick()
        activity.findViewById<View>(R.id.confirm_button).performClick()
        waitFor { nav.currentDestination?.id != R.id.newEditServiceTimeFragment }

        nav.navigate(R.id.newEditServiceTimeFragment)
        idle()
        waitFor { list(id = R.id.week_recyclerView).adapter!!.itemCount == 7 }
        list(id = R.id.week_recyclerView).row(0).performClick()
        val during = list(id = R.id.time_recyclerView).row(9).findViewById<View>(R.id.got_chosen_during_view)
        // createdFromResId gives the resource the background drawable was inflated from. On
        // reopening, the tenth cell must show the during background.
        assertEquals(R.drawable.got_choosen_during_background, shadowOf(during.background).createdFromResId)
    }

    /**
     * Sets the text of the EditText with this id in the activity.
     */
    private fun text(id: Int, value: String) = activity.findViewById<EditText>(id).setText(value)

    // Taps a photo of the form and gets its sheet (gallery or the app's camera).
    private fun photoSheet(image: Int): View {
        // The image view's tap shows the sheet; idling lets the fragment transaction commit.
        activity.findViewById<View>(image).performClick()
        idle()
        // Only PhotoReplaceBottomSheetDialogDialogFragment instances are considered, and the
        // newest one belongs to this tap.
        return activity.supportFragmentManager.fragments.filterIsInstance<PhotoReplaceBottomSheetDialogDialogFragment>().last().requireView()
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun caregiverApplicationIsRefusedWithAPhotoMissingAndKeptWithAllPhotos() {
        // The camera permission is granted as well, because the ID back photo is later taken
        // through the app's camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA)
        open(MedCareType.BeProvider, R.id.instructionTabFragment)
        activity.findViewById<View>(R.id.apply_button).performClick()
        idle()
        assertEquals(R.id.verifyCarePersonFragment, activity.destination())
        // Every text field of the form is filled before the first send.
        text(R.id.name, "林小美"); text(R.id.id_num, "A223456789"); text(R.id.address, "台北市大安區")
        text(R.id.school, "護理系"); text(R.id.total_year, "5"); text(R.id.introduce_edit_text, "細心照護")
        text(R.id.bank_code, "012"); text(R.id.bank_account, "123456789"); text(R.id.license_deadline, "N12345")
        list(id = R.id.experience_recyclerView).row(0).findViewById<EditText>(R.id.edit_text).setText("醫院看護三年")
        // The first language's checkbox is ticked.
        list(id = R.id.language_recyclerview).row(0).findViewById<View>(R.id.checkbox).performClick()
        activity.findViewById<View>(R.id.edit).performClick()
        idle()
        // edit shows a nested list. The first row of the inner list, inside the first outer row,
        // is chosen.
        list(list(id = R.id.recyclerView).row(0), R.id.recyclerView).row(0).performClick()
        activity.findViewById<View>(R.id.send_button).performClick()
        idle()
        // The first send leaves the form in place.
        assertEquals(R.id.verifyCarePersonFragment, activity.destination())
        activity.findViewById<View>(R.id.send_button).performClick()
        idle()
        // Every field and a division are filled, but no photo is: the form is refused and nothing is sent.
        assertEquals("請上傳大頭照", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textview).text.toString())
        assertEquals(R.id.verifyCarePersonFragment, activity.destination())
        // The refusal must happen before any insert request reaches the server.
        assertTrue(backend.requests.none { it.endsWith("InsertCaregiverData") })

        // Person, licence, bank and ID front photos picked from the gallery; the ID back still missing is refused.
        Robolectric.setupContentProvider(CaregiverJobsTest.Gallery::class.java, "photos")
        // Native graphics mode makes the 8×8 bitmap real, so compress writes actual JPEG bytes at
        // quality 90.
        val jpeg = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Every open of a URI gets a fresh stream over the same bytes. Indices 0 to 3 are used in
        // the loop, and 4 is used for the camera shot.
        fun photo(i: Int) = Uri.parse("content://photos/$i.jpg").also { shadowOf(activity.contentResolver).registerInputStreamSupplier(it) { jpeg.toByteArray().inputStream() } }
        listOf(R.id.person_image, R.id.license_imageview, R.id.bank_imageview, R.id.id_front_image).forEachIndexed { i, image ->
            photoSheet(image).findViewById<View>(R.id.to_album).performClick()
            // Each photo's picker intent is answered with its own URI, in the same order as the
            // image list.
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(photo(i)))
        }
        val form = currentFragment() as VerifyCarePersonFragment
        // Each photo must reach its Base64 field. Even an 8×8 JPEG gives well over 100 characters,
        // and this is checked before sending.
        waitFor { listOf(form.avatarBase64, form.licenseBase64, form.bankBase64, form.idFrontBase64).all { it.length > 100 } }
        activity.findViewById<View>(R.id.send_button).performClick()
        idle()
        // With four photos set, the refusal now names only the missing ID back.
        assertEquals("請上傳身分證反面照片", ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textview).text.toString())

        // The ID back through the app's camera: MedCameraActivity starts and its done button brings the photo
        // back. Robolectric's capture session never completes a capture, so the stored photo is put in as
        // saveCapturedImage would.
        val sheet = photoSheet(R.id.id_back_image)
        // The camera choice starts MedCameraActivity for a result; that activity is then built
        // from the same intent.
        sheet.findViewById<View>(R.id.to_camera).performClick()
        // Done with nothing taken comes back as cancelled, and the sheet stays for another try.
        val empty = shadowOf(activity).nextStartedActivityForResult
        val none = Robolectric.buildActivity(MedCameraActivity::class.java, empty.intent).setup().get()
        (none.imageStorage.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(none).resultCode)
        // The cancelled result is fed back, and the same sheet is still there for the second try.
        shadowOf(activity).receiveResult(empty.intent, shadowOf(none).resultCode, shadowOf(none).resultIntent)
        sheet.findViewById<View>(R.id.to_camera).performClick()
        val camera = shadowOf(activity).nextStartedActivityForResult
        val shot = Robolectric.buildActivity(MedCameraActivity::class.java, camera.intent).setup().get()
        // The stored photo's URI is added to photoUrls, so done returns it.
        shot.photoUrls.add(photo(4))
        (shot.imageStorage.parent as ViewGroup).let { it.getChildAt(it.childCount - 1) }.performClick()
        // Done finishes the camera activity once a photo is present.
        assertTrue(shot.isFinishing)
        shadowOf(activity).receiveResult(camera.intent, shadowOf(shot).resultCode, shadowOf(shot).resultIntent)
        // The returned photo has to be encoded into idBackBase64 before the form is sent again.
        waitFor { form.idBackBase64.length > 100 }
        activity.findViewById<View>(R.id.send_button).performClick()
        // The server keeps the application under the account's caregiverSettings entry.
        waitFor { backend.data.getAsJsonObject("caregiverSettings").getAsJsonObject("mei.lin@example.com").has("application") }
        val kept = backend.data.getAsJsonObject("caregiverSettings").getAsJsonObject("mei.lin@example.com").getAsJsonObject("application")
        assertEquals("A223456789", kept.get("caregiverIdNumber").asString)
        // The stored photos must equal the form's own Base64 strings, character for character.
        assertEquals(form.idBackBase64, kept.get("caregiverIdCardBack").asString)
        assertEquals(form.avatarBase64, kept.get("profileImage").asString)
        // The dialog shown after sending is found by its go_back_button, which leads back to the
        // instruction tabs.
        waitFor { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.go_back_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.go_back_button).performClick()
        idle()
        assertEquals(R.id.instructionTabFragment, activity.destination())
        // Opened again, the form shows the application kept, its licence photo too.
        activity.findViewById<View>(R.id.apply_button).performClick()
        // The reopened form is a new fragment instance. It must load the kept application, and its
        // licence photo must equal the earlier form's.
        waitFor { (currentFragment() as? VerifyCarePersonFragment)?.licenseBase64 == form.licenseBase64 }
    }
}
