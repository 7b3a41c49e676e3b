/*
 * Drives the booking side of the app end to end under Robolectric: it signs in against a local
 * Backend, opens a caregiver's detail, fills a service form, picks a time and sends it, then
 * checks the confirm screen and the JSON the backend stored. The main looper is paused, so nothing
 * posted to it runs until idle() or waitUntil() drains it. waitUntil() is what lets the backend's
 * replies arrive between steps. The helpers build on each other: openForm, fillInPatientAndPayer,
 * pickTime and sendForm run in that order, and bookHomeCare chains them for the tests that start
 * from a sent form.
 */
package com.zenlevio.mednetcare

import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.zenlevio.android_med_payment.NewMedPaymentActivity
import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.backend.Backend
import com.zenlevio.mednetcare.fragments.order.MedNetCareNewChooseTimeFragment
import com.zenlevio.mednetcare.fragments.order.NewChooseIntervalFragment
import com.zenlevio.mednetcare.objects.MedCareAction
import com.zenlevio.mednetcare.utils.MedCareType
import com.zenlevio.mednetcare.viewmodels.ServiceTimeViewModel
import java.time.LocalDate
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
import tech.velreto.tpdirect.api.TPDAPIHelper

@RunWith(RobolectricTestRunner::class)
@Config(application = MedCareApp::class)
@LooperMode(LooperMode.Mode.PAUSED)
@LazyApplication(LazyLoad.ON)
class BookingJobsTest {
    /**
     * Created once per test instance; setUp starts it and tearDown stops it, and tests read its
     * recorded requests and stored data.
     */
    private val backend = Backend()
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        signOut()
        // As on a phone: a touch screen, where no field of the card form takes the focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        backend.start()
        // setup() runs the activity through create, start and resume so its views exist before the
        // login page is opened.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Opens the login and register tabs with an empty target; the idle that follows lets the
        // navigation run before the fields are looked up.
        MedCareAction.goAction(MedCareType.LoginAndRegisterTabsPage.type, "")
        idle()
        type(R.id.email, "mei.lin@example.com")
        type(R.id.password, "care-1234")
        click(R.id.login_btn)
        // Login replies come from the backend thread, so the test has to poll rather than idle
        // once.
        waitUntil { AboutUser.getUserInformation().isLogin }
    }

    @After
    fun tearDown() {
        // primeForTests is reached through the type, not an instance, so it is cleared here to
        // keep a prime set by the card test out of later tests.
        TPDAPIHelper.primeForTests = null
        backend.stop()
    }

    /**
     * Idles, sleeps, then idles again: the first pass runs what is queued, the sleep gives
     * background work time to post its results, and the second pass runs those results.
     */
    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls every 20 ms for up to 15 seconds; on timeout Kotlin's check throws
     * IllegalStateException with every request the backend has seen, which shows which call never
     * came.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out; requests ${backend.requests}" }
            idle(20)
        }
    }

    /**
     * With inside set, the id is looked up only under that container, so a form with several
     * includes holding the same id gets the right one; a missing view fails at once on the !!.
     */
    private fun view(id: Int, inside: Int? = null): View =
        (if (inside == null) main.findViewById(id) else main.findViewById<View>(inside).findViewById<View>(id))!!

    private fun type(id: Int, text: String, inside: Int? = null) = (view(id, inside) as EditText).setText(text)
    private fun click(id: Int, inside: Int? = null) = view(id, inside).performClick().also { idle() }
    private fun text(id: Int, inside: Int? = null) = (view(id, inside) as TextView).text.toString()
    /**
     * Reads the text of the app's own toast layout; it is null when no toast has been shown or the
     * toast has no such view.
     */
    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.textview)?.text?.toString()
    private fun destination() = main.findNavController(R.id.my_nav_main_fragment).currentDestination?.id

    /** The list's row [row], once the list has it. */
    private fun row(list: Int, row: Int, inside: Int? = null) = row(view(list, inside) as RecyclerView, row)

    /**
     * Keeps measuring and laying the list out until the adapter has bound the row, since the data
     * may still be loading.
     */
    private fun row(recycler: RecyclerView, row: Int): ViewGroup {
        var holder: RecyclerView.ViewHolder? = null
        waitUntil {
            // Lays the list out at once, as the next frame would.
            recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            recycler.layout(0, 0, 1080, recycler.measuredHeight)
            holder = recycler.findViewHolderForAdapterPosition(row)
            holder != null
        }
        return holder!!.itemView as ViewGroup
    }

    /** Opens 王美華's detail as her home card does, books her and picks her service [position] (0 accompany, 1 hospital, 2 home care). */
    private fun openForm(position: Int) {
        // The target string is the caregiver's id; check_to_order becomes enabled only once her
        // detail has loaded, which is why the wait comes before the click.
        MedCareAction.goAction(MedCareType.CaregiverDetail.type, "1002")
        waitUntil { main.findViewById<View>(R.id.check_to_order)?.isEnabled == true }
        click(R.id.check_to_order)
        waitUntil { destination() == R.id.chooseServiceFragment }
        // Row position picks the service, and with it which form the app navigates to.
        row(R.id.recyclerView, position).performClick()
        idle()
    }

    /** Picks 林大明 as the patient and fills in the payer. */
    private fun fillInPatientAndPayer() {
        click(R.id.care_person)
        // Ticks the first patient in the list that care_person opens.
        row(R.id.recyclerView, 0).findViewById<View>(R.id.checkbox).performClick()
        idle()
        // The payer fields share ids with other parts of the form, so each is looked up inside
        // purchaser_info_include.
        listOf(R.id.name to "林小美", R.id.phone to "0912345678", R.id.id_num to "A123456789", R.id.address to "台北市")
            .forEach { type(it.first, it.second, R.id.purchaser_info_include) }
    }

    /** In the form's time sheet, taps the next weekday (the caregiver's open days) and its hours [from] to [to]. */
    private fun pickTime(from: Int, to: Int) {
        row(R.id.recyclerView, 0, R.id.choose_time_layout).findViewById<View>(R.id.edit).performClick()
        idle()
        // single() fails the test if the time sheet is missing or shown twice.
        val sheet = main.supportFragmentManager.fragments.filterIsInstance<MedNetCareNewChooseTimeFragment>().single()
        // The calendar days become tappable only after the sheet's view model has its time data,
        // so the taps wait for it.
        waitUntil { ViewModelProvider(sheet)[ServiceTimeViewModel::class.java].timeData.value != null }
        // ISO day numbers run from Monday 1 to Sunday 7, so this is the first Monday to Friday
        // after today; on a Friday it skips Saturday and Sunday and lands on Monday.
        val day = generateSequence(LocalDate.now().plusDays(1)) { it.plusDays(1) }.first { it.dayOfWeek.value <= 5 }
        // The day can sit in either of the two calendars; mapNotNull drops a calendar that has no
        // view tagged with that day, and the first enabled match is tapped.
        listOf(R.id.calendar_view_one, R.id.calendar_view_two)
            .mapNotNull { sheet.requireView().findViewById<View>(it).findViewWithTag<View>(CalendarDay.from(day.year, day.monthValue, day.dayOfMonth)) }
            .first { it.isEnabled }.performClick()
        idle()
        val hours = main.supportFragmentManager.fragments.filterIsInstance<NewChooseIntervalFragment>().single()
        // from and to are adapter positions in the slot list, so pickTime(9, 13) taps rows 9 and
        // 13.
        listOf(from, to).forEach {
            // The slot list is looked up again on each pass, because the first tap may rebind the
            // rows.
            val slots = row(hours.requireView().findViewById<RecyclerView>(R.id.recyclerView), 0).findViewById<RecyclerView>(R.id.recyclerView)
            row(slots, it).findViewById<View>(R.id.time_text).performClick()
            idle()
        }
        // add_time puts the chosen day and hours on the form; without it the form keeps no time.
        sheet.requireView().findViewById<View>(R.id.add_time).performClick()
        idle()
    }

    /** Sends the form and waits for the confirm screen of its requirement. */
    private fun sendForm() {
        click(R.id.next_step)
        // Matching the destination alone is not enough; the caregiver's name shows that the
        // confirm screen has loaded its requirement.
        waitUntil { destination() == R.id.confirmReservationFragment && text(R.id.care_giver_name) == "王美華" }
    }

    /** Fills in the home-care form for 林大明, four hours with 王美華, and sends it. */
    private fun bookHomeCare() {
        openForm(2)
        fillInPatientAndPayer()
        row(R.id.recyclerView, 0, R.id.care_needs_include).findViewById<View>(R.id.checkbox).performClick()
        pickTime(9, 13)
        // Four hours come to 1200, or 300 an hour; the total is computed after the tap, so it is
        // polled.
        waitUntil { text(R.id.total_price_text, R.id.choose_time_layout).contains("1200") }
        sendForm()
    }

    /** Picks 台大醫院 in the form's hospital field. */
    private fun pickHospital() {
        click(R.id.hospital_name, R.id.hospital_info_include)
        val name = view(R.id.hospital_name) as AutoCompleteTextView
        // The hospital suggestions load from the backend, and the item click listener needs them
        // in place.
        waitUntil { name.adapter != null }
        name.setText("台大醫院")
        // The tap on the suggestion.
        name.onItemClickListener.onItemClick(null, null, 0, 0)
        // check_button accepts the hospital dialog and carries the name back to the form.
        click(R.id.check_button)
    }

    @Test
    fun booksHomeCareAndSeesTheRequirementOnTheConfirmScreen() {
        bookHomeCare()
        assertEquals("居家陪伴", text(R.id.service_name))
        assertEquals("林大明", text(R.id.service_person))
        assertEquals("$1200", text(R.id.total_price))
        // The backend keeps requirements by id; the first one sent is "1" and must point at
        // patient record P1.
        assertEquals("P1", backend.data.getAsJsonObject("requirements").getAsJsonObject("1").get("patientDataId").asString)
    }

    @Test
    fun homeCareKeepsTheOtherLocationThroughPickingThePatient() {
        openForm(2)
        click(R.id.set_off_container)
        click(R.id.other, R.id.set_off_info_include)
        type(R.id.other_location, "台北市大安區復興南路一段2號", R.id.set_off_info_include)
        fillInPatientAndPayer()
        row(R.id.recyclerView, 0, R.id.care_needs_include).findViewById<View>(R.id.checkbox).performClick()
        pickTime(9, 13)
        waitUntil { text(R.id.total_price_text, R.id.choose_time_layout).contains("1200") }
        sendForm()
        assertEquals("台北市大安區復興南路一段2號",
            backend.data.getAsJsonObject("requirements").getAsJsonObject("1").get("serviceAddress").asString)
    }

    @Test
    fun formsRefuseAMissingRequiredField() {
        openForm(1)
        assertEquals(R.id.fillInNeedFragment, destination())
        click(R.id.next_step)
        assertEquals("請選擇被照護者", toast())
        openForm(0)
        assertEquals(R.id.fillInAccompanyNeedFragment, destination())
        click(R.id.next_step)
        assertEquals("請選擇被照護者", toast())
        openForm(2)
        fillInPatientAndPayer()
        // This home-care form has a patient, a payer and a time but no ticked care need, which is
        // the field it must refuse.
        pickTime(9, 13)
        click(R.id.next_step)
        assertEquals("請選擇居家服務需求", toast())
        assertTrue(backend.requests.none { it.endsWith("FillInOrder") })
    }

    @Test
    fun booksHospitalCareAndAnAccompaniedVisitAndSeesThemOnTheConfirmScreen() {
        openForm(1)
        fillInPatientAndPayer()
        pickHospital()
        row(R.id.recyclerView, 1, R.id.care_needs_include).findViewById<View>(R.id.checkbox).performClick()
        // Rows 9 to 17 are eight hours.
        pickTime(9, 17)
        // Eight hours at the 2,200 an hour that her detail shows for hospital care.
        waitUntil { text(R.id.total_price_text, R.id.choose_time_layout).contains("17600") }
        sendForm()
        assertEquals(listOf("餵食", "林大明", "台大醫院", "台北市中正區中山南路7號", "$17600"),
            listOf(R.id.service_name, R.id.service_person, R.id.hospital_name, R.id.location, R.id.total_price).map { text(it) })

        openForm(0)
        fillInPatientAndPayer()
        pickHospital()
        row(R.id.recyclerView, 0, R.id.item_layout).findViewById<View>(R.id.checkbox).performClick()
        // Three hours on the accompanied visit come to 1200.
        pickTime(9, 12)
        waitUntil { text(R.id.total_price_text, R.id.choose_time_layout).contains("1200") }
        sendForm()
        assertEquals(listOf("台北市中正區重慶南路一段1號", "計程車", "台大醫院", "$1200"), listOf(R.id.start_location, R.id.traffic_way, R.id.hospital_name, R.id.total_price).map { text(it) })
    }

    @Test
    fun confirmsWithVoucherAndDiscountCodePaysByCardAndSeesMyReservations() {
        bookHomeCare()
        // The voucher takes 500 off the 1200, leaving 700; HELLO100 then takes 100 more, leaving
        // 600.
        type(R.id.input_bonus_code_edittext, "CARE500")
        click(R.id.use_coupon_layout)
        waitUntil { text(R.id.total_price) == "$700" }
        type(R.id.input_bonus_code_edittext, "HELLO100")
        click(R.id.confirm_bonus_btn)
        waitUntil { text(R.id.total_price) == "$600" }

        // The box must be ticked before confirm_button sends the order.
        click(R.id.checkbox)
        click(R.id.confirm_button)
        // The card payment is started for a result; the wait ends once the main activity has asked
        // for it.
        waitUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val request = shadowOf(main).nextStartedActivityForResult
        // The codes cover only part: asked, the server wants the rest paid by card.
        assertTrue(backend.requests.any { it.endsWith("api/payment/startUseCode") })
        assertEquals("600", request.intent.getStringExtra("item_total_price_key"))
        // The card payment: the card SDK gives a prime, the order stays unpaid, the payment says so.
        TPDAPIHelper.primeForTests = "prime-booking"
        val pay = Robolectric.buildActivity(NewMedPaymentActivity::class.java, request.intent).setup().get()
        // The card form is filled only after the payment screen has asked the backend for its card
        // info.
        waitUntil { backend.requests.any { it.endsWith("getTappayCardInfo") } }
        listOf(R.id.credit_card_number to "4242424242424242", R.id.date_number to "1299", R.id.ccv_number to "123")
            .forEach { pay.findViewById<EditText>(it.first).setText(it.second) }
        pay.findViewById<View>(R.id.check_pay_button).performClick()
        waitUntil { pay.supportFragmentManager.fragments.any { it is PopUpDialogFragment && it.view != null } }
        pay.supportFragmentManager.fragments.filterIsInstance<PopUpDialogFragment>().single().requireView()
            .findViewById<View>(R.id.check_btn).performClick()
        // The two activities are built apart, so the payment screen's result code and intent are
        // handed back to the main activity by hand.
        shadowOf(main).receiveResult(request.intent, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        idle()
        assertEquals("訂單尚未付款，請重新付款", text(R.id.response_message))

        MedCareAction.goAction(MedCareType.ReservationRecordTabsWaitProcessPage.type, "")
        // The order first shows as being paid; after markPaid, reselecting the records tab reloads
        // the list with the new state.
        waitUntil { main.findViewById<TextView>(R.id.order_situation)?.text == "付款處理中" }
        backend.markPaid("T1")
        (view(R.id.bottom_navigation) as BottomNavigationView).selectedItemId = R.id.action_record
        waitUntil { main.findViewById<TextView>(R.id.order_situation)?.text == "已付款" }
        assertTrue(text(R.id.nurse_name).startsWith("王美華"))
    }

    @Test
    fun aCodeCoveringThePriceSettlesTheOrderWithoutTheCardPayment() {
        bookHomeCare()
        type(R.id.input_bonus_code_edittext, "FREECARE")
        click(R.id.confirm_bonus_btn)
        // FREECARE alone brings the total to 0.
        waitUntil { text(R.id.total_price) == "$0" }
        // A voucher added and taken off again leaves the code on the order.
        type(R.id.input_bonus_code_edittext, "CARE500")
        click(R.id.use_coupon_layout)
        // Adding the voucher and then tapping again to remove it puts the coupon field back to its
        // placeholder while the code stays applied.
        waitUntil { text(R.id.exchange_code_content).startsWith("CARE500") }
        click(R.id.use_coupon_layout)
        waitUntil { text(R.id.exchange_code_content) == "使用兌換券" }
        click(R.id.checkbox)
        click(R.id.confirm_button)
        waitUntil { main.findViewById<TextView>(R.id.order_situation)?.text == "已付款" }
        // With nothing left to pay, no card activity is started and the order goes straight to
        // paid.
        assertEquals(null, shadowOf(main).peekNextStartedActivityForResult())
        assertEquals("付款完成", toast())
    }
}
