package com.zenlevio.mednetcare

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.zenlevio.backend.Backend
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.objects.MedCareUser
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
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
class CaregiverProfileJobsTest {
    private val backend = Backend()
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        backend.start()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Signs in the caregiver of backend-data.json, as the login screen would.
        val job = CoroutineScope(Dispatchers.Main).launch {
            MedicalController.getLoginBaseManager().emailLogin("mei.lin@example.com", "care-1234", object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) {}
                override fun onFailed(message: String, code: Int) {}
            })
        }
        waitFor { job.isCompleted }
        MedCareUser.setUserInfoIdentity("", "林小美", true)
    }

    @After
    fun tearDown() = backend.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(what: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!what() && System.currentTimeMillis() < deadline) {
            idle()
            Thread.sleep(5)
        }
        assertTrue("timed out", what())
    }

    private fun open(type: MedCareType, destination: Int) {
        MedCareAction.goAction(type.type)
        idle()
        assertEquals(destination, activity.findNavController(R.id.my_nav_main_fragment).currentDestination?.id)
    }

    private fun list(root: View = activity.window.decorView, id: Int = R.id.recyclerView) = root.findViewById<RecyclerView>(id)

    private fun RecyclerView.row(i: Int): View {
        waitFor { measure(0, 0); layout(0, 0, 1000, 4000); childCount > i }
        return getChildAt(i)
    }

    @Test
    fun serviceAreasAreSavedAndShownWhenReopened() {
        open(MedCareType.ServiceLocation, R.id.serviceAreasFragment)
        list().row(0).performClick()
        idle()
        val sheet = ShadowDialog.getLatestDialog().findViewById<View>(R.id.confirm_button).rootView
        list(sheet).row(1).performClick()
        sheet.findViewById<View>(R.id.confirm_button).performClick()
        idle()
        shadowOf(activity).clickMenuItem(R.id.save)
        waitFor { backend.requests.any { it.endsWith("UpdateServiceAreas") } }
        idle()

        open(MedCareType.ServiceLocation, R.id.serviceAreasFragment)
        assertEquals("大安區", list().row(0).findViewById<TextView>(R.id.choose_area).text.toString())
        assertEquals("尚未選擇", list().row(1).findViewById<TextView>(R.id.choose_area).text.toString())
    }
}
