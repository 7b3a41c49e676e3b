/*
 * Drives two older payment activities under Robolectric, using PaymentTestBase to start the
 * Backend and build the DI components before each test and to clear the injected prime after it.
 * One test only checks which panels and controls the plain activity shows once setup ends. The
 * other fills the debug activity's card form, confirms it, and keeps turning the main looper
 * through waitUntil until the prime set on TPDAPIHelper shows on screen.
 */
package com.zenlevio.android_med_payment

import android.view.View
import android.widget.EditText
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import tech.velreto.tpdirect.api.TPDAPIHelper
import tech.velreto.tpdirect.api.TPDForm

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class OlderPaymentActivitiesTest : PaymentTestBase() {
    @Test
    fun medPaymentActivityShowsTheCardForm() {
        val pay = Robolectric.buildActivity(MedPaymentActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, pay.findViewById<View>(R.id.card_pay_view).visibility)
        assertEquals(View.GONE, pay.findViewById<View>(R.id.other_pay_view).visibility)
        // The other payment choice starts disabled on this activity.
        assertFalse(pay.findViewById<View>(R.id.google_pay_radio).isEnabled)
    }

    @Test
    fun debugActivityGetsAPrimeFromItsCardForm() {
        // Set before the activity is built so the confirm below yields this prime; the base class
        // puts it back to null after every test.
        TPDAPIHelper.primeForTests = "prime-debug"
        val pay = Robolectric.buildActivity(MedDebugPaymentActivity::class.java).setup().get()
        val form = pay.findViewById<TPDForm>(R.id.tpd_form)
        // Fills the form's first three children in order, so the test depends on card number,
        // expiry and security code being its first three EditText children; another order would
        // put text in the wrong field or fail the cast.
        listOf("4242424242424242", "12/99", "123").forEachIndexed { i, text -> (form.getChildAt(i) as EditText).setText(text) }
        assertFalse(pay.findViewById<View>(R.id.samsung_start_button).isEnabled)
        pay.findViewById<View>(R.id.card_confirm_button).performClick()
        // The prime comes back asynchronously, so the text is polled while the looper is idled
        // instead of being read right after the click.
        waitUntil { "prime-debug" in pay.findViewById<TextView>(R.id.prime_text).text }
        assertTrue(pay.findViewById<TextView>(R.id.prime_text).text.contains("lastfour"))
    }
}
