/*
 * Shared setup for payment tests: each test gets a started Backend seeded with order A100 and
 * freshly built network and utils components, and teardown clears the injected prime and stops the
 * server. openPayment hosts a PaymentManagerWithFragment in a headless fragment, captures the
 * intent its payment call starts and builds NewMedPaymentActivity from it. closeResultDialog later
 * hands that activity's result back to the host so the callback can set paid; it reads host and
 * request, which only openPayment writes, so it must run after it. waitUntil and idle turn the
 * main looper while other threads do network work.
 */
package com.zenlevio.android_med_payment

import android.provider.Settings
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.platform.app.InstrumentationRegistry
import com.google.gson.JsonParser
import com.zenlevio.android_med_payment.fragments.PopUpDialogFragment
import com.zenlevio.android_med_payment.manager.PaymentManagerWithFragment
import com.zenlevio.android_med_utils.di.components.DaggerAppComponent
import com.zenlevio.android_med_utils.di.modules.UtilsModule
import com.zenlevio.android_med_utils.di.setAppUtilsComponent
import com.zenlevio.backend.Backend
import com.zenlevio.dto.di.components.DaggerNetworkComponent
import com.zenlevio.dto.di.modules.NetworkModule
import com.zenlevio.dto.di.networkComponent
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import tech.velreto.tpdirect.api.TPDAPIHelper

/** Starts the backend stand-in with order A100 and opens payments as the app does. */
abstract class PaymentTestBase {
    /**
     * Owned by each test instance; started in startBackend and stopped in stopBackend.
     */
    val backend = Backend()
    /** What PaymentManagerWithFragment handed back: true paid, false not paid, null nothing. */
    var paid: Boolean? = null
    /**
     * host and request are lateinit and set only by openPayment, so closeResultDialog throws
     * UninitializedPropertyAccessException if called first.
     */
    private lateinit var host: FragmentActivity
    private lateinit var request: Intent

    /**
     * A bare fragment whose only job is to own a PaymentManagerWithFragment, which needs a
     * fragment to start activities and take their results.
     */
    class HostFragment : Fragment() {
        val payments = PaymentManagerWithFragment(this)
    }

    @Before
    fun startBackend() {
        // The app reads the device id at its start (the test classes load it lazily).
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        // As on a phone: a touch screen, where no field takes the focus by itself.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        backend.start()
        // Orders is taken as a JSON object keyed by order id, so this adds or replaces the A100
        // entry with total 1200 and status "0".
        backend.data.getAsJsonObject("orders").add("A100", JsonParser.parseString(
            """{"totalPrice": "1200", "status": "0", "action": {"actionType": "page", "actionTarget": "orderRecord"}}"""))
        // Both components are rebuilt in every test after the order is seeded, so no graph built
        // by an earlier test is reused.
        networkComponent = DaggerNetworkComponent.builder().networkModule(NetworkModule()).build()
        setAppUtilsComponent(DaggerAppComponent.builder().utilsModule(UtilsModule(RuntimeEnvironment.getApplication())).build())
    }

    @After
    fun stopBackend() {
        // Reset first so a prime injected by one test never leaks into the next, even if stopping
        // the backend fails.
        TPDAPIHelper.primeForTests = null
        backend.stop()
    }

    /** Opens the payment of order A100 the way PaymentManagerWithFragment.goToNewPayActivity does. */
    fun openPayment(): ActivityController<NewMedPaymentActivity> {
        // A plain FragmentActivity, fully set up, is enough to host the fragment that starts the
        // payment.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = HostFragment()
        // commitNow attaches the fragment synchronously, so goToNewPayActivity runs with an
        // attached fragment.
        host.supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        // The callback records the outcome in paid when a result reaches the host.
        fragment.payments.goToNewPayActivity(1, "A100", "1200") { paid = it }
        // The launch is popped from the for-result list; its intent is used both to build the
        // activity and to match the result later.
        request = shadowOf(host).nextStartedActivityForResult.intent
        // Robolectric also records the launch in the plain started-activity list, so it is popped
        // there too and does not linger for later checks.
        shadowOf(host).nextStartedActivity
        // Robolectric does not start launched activities, so the payment activity is built by hand
        // from the captured intent.
        val pay = Robolectric.buildActivity(NewMedPaymentActivity::class.java, request).setup()
        // Returns only after the activity has asked the backend for card info, then idles another
        // 300 ms so work following that reply settles before the test types.
        waitUntil { "getTappayCardInfo" in backend.requests.joinToString() }
        idle(300)
        return pay
    }

    fun type(activity: FragmentActivity, id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

    fun click(activity: FragmentActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /** Waits for the result dialog, presses its button, hands the result back and returns the dialog's title. */
    fun closeResultDialog(pay: FragmentActivity): String {
        // The dialog is added after asynchronous work, so the wait lasts until a
        // PopUpDialogFragment exists and has a view.
        waitUntil { pay.supportFragmentManager.fragments.any { it is PopUpDialogFragment && it.view != null } }
        // single() fails the test if there is more than one such dialog.
        val dialog = pay.supportFragmentManager.fragments.filterIsInstance<PopUpDialogFragment>().single().requireView()
        dialog.findViewById<View>(R.id.check_btn).performClick()
        // Delivers the activity's result code and data to the host against the original request,
        // which is what makes the manager's callback run.
        shadowOf(host).receiveResult(request, shadowOf(pay).resultCode, shadowOf(pay).resultIntent)
        idle(0)
        return dialog.findViewById<TextView>(R.id.title).text.toString()
    }

    /**
     * Checks the condition, then idles 20 ms per round; once timeoutMs has passed it throws
     * IllegalStateException listing the backend's requests, so with the default it gives up after
     * 15000 ms.
     */
    fun waitUntil(timeoutMs: Long = 15000, check: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!check()) {
            check(System.currentTimeMillis() < end) { "timed out; requests ${backend.requests}" }
            idle(20)
        }
    }

    /**
     * Runs queued main-looper tasks, sleeps so other threads can post their results, then runs
     * what they posted; idle(0) still flushes the looper twice.
     */
    fun idle(ms: Long) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(ms)
        shadowOf(Looper.getMainLooper()).idle()
    }
}
