package com.zenlevio.mednetcare

import android.os.Looper
import android.provider.Settings
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.findNavController
import com.zenlevio.backend.Backend
import com.zenlevio.mednetcare.fragments.login.LoginRegisterTabFragment
import com.zenlevio.mednetcare.fragments.login.RegisterFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
class AccountJobsTest {
    private val backend = Backend()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        backend.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<android.view.View>(R.id.button_skip).performClick()
        idle()
    }

    @After
    fun tearDown() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Turns the main looper while the app's calls run on their own threads, until [done]. */
    private fun waitFor(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue(what, done())
    }

    private fun destination() = activity.findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    private fun screen(): Fragment = activity.supportFragmentManager.findFragmentById(R.id.my_nav_main_fragment)!!
        .childFragmentManager.primaryNavigationFragment!!

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textview)?.text?.toString()

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    private fun click(id: Int) = activity.findViewById<TextView>(id).performClick().also { idle() }

    private fun goTo(type: MedCareType, screen: Int) {
        MedCareAction.goAction(type.type, "")
        waitFor("opens $type") { destination() == screen }
        idle()
    }

    private fun tab(position: Int): Fragment {
        val tabs = screen() as LoginRegisterTabFragment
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
        waitFor("asks for the SMS code") { destination() == R.id.messageValidationFragment }
        assertEquals("0987654321", activity.findViewById<TextView>(R.id.phone_number).text.toString())

        listOf(R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four).forEach { type(it, "0") }
        waitFor("refuses a wrong code") { toast() == "驗證碼錯誤" }
        val code = backend.data.getAsJsonObject("smsCodes").get("new.user@example.com").asString
        listOf(R.id.number_one, R.id.number_two, R.id.number_three, R.id.number_four).forEachIndexed { i, id -> type(id, code[i].toString()) }
        waitFor("goes on to the needs") { destination() == R.id.confirmNeedsFragment }
        click(R.id.look_for_care)
        assertEquals(R.id.updateProfileFragment, destination())
        type(R.id.last_name, "張")
        type(R.id.first_name, "小華")
        type(R.id.sex, "女")
        type(R.id.birthday, "1990-3-7")
        click(R.id.register_button)
        waitFor("saves the profile") { destination() == R.id.homeFragment }
        val account = backend.data.getAsJsonArray("accounts").map { it.asJsonObject }.first { it.get("email").asString == "new.user@example.com" }
        assertEquals(listOf("true", "張小華", "0", "1990-3-7T00:00:00.000Z"),
            listOf("is_sms_check", "name", "gender", "birthday").map { account.get(it).asString })
    }
}
