/*
 * Drives the caregiver search screens of MainActivity under Robolectric against a local Backend
 * whose data each test may change before acting. setUp clears the static sign-in, starts the
 * backend, builds the activity, skips the intro pages and waits until home has an identity, and
 * tearDown stops the backend. Because the main looper is paused, every click is followed by idle()
 * or waitFor, which pump the looper while the app's network calls return. Small helpers read the
 * latest toast, the current navigation destination and RecyclerView rows, while login and pickTime
 * fill in what the login form and the time sheet would.
 */
package com.zenlevio.mednetcare

import android.os.Looper
import android.provider.Settings
import android.text.Spanned
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.backend.Backend
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.med_login_library.MedicalController
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import com.zenlevio.mednetcare.fragments.filter.FilterTimeSpinnerFragment
import com.zenlevio.mednetcare.fragments.filter.NewFilterTimeFragment
import com.zenlevio.mednetcare.fragments.order.CarePersonServiceDetailFragment
import com.zenlevio.mednetcare.fragments.order.MedNetCareNewChooseTimeFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.objects.MedCareUser
import com.zenlevio.mednetcare.utils.MedCareType
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.LooperMode
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON) // the app reads ANDROID_ID at start, set first
class FindingJobsTest {
    /**
     * Started in each setUp and stopped in tearDown; tests edit backend.data before the app
     * fetches it, and backend.requests records the paths the app asked for.
     */
    private val backend = Backend()
    /**
     * Set in setUp, so reading it in a field initializer or before setUp throws.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        // Runs before the backend and the activity start, so home is always loaded as a guest
        // whatever an earlier test did.
        signOut()
        backend.start()
        // setup() takes the activity through create, start and resume, but with the looper paused
        // its posted work only runs at the idle() below.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // The first start opens the intro pages, and skipping them leads to home, which asks the
        // backend for the user identity.
        activity.findViewById<View>(R.id.button_skip).performClick()
        // Waiting here keeps every test from acting on a home page whose data has not arrived yet.
        waitFor("home's main page") { MedCareUser.getIdentity() != null }
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * Runs only the tasks already due on the main looper and does not move its clock forward, so
     * delayed posts stay queued.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Turns the main looper until the app's background calls have brought about what is awaited.
    private fun waitFor(what: String, done: () -> Boolean) {
        // Ten seconds of wall time rather than looper time, because the backend answers on other
        // threads and real time must pass for them.
        val deadline = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < deadline) {
            idle()
            // runCatching turns an exception from the check, such as a null adapter or a view not
            // yet inflated, into false so the loop keeps trying.
            if (runCatching(done).getOrDefault(false)) return
            // The short sleep gives background threads time to deliver responses before the next
            // idle.
            Thread.sleep(10)
        }
        throw AssertionError("waited in vain for $what")
    }

    /**
     * Reads the text view inside the toast's custom view; a toast without that view throws on the
     * !!.
     */
    private fun toast() = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.textview).text.toString()
    private fun destination() = activity.findNavController(R.id.my_nav_main_fragment).currentDestination?.id
    private fun list(id: Int) = activity.findViewById<RecyclerView>(id)
    private fun RecyclerView.row(i: Int): View {
        // Lays the list out in a fixed 1080 by 4000 pixel frame so the asked row has a view
        // holder; a row beyond that frame is not bound and the !! throws.
        measure(0, 0); layout(0, 0, 1080, 4000)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }
    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.names() = (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).let { a ->
        (0 until a.itemCount).map { i ->
            a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView.findViewById<TextView>(R.id.nurse_name).text.toString()
        }
    }

    /**
     * Logs in through the login library directly, without going through the login screen.
     */
    private fun login() {
        var info: UserTotalInfo? = null
        // Launched on the main dispatcher, so its work only runs when waitFor below idles the
        // paused looper.
        CoroutineScope(Dispatchers.Main).launch {
            MedicalController.getLoginBaseManager().emailLogin("mei.lin@example.com", "care-1234", object : MedicalCallback<UserTotalInfo> {
                override fun onSuccess(callback: UserTotalInfo) { info = callback }
                // A failure leaves info null, so the wait ends with "waited in vain for login".
                override fun onFailed(message: String, code: Int) = Unit
            })
        }
        // Both the callback result and the static login flag must be set before any screen that
        // needs login is opened.
        waitFor("login") { info != null && AboutUser.getUserInformation().isLogin }
    }

    // Fills the time sheet for next Monday (as its date and hour pickers would) and adds it.
    private fun pickTime(start: String, end: String): NewFilterTimeFragment {
        // The sheet must already be showing under the tag "filter time", which it is only after
        // the service and area steps.
        val sheet = activity.supportFragmentManager.findFragmentByTag("filter time") as NewFilterTimeFragment
        // next() gives the Monday strictly after today, so a run on a Monday picks the following
        // week; month and day are written without zero padding.
        val monday = LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.MONDAY))
        val day = "${monday.year}/${monday.monthValue}/${monday.dayOfMonth}"
        mapOf(R.id.start_date to day, R.id.end_date to day, R.id.start_time to start, R.id.end_time to end)
            .forEach { (id, text) -> sheet.requireView().findViewById<TextView>(id).text = text }
        // add_time checks the entered range: a valid one closes the sheet and moves on, an invalid
        // one shows a toast and keeps the sheet open.
        sheet.requireView().findViewById<View>(R.id.add_time).performClick()
        idle()
        return sheet
    }

    @Test
    fun popularCaregiversAndTheNameSearch() {
        // Opens the caregiver list by its action type instead of through the bottom bar.
        MedCareAction.goAction(MedCareType.AllNurseListPage.type)
        // All five caregivers in the backend data must be bound before the checks below run.
        waitFor("the lists") { list(R.id.all_people_recyclerView).adapter!!.itemCount == 5 }
        // The new-join list holds just these two names, in this order.
        assertEquals(listOf("王美華", "張家豪"), list(R.id.new_join_recyclerView).names())

        // Passing true submits the query, as the keyboard's search key would.
        activity.findViewById<SearchView>(R.id.search_bar).setQuery("林淑", true)
        waitFor("the search") { list(R.id.all_people_recyclerView).adapter!!.itemCount == 1 }
        assertEquals(listOf("林淑芬"), list(R.id.all_people_recyclerView).names())

        activity.findViewById<SearchView>(R.id.search_bar).setQuery("趙", true)
        // With no match the list is hidden and the empty-state text shown, rather than an empty
        // list staying on screen.
        waitFor("the empty state") { activity.findViewById<View>(R.id.cannot_found_text).visibility == View.VISIBLE }
        assertEquals(View.GONE, list(R.id.all_people_recyclerView).visibility)
    }

    @Test
    fun filterByServiceAreaTimeAndDivisionListsOnlyMatches() {
        MedCareAction.goAction(MedCareType.AllNurseListPage.type)
        idle()
        val condition = activity.findViewById<View>(R.id.enter_condition)
        condition.performClick()
        idle()
        // A guest is asked to log in first.
        val ask = ShadowDialog.getLatestDialog()
        // The prompt appears instead of navigation, and the destination stays on the list.
        assertTrue("此功能需要登入" in visibleTexts(ask.window!!.decorView))
        ask.dismiss()
        assertEquals(R.id.allNurseListFragment, destination())
        login()
        condition.performClick()
        idle()
        assertEquals(R.id.filterServiceFragment, destination())
        val steps = list(R.id.recyclerView)
        val next = activity.findViewById<View>(R.id.confirm_button)
        // The filter runs its steps in this same list and confirm button: services, then areas,
        // then the time sheet, then divisions, then the results.
        waitFor("the service items") { steps.adapter!!.itemCount == 3 }
        // Services are chosen by their checkbox, whereas area rows are chosen by clicking the row
        // itself.
        steps.row(0).findViewById<View>(R.id.checkbox).performClick() // 就醫陪診
        next.performClick()
        waitFor("the areas") { steps.adapter!!.itemCount == 2 }
        steps.row(0).performClick() // 台北市
        next.performClick()
        idle()

        // Next Monday, 09:00 to 13:00: the day caregiver is free, the evening one is not.
        pickTime("09:00", "13:00")
        // A valid time closes the sheet and loads the divisions step into the same list.
        waitFor("the divisions") { steps.adapter!!.itemCount == 2 }
        // Each division row holds its own nested list, and its first inner row is the one picked.
        steps.row(0).findViewById<RecyclerView>(R.id.recyclerView).row(0).performClick() // 心臟內科
        next.performClick()

        // Each of the others is left out by one condition alone: 張家豪 gives no 就醫陪診, 陳志明 works in
        // 新北市, 林淑芬 only in the evening, 黃雅婷 only in 胸腔內科.
        waitFor("the caregivers found") { activity.findViewById<TextView>(R.id.service_title).text == "符合條件的照護人員" }
        assertEquals(listOf("王美華"), steps.names())
        // Tapping a result opens that caregiver's detail.
        steps.row(0).performClick()
        idle()
        assertEquals(R.id.carePersonServiceDetailFragment, destination())
    }

    @Test
    fun caregiverDetailTimesInfectionInfoAndNotes() {
        // Without divisions the detail still lists her service areas; only the division list goes.
        backend.data.getAsJsonArray("caregiverProfiles")[0].asJsonObject.add("divisions", com.google.gson.JsonArray())
        // The second argument is the caregiver id, which also ends the weekly-times request path
        // checked below.
        MedCareAction.goAction(MedCareType.CaregiverDetail.type, "1002")
        idle()
        // The detail is the primary fragment of the nav host, which is itself the activity's
        // primary navigation fragment.
        val detail = activity.supportFragmentManager.primaryNavigationFragment!!.childFragmentManager
            .primaryNavigationFragment as CarePersonServiceDetailFragment
        waitFor("the detail") { detail.binding.careGiverInfo.careGiverName.text == "王美華" }
        val area = detail.binding.areaRecyclerView.row(0)
        assertEquals(listOf("台北市", "大安區、信義區"), listOf(R.id.areas_name, R.id.choose_area).map { area.findViewById<TextView>(it).text.toString() })
        // isShown also counts a view as hidden when one of its parents is hidden.
        assertEquals(listOf(true, false), listOf(detail.binding.areaRecyclerView, detail.binding.divisionRecyclerView).map { it.isShown })
        assertEquals(3, detail.binding.feeRv.adapter!!.itemCount)
        assertEquals("300元/時 (傳染病)", detail.binding.diseaseFee.text.toString())
        // The notes the caregiver shared through ExperienceShareFragment, as the backend keeps them.
        val shared = "術後第一週要留意傷口與翻身"
        // The count in brackets is the number of shared notes.
        assertEquals("看全部(1)", detail.binding.watchAll.text.toString())
        // The first page of the ViewPager2 is its inner RecyclerView child, whose first row holds
        // the note.
        assertEquals(shared, (detail.binding.viewPager2.getChildAt(0) as RecyclerView).row(0).findViewById<TextView>(R.id.content).text.toString())

        detail.binding.caregiverTimeLayout.seeMore.performClick()
        idle()
        // seeMore shows the month calendar sheet under the tag "show dialog".
        val sheet = activity.supportFragmentManager.findFragmentByTag("show dialog") as MedNetCareNewChooseTimeFragment
        // Next month's first Monday and Sunday: 王美華 works on weekdays only.
        val first = LocalDate.now().plusMonths(1).withDayOfMonth(1)
        // Day views are found by their CalendarDay tag; nextOrSame keeps the first of the month
        // when it already falls on that weekday.
        fun day(d: DayOfWeek) = first.with(TemporalAdjusters.nextOrSame(d)).let { sheet.requireView()
            .findViewById<View>(R.id.calendar_view_two).findViewWithTag<TextView>(CalendarDay.from(it.year, it.monthValue, it.dayOfMonth)) }
        // A DotSpan on a day's text marks it as bookable, and the dots only appear once the weekly
        // times have been fetched.
        waitFor("the weekly times") { (day(DayOfWeek.MONDAY).text as Spanned).getSpans(0, 1, DotSpan::class.java).isNotEmpty() }
        assertTrue(backend.requests.any { it.endsWith("api/Reserve/caregiver/1002") })
        // Clicking a day without a dot gives only a toast.
        day(DayOfWeek.SUNDAY).performClick()
        assertEquals("此日期無可預約時間", toast())
        sheet.dismiss()

        detail.binding.instructionDisease.performClick()
        idle()
        assertEquals(R.id.infectionDiseaseIntroFragment, destination())
        // Back returns to the detail, whose binding is used again for the next click.
        activity.onBackPressedDispatcher.onBackPressed()
        idle()
        detail.binding.watchAll.performClick()
        idle()
        assertEquals(R.id.experienceShareFragment, destination())
        // The notes screen loads its own list instead of reusing the one shown on the detail.
        waitFor("the shared notes") { list(R.id.recyclerView).adapter!!.itemCount == 1 }
        assertEquals(shared, list(R.id.recyclerView).row(0).findViewById<TextView>(R.id.main_article).text.toString())
    }

    @Test
    fun theFilterAsksForAServiceAndTheTimeSheetHoldsToItsMinimumHours() {
        // Opens the filter directly as a guest, without the login prompt that the list's condition
        // button shows.
        MedCareAction.goAction(MedCareType.FilterService.type)
        idle()
        val steps = list(R.id.recyclerView)
        val next = activity.findViewById<View>(R.id.confirm_button)
        waitFor("the service items") { steps.adapter!!.itemCount == 3 }
        // With nothing checked the step does not move on, and a toast asks for a service.
        next.performClick()
        assertEquals("請選擇服務項目", toast())
        steps.row(1).findViewById<View>(R.id.checkbox).performClick() // 住院照護, at least 8 hours
        // The first click leaves the services and the second passes the areas step without picking
        // an area.
        next.performClick()
        next.performClick()
        idle()
        // Four hours is below the eight-hour minimum of the chosen service, so the sheet stays
        // open.
        val sheet = pickTime("09:00", "13:00")
        assertEquals("住院照護需至少8小時", toast())
        assertTrue(sheet.isAdded)
        // An end before the start is refused with its own toast.
        pickTime("13:00", "09:00")
        assertEquals("結束時間需大於開始時間", toast())
        // The hour pickers report the hour shown when they close.
        sheet.requireView().findViewById<View>(R.id.start_time).performClick()
        idle()
        val picker = activity.supportFragmentManager.findFragmentByTag("time picker") as FilterTimeSpinnerFragment
        // Setting value in code does not call the picker's change listener, so only the dismiss
        // passes the hour back, written as 07:00.
        picker.requireView().findViewById<NumberPicker>(R.id.number_picker).value = 7
        picker.dismiss()
        idle()
        assertEquals("07:00", sheet.requireView().findViewById<TextView>(R.id.start_time).text.toString())
        // Eight hours meets the minimum, so the sheet closes and the divisions step follows.
        pickTime("08:00", "16:00")
        assertEquals(false, sheet.isAdded)
        waitFor("the divisions") { activity.findViewById<TextView>(R.id.service_title).text == "專業科別" }
    }
}
