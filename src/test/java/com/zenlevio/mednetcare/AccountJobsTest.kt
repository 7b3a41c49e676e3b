/*
 * Drives MainActivity end to end with Robolectric against a local Backend, covering registration
 * with SMS codes, password reset, phone change, people cared for, login, my profile and log-out.
 * The main looper is paused, so posted work runs only when idle is called. waitFor keeps turning
 * the looper until a condition holds, because the app's calls finish on other threads. Each test
 * starts signed out, with the backend running and past the first screen. Tests read the current
 * screen through the nav host, the latest toast, and the backend's stored JSON.
 */
package com.zenlevio.mednetcare

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.zenlevio.backend.Backend
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.dialog.PhotoReplaceBottomSheetDialogDialogFragment
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.mednetcare.fragments.login.LoginFragment
import com.zenlevio.mednetcare.fragments.login.LoginRegisterTabFragment
import com.zenlevio.mednetcare.fragments.login.RegisterFragment
import com.zenlevio.mednetcare.fragments.users.NewNormalPersonProfileFragment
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
class AccountJobsTest {
    private val backend = Backend()
    private lateinit var controller: ActivityController<MainActivity>
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        // Set before the activity is built.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        signOut()
        backend.start()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        idle()
        // Passes the first screen by its skip button before any test acts.
        activity.findViewById<android.view.View>(R.id.button_skip).performClick()
        idle()
    }

    @After
    fun tearDown() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Turns the main looper while the app's calls run on their own threads, until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        // Waits at most ten seconds. The final assert checks done once more, so a condition met at
        // the deadline passes, and a miss fails with [what] as its message.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            // The short sleep gives the app's background threads time to post their results.
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    /**
     * Null when the nav host has no current destination.
     */
    private fun destination() = activity.findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    /**
     * The fragment the nav host currently shows. The !! fails the test if there is none.
     */
    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.my_nav_main_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    /**
     * Reads the text view inside the toast's own view. It is null when no toast was shown or the
     * toast has no R.id.textview.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textview)?.text?.toString()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = click(activity.findViewById<View>(id))

    private fun click(view: View) = view.performClick().also { idle() }

    /**
     * Throws if no stored account has that email.
     */
    private fun account(email: String) =
        backend.data.getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("email").asString == email }

    private fun logIn(password: String = "care-1234"): LoginFragment {
        goTo(MedCareType.LoginAndRegisterTabsPage, R.id.loginRegisterTabFragment)
        val login = tab(0) as LoginFragment
        login.binding.email.setText("mei.lin@example.com")
        login.binding.password.setText(password)
        login.binding.loginBtn.performClick()
        // Ends on either outcome, so a refused password returns at once instead of waiting out the
        // deadline. Callers check the destination afterwards.
        waitFor("signs in") { destination() == R.id.homeFragment || toast() == "登入失敗" }
        return login
    }

    private fun enterCode(email: String) {
        // Reads the code the backend stored for this email and types its first four characters,
        // one per field.
        val code = backend.data.getAsJsonObject("smsCodes").get(email).asString
        listOf(R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four).forEachIndexed { i, id -> type(id, code[i].toString()) }
    }

    /** Taps the row or button that shows [text] on the current screen. */
    private fun tapText(text: String) {
        // Depth-first, children in order: returns the first TextView whose text equals [text]
        // exactly.
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        // false.also scrolls the list and still reports not found, so the wait goes on until the
        // text is laid out.
        waitFor("shows $text") {
            // Not on screen yet: the list scrolls on, as a person would swipe it.
            find(screen().requireView()) != null || false.also { screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.scrollBy(0, 200) }
        }
        var v = find(screen().requireView())!!
        // Climbs from the text to the nearest view, itself included, that has a click listener,
        // and taps that view.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        idle()
    }

    /** The row of the people-cared-for list that names [name]. */
    private fun listed(name: String) = screen().view?.findViewById<RecyclerView>(R.id.recyclerView)?.children
        ?.firstOrNull { it.findViewById<TextView>(R.id.patient_name)?.text == name }

    /** Row [i] of the list [R.id.recyclerView] in [root], once it is laid out. */
    private fun row(root: View, i: Int): View {
        // A view holder exists only once the row is bound, so this waits for it first.
        waitFor("lists row $i") { root.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i) != null }
        return root.findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(i)!!.itemView
    }

    /** The first division my profile lists, if any. */
    private fun divisions() = (screen() as? NewNormalPersonProfileFragment)?.binding?.divisionInclude?.recyclerView
        ?.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.child_division)

    /** Picks a JPEG in the gallery that the photo sheet opens. */
    private fun pickFromGallery() {
        shadowOf(activity.application).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
        Robolectric.setupContentProvider(CaregiverJobsTest.Gallery::class.java, "photos")
        // An 8×8 bitmap compressed to JPEG at quality 90.
        val photo = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        shadowOf(activity.contentResolver).registerInputStreamSupplier(Uri.parse("content://photos/1.jpg")) { photo.toByteArray().inputStream() }
        // single fails the test unless exactly one photo sheet is attached.
        val sheet = activity.supportFragmentManager.fragments.filterIsInstance<PhotoReplaceBottomSheetDialogDialogFragment>().single()
        sheet.requireDialog().findViewById<View>(R.id.to_album).performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        // The sheet's album option must ask for content with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The gallery covers the app, which stops and starts again as the photo comes back.
        controller.pause().stop().restart()
        // The picked Uri comes back as RESULT_OK while the activity is restarted, before it
        // resumes.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.parse("content://photos/1.jpg")))
        controller.resume()
        idle()
    }

    private fun goTo(type: MedCareType, screen: Int) {
        MedCareAction.goAction(type.type, "")
        waitFor("opens $type") { destination() == screen }
        idle()
    }

    private fun tab(position: Int): Fragment {
        val tabs = screen() as LoginRegisterTabFragment
        // Switches page without animation. ViewPager2 keeps neighbouring pages alive, so the child
        // that is both resumed and shown is taken as the current tab.
        tabs.requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.view_pager).setCurrentItem(position, false)
        idle()
        return tabs.childFragmentManager.fragments.first { it.isResumed && it.view?.isShown == true }
    }

    @Test
    fun registerChecksTheSmsCodeAndAsksForTheProfile() {
        goTo(MedCareType.LoginAndRegisterTabsPage, R.id.loginRegisterTabFragment)
        val register = (tab(1) as RegisterFragment).binding
        register.email.setText("new.user@example.com")
        register.password.setText("care-5678")
        register.passwordAgain.setText("care-5678")
        register.phone.setText("0987654321")
        register.checkbox.isChecked = true
        register.registerButton.performClick()
        // The SMS page shows the phone number typed in the form.
        waitFor("asks for the SMS code") { destination() == R.id.messageValidationFragment }
        assertEquals("0987654321", activity.findViewById<TextView>(R.id.phone_number).text.toString())

        // The code 0000 is refused with a toast.
        listOf(R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four).forEach { type(it, "0") }
        waitFor("refuses a wrong code") { toast() == "驗證碼錯誤" }
        // Cleared first: each digit typed over a full code would start a check of its own.
        listOf(R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four).forEach { type(it, "") }
        enterCode("new.user@example.com")
        waitFor("goes on to the needs") { destination() == R.id.confirmNeedsFragment }
        click(R.id.look_for_care)
        // Looking for care leads to the profile form, which refuses an empty save without calling
        // UpdateDataAfterRegister.
        assertEquals(R.id.updateProfileFragment, destination())
        click(R.id.register_button)
        assertEquals("請完整填寫基本資料", toast())
        assertFalse(backend.requests.any { it.endsWith("UpdateDataAfterRegister") })
        type(R.id.last_name, "張")
        type(R.id.first_name, "小華")
        type(R.id.sex, "女")
        type(R.id.birthday, "1990-3-7")
        click(R.id.register_button)
        waitFor("saves the profile") { destination() == R.id.homeFragment }
        idle()
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        val account = backend.data.getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("email").asString == "new.user@example.com" }
        // The account holds the last and first names joined, gender "0" for 女, and the typed
        // 1990-3-7 stored as 1990-3-7T00:00:00.000Z.
        assertEquals(listOf("true", "張小華", "0", "1990-3-7T00:00:00.000Z"),
            listOf("is_sms_check", "name", "gender", "birthday").map { account.get(it).asString })
    }

    // From the login tab's forgotten-password link, sends the email typed.
    private fun sendForgottenPassword(email: String) {
        goTo(MedCareType.LoginAndRegisterTabsPage, R.id.loginRegisterTabFragment)
        (tab(0) as LoginFragment).binding.forgetPassword.performClick()
        idle()
        type(R.id.forgot_password_email_edit, email)
        click(R.id.forgot_password_send_btn)
    }

    @Test
    fun forgottenPasswordIsResetWithTheSmsCode() {
        sendForgottenPassword("mei.lin@example.com")
        // The send button hides once the code is asked for.
        waitFor("asks for the code") { !activity.findViewById<View>(R.id.forgot_password_send_btn).isVisible }
        type(R.id.verify_code_editText, backend.data.getAsJsonObject("smsCodes").get("mei.lin@example.com").asString)
        waitFor("asks for a new password") { destination() == R.id.setPasswordFragment }
        type(R.id.set_password_edit, "fresh-4321")
        type(R.id.set_password_confirmed_edit, "fresh-4321")
        click(R.id.set_password_btn)
        waitFor("goes back to sign in") { destination() == R.id.loginRegisterTabFragment }
        // Leaves the tabs with one back press, then logIn opens them again and signs in with the
        // new password.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        logIn("fresh-4321")
        assertEquals(R.id.homeFragment, destination())
    }

    @Test
    fun anUnknownEmailOpensTheWebResetOnceAndBackReturnsToTheForm() {
        sendForgottenPassword("nobody@example.com")
        waitFor("opens the web reset") { destination() == R.id.webViewFragment }
        // One back press from the web page returns to the form, not beyond it.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        assertEquals(R.id.forgetPasswordFragment, destination())
    }

    @Test
    fun phoneNumberIsChangedAndCheckedBySms() {
        // A caregiver with an empty phone number, so a prompt for the number appears after login.
        account("mei.lin@example.com").apply { addProperty("caregiver", true); addProperty("cellphone", "") }
        logIn()
        waitFor("asks a caregiver for the phone") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue("電話號碼缺漏" in visibleTexts(prompt.window!!.decorView))
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals(R.id.typePhoneNumberFragment, destination())
        type(R.id.phone, "0922333444")
        click(R.id.send)
        waitFor("asks for the code") { destination() == R.id.messageValidationFragment }
        // While the code is being asked for, the new number is not yet marked as checked.
        assertEquals("false", account("mei.lin@example.com").get("is_sms_check").asString)
        enterCode("mei.lin@example.com")
        waitFor("goes back") { destination() == R.id.homeFragment }
        assertEquals(listOf("0922333444", "true"), listOf("cellphone", "is_sms_check").map { account("mei.lin@example.com").get(it).asString })
        // Home, shown again, has the new number and asks no more.
        idle()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun peopleCaredForAreAddedAndEdited() {
        logIn()
        // Selecting the bottom bar item opens the info page.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.action_info
        idle()
        tapText("被照護者資料")
        waitFor("lists the people cared for") { destination() == R.id.chooseNeedsPersonFragment }
        click(R.id.add_needs_person)
        assertEquals(R.id.normalPersonProfileFragment, destination())
        // Fields on the form opened by the add button, filled by id.
        mapOf(R.id.lastname_edittext to "林", R.id.firstname_edittext to "小強", R.id.birthday_edittext to "1950-1-2",
            R.id.gender_edittext to "男", R.id.height_edittext to "170", R.id.weight_edittext to "65",
            R.id.local_address_edittext to "台北市中正區", R.id.emergency_contact to "林小美", R.id.emergency_contact_phone to "0912345678",
            R.id.phone_number_text to "0911000111", R.id.telephone_number to "0223456789")
            .forEach { (id, text) -> type(id, text) }
        click(R.id.save_button)
        waitFor("lists the new person") { listed("林小強") != null }
        click(listed("林小強")!!.findViewById<View>(R.id.edit))
        waitFor("loads the person") { activity.findViewById<EditText>(R.id.height_edittext)?.text.toString() == "170" }
        // The birthday comes back exactly as it was typed.
        assertEquals("1950-1-2", activity.findViewById<EditText>(R.id.birthday_edittext).text.toString())
        type(R.id.firstname_edittext, "小剛")
        click(R.id.save_button)
        waitFor("lists the change") { listed("林小剛") != null }
        val saved = backend.data.getAsJsonArray("patients").map { it.asJsonObject }.first { it.get("patientName").asString == "林小剛" }
        // After the rename, the saved patient still has both phone numbers.
        assertEquals(listOf("0911000111", "0223456789"), listOf("phone", "telPhone").map { saved.get(it).asString })
    }

    @Test
    fun logInFromTheLoginTabRefusesEmptyFieldsAndAWrongPassword() {
        goTo(MedCareType.LoginAndRegisterTabsPage, R.id.loginRegisterTabFragment)
        val login = (tab(0) as LoginFragment).binding
        login.loginBtn.performClick()
        // Empty fields get errors on both inputs, and the login screen stays.
        waitFor("asks for the email") { login.emailInputLayout.error == "請填入Email" }
        assertEquals("請填入密碼", login.passwordInputLayout.error)
        login.email.setText("mei.lin@example.com")
        login.password.setText("wrong-999")
        login.loginBtn.performClick()
        waitFor("refuses the wrong password") { toast() == "登入失敗" }
        assertEquals(R.id.loginRegisterTabFragment, destination())
        // Back from another app, the refusal is not told again.
        val toasts = ShadowToast.shownToastCount()
        controller.pause().stop().restart().start().resume()
        idle()
        assertEquals(toasts, ShadowToast.shownToastCount())
        login.password.setText("care-1234")
        login.loginBtn.performClick()
        waitFor("signs in and goes home") { destination() == R.id.homeFragment && toast() == "登入成功" }
        // After sign-in, home greets the user by the account's name.
        waitFor("greets the user") { activity.findViewById<TextView>(R.id.text_greeting)?.text == "您好，林小美" }
        assertFalse(activity.findViewById<View>(R.id.log_in).isVisible)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun myProfileIsSavedWithAGalleryPhotoAndShownAgain() {
        account("mei.lin@example.com").addProperty("caregiver", true)
        logIn()
        click(R.id.avatar_user)
        waitFor("loads my profile") { activity.findViewById<TextView>(R.id.email_text)?.text == "mei.lin@example.com" }
        assertEquals("林", activity.findViewById<EditText>(R.id.lastname_edittext).text.toString())
        // A caregiver's division is chosen in the picker and listed here.
        click((screen() as NewNormalPersonProfileFragment).binding.divisionInclude.edit)
        // The picker's first row holds its own list. Tapping that list's first item chooses the
        // division.
        click(row(row(screen().requireView(), 0), 0))
        click(R.id.send_button)
        // The profile lists the division once the picker's result has come back.
        waitFor("lists the chosen division") { divisions()?.text == "心臟內科" }
        type(R.id.firstname_edittext, "美華")
        click(R.id.save_btn)
        // The four-field check refuses this save. Typing the gender is what lets the next save
        // through.
        assertEquals("請完整填寫基本資料", toast())
        type(R.id.gender_edittext, "女")
        click(R.id.user_image)
        pickFromGallery()
        val profile = screen() as NewNormalPersonProfileFragment
        // avatarBase64 is filled once the picked photo has been read.
        waitFor("reads the photo") { profile.avatarBase64.isNotEmpty() }
        // A reload would have answered by now and put the stored values back.
        Thread.sleep(300)
        idle()
        // The typed name and gender survive the trip to the gallery and back.
        assertEquals(listOf("美華", "女"), listOf(R.id.firstname_edittext, R.id.gender_edittext).map { activity.findViewById<EditText>(it).text.toString() })
        assertTrue(profile.avatarBase64.isNotEmpty())
        click(R.id.save_btn)
        waitFor("saves my profile") { destination() == R.id.homeFragment }
        // The avatar is stored as a JPEG data URI.
        assertTrue(account("mei.lin@example.com").get("profile_image").asString.startsWith("data:image/jpeg;base64,/9j/"))
        // After the save, home greets the user with the new first name.
        waitFor("greets the new name") { activity.findViewById<TextView>(R.id.text_greeting)?.text == "您好，林美華" }

        click(R.id.avatar_user)
        waitFor("shows the saved profile") { activity.findViewById<EditText>(R.id.firstname_edittext)?.text.toString() == "美華" }
        assertEquals("女", activity.findViewById<EditText>(R.id.gender_edittext).text.toString())
        assertEquals("心臟內科", divisions()?.text)
        // The string the profile holds is exactly the one the backend stored.
        assertEquals(account("mei.lin@example.com").get("profile_image").asString, (screen() as NewNormalPersonProfileFragment).avatarBase64)

        // The phone is changed from here through the SMS check too.
        click(R.id.edit_phone_container)
        type(R.id.phone, "0933444555")
        click(R.id.send)
        waitFor("asks for the code") { destination() == R.id.messageValidationFragment }
        enterCode("mei.lin@example.com")
        // This phone change returns to my profile, not to home.
        waitFor("goes back to my profile") { destination() == R.id.newNormalPersonProfileFragment }
        assertEquals(listOf("0933444555", "true"), listOf("cellphone", "is_sms_check").map { account("mei.lin@example.com").get(it).asString })
    }

    @Test
    fun loggingOutFromMyInfoPageLeavesTheAppLoggedOut() {
        logIn()
        // Logging in stores a refresh token under this key.
        assertTrue(getAppUtilsComponent().storage().dataLoad("Refresh_token_qwedcxzas").toString().isNotEmpty())
        goTo(MedCareType.CarePersonDataInclusivePage, R.id.carePersonDataFragment)
        // With backend.failing set to 500, the log-out request fails.
        backend.failing = 500
        tapText("登出")
        waitFor("asks the server") { backend.requests.any { it.endsWith("api/Account/LogOut") } }
        // Roughly another quarter second of looper turns, so a failed log-out has time to change
        // anything it would change.
        repeat(50) { idle(); Thread.sleep(5) }
        assertTrue("a failed log-out keeps the user signed in", AboutUser.getUserInformation().isLogin)
        assertEquals(R.id.carePersonDataFragment, destination())
        backend.failing = 0
        tapText("登出")
        waitFor("goes home logged out") { destination() == R.id.homeFragment && !AboutUser.getUserInformation().isLogin }
        // After log-out, the stored refresh token is empty and the access token is null.
        assertEquals(listOf("", null), listOf(getAppUtilsComponent().storage().dataLoad("Refresh_token_qwedcxzas"), AboutUser.userAccessToken))
        waitFor("offers to log in") { activity.findViewById<View>(R.id.log_in)?.isVisible == true }
    }
}
