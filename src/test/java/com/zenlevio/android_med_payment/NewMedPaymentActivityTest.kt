/*
 * Drives NewMedPaymentActivity with Robolectric through card entry, a remembered card, invoice
 * carriers and LINE Pay, against the backend kept by PaymentTestBase. Each test opens the
 * activity, sets TPDAPIHelper.primeForTests where a payment must get through, and acts on the
 * views. It then checks field errors, the result dialog, the result intent, the paid flag and what
 * the backend recorded.
 */
package com.zenlevio.android_med_payment

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import tech.velreto.tpdirect.api.TPDAPIHelper

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class NewMedPaymentActivityTest : PaymentTestBase() {
    /**
     * Types the number and date with a fixed security code, then presses pay. The field errors
     * asserted after it come from that press.
     */
    private fun enterCard(pay: NewMedPaymentActivity, number: String, date: String) {
        type(pay, R.id.credit_card_number, number)
        type(pay, R.id.date_number, date)
        type(pay, R.id.ccv_number, "123")
        click(pay, R.id.check_pay_button)
    }

    /**
     * Null when the layout shows no error.
     */
    private fun error(pay: NewMedPaymentActivity, id: Int) = pay.findViewById<TextInputLayout>(id).error?.toString()

    @Test
    fun badCardIsRefusedAndAnUnpaidOrderEndsAsFailedPayment() {
        val pay = openPayment().get()
        // The number differs from the accepted one only in its last digit. Together with the date
        // 1399, both fields get errors and no pay request is sent.
        enterCard(pay, "4242424242424241", "1399")
        assertEquals("卡號輸入錯誤", error(pay, R.id.card_number_layout))
        assertEquals("日期輸入錯誤", error(pay, R.id.date_number_layout))
        assertTrue(backend.requests.none { it.endsWith("payment/pay") })

        // A prime is set only here, before the first card that passes the checks.
        TPDAPIHelper.primeForTests = "prime-1"
        enterCard(pay, "4242424242424242", "1299")
        assertTrue(error(pay, R.id.card_number_layout).isNullOrEmpty())
        // The backend never marks this order paid, so the dialog reports failure after exactly
        // four checkOrderStatus requests.
        assertEquals(pay.getString(R.string.pay_failed_text), closeResultDialog(pay))
        assertEquals(4, backend.requests.count { it.endsWith("checkOrderStatus") })
        assertEquals(false, paid)
    }

    @Test
    fun anOverLongCardNumberKeepsTheNumberShown() {
        val pay = openPayment().get()
        TPDAPIHelper.primeForTests = "prime-1"
        type(pay, R.id.credit_card_number, "4242424242424242")
        // Seventeen digits typed over a full number: the field keeps the sixteen it already had,
        // grouped in fours, and shows no error.
        enterCard(pay, "42424242424242421", "1299")
        assertEquals("4242 4242 4242 4242", pay.findViewById<TextView>(R.id.credit_card_number).text.toString())
        assertTrue(error(pay, R.id.card_number_layout).isNullOrEmpty())
    }

    @Test
    fun paidOrderEndsInSuccessAndTheResultGoesBack() {
        val pay = openPayment().get()
        TPDAPIHelper.primeForTests = "prime-2"
        // A citizen-certificate carrier: two letters and fourteen digits fit in the field and pass.
        pay.findViewById<android.widget.AutoCompleteTextView>(R.id.type_selector).onItemClickListener.onItemClick(null, null, 2, 0)
        type(pay, R.id.driver_number_edit, "AB12345678901234")
        enterCard(pay, "5555555555554444", "1299")
        // The order is marked paid only after status polling has started.
        waitUntil { backend.requests.any { it.endsWith("checkOrderStatus") } }
        backend.markPaid("A100")
        assertEquals(pay.getString(R.string.pay_success_text), closeResultDialog(pay))
        // The result intent carries "1" under action_payment_succ and "page" under
        // payment_actionType.
        assertEquals("1", shadowOf(pay).resultIntent.getStringExtra("action_payment_succ"))
        assertEquals("page", shadowOf(pay).resultIntent.getStringExtra("payment_actionType"))
        assertEquals(true, paid)
    }

    @Test
    fun backToTheMemberCarrierPaysWithoutTheCodeTypedBefore() {
        val pay = openPayment().get()
        TPDAPIHelper.primeForTests = "prime-3"
        val carrier = pay.findViewById<android.widget.AutoCompleteTextView>(R.id.type_selector)
        val receipt = pay.findViewById<android.widget.AutoCompleteTextView>(R.id.receipt_type_selector)
        // A code is typed for carrier item 1 before the receipt type changes.
        carrier.onItemClickListener.onItemClick(null, null, 1, 0)
        type(pay, R.id.driver_number_edit, "/ABC1234")
        // A donation, then the personal invoice again, which shows the member carrier.
        receipt.onItemClickListener.onItemClick(null, null, 1, 0)
        receipt.onItemClickListener.onItemClick(null, null, 0, 0)
        assertEquals("會員載具", carrier.text.toString())
        enterCard(pay, "5555555555554444", "1299")
        waitUntil { backend.requests.any { it.endsWith("payment/pay") } }
        // The order stored by the backend has an empty receiptCode, so the code typed before the
        // receipt change was not sent.
        assertEquals("", backend.data.getAsJsonObject("orders").getAsJsonObject("A100").get("receiptCode").asString)
    }

    @Test
    fun paysWithTheRememberedCard() {
        // Stored before the activity opens. The number field then shows the bin code and last four
        // digits with the middle masked.
        backend.data.add("rememberedCard", JsonParser.parseString("""{"binCode": "424242", "lastFour": "4242", "cardId": "77"}"""))
        val pay = openPayment().get()
        assertEquals("4242 42** **** 4242", pay.findViewById<TextView>(R.id.credit_card_number).text.toString())
        // Pay is pressed with no card typed. The backend receives checkOrderByRemember and the
        // order's status becomes "1".
        click(pay, R.id.check_pay_button)
        waitUntil { backend.requests.any { it.endsWith("checkOrderByRemember") } }
        assertEquals("1", backend.data.getAsJsonObject("orders").getAsJsonObject("A100").get("status").asString)
    }

    @Test
    fun paysByLinePay() {
        val line = PackageInfo().apply { packageName = "jp.naver.line.android" }
        // Registers the LINE package with the shadow package manager before the activity is
        // opened.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(line)
        TPDAPIHelper.primeForTests = "prime-line"
        val controller = openPayment()
        val pay = controller.get()
        click(pay, R.id.other_pay_card)
        click(pay, R.id.line_pay_radio)
        click(pay, R.id.check_pay_button)
        waitUntil { shadowOf(pay).peekNextStartedActivity() != null }
        // The payment page opens as a started activity whose data path is /linepay/payment.
        val page = shadowOf(pay).nextStartedActivity.data!!
        assertEquals("/linepay/payment", page.path)

        backend.markPaid("A100")
        // The return link uses the app's package name as its scheme. The next line checks that the
        // manifest resolves it to this activity.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("${pay.packageName}://linepay?status=0&order_number=A100"))
        assertEquals(NewMedPaymentActivity::class.java.name, pay.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        // newIntent delivers the link to the running activity instead of creating a new one.
        controller.newIntent(back)
        closeResultDialog(pay)
        assertEquals(true, paid)
    }

    @Test
    fun cancelledLinePayAsksNoOrderStatus() {
        val controller = openPayment()
        // Status 924 with no order number yields the failure text, makes no status request, and
        // leaves paid unset at null.
        controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("${controller.get().packageName}://linepay?status=924")))
        assertEquals(controller.get().getString(R.string.pay_failed_text), closeResultDialog(controller.get()))
        assertTrue(backend.requests.none { it.endsWith("checkOrderStatus") })
        assertEquals(null, paid)
    }
}
