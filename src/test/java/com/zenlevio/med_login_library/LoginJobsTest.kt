/*
 * Calls the login library's managers directly against the local Backend, checking both the
 * callback answer and the state left in AboutUser, the cookie store, app storage and the backend
 * data. Each test rebuilds the network and utils components and then calls
 * MedicalController.setInitialize, before any manager is fetched. The call helper launches each
 * suspend call on Dispatchers.Main and turns the main looper until the job ends, so a test reads
 * success or failure from the returned Answer; a call still running after 10 seconds fails the
 * test.
 */
package com.zenlevio.med_login_library

import android.provider.Settings
import android.os.Looper
import android.webkit.CookieManager
import com.zenlevio.android_med_utils.di.components.DaggerAppComponent
import com.zenlevio.android_med_utils.di.getAppUtilsComponent
import com.zenlevio.android_med_utils.di.modules.UtilsModule
import com.zenlevio.android_med_utils.di.setAppUtilsComponent
import com.zenlevio.android_med_utils.objects.AboutUser
import com.zenlevio.backend.Backend
import com.zenlevio.data.users.UserTotalInfo
import com.zenlevio.dto.di.components.DaggerNetworkComponent
import com.zenlevio.dto.di.modules.NetworkModule
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.med_login_library.interfaces.MedicalCallback
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class LoginJobsTest {
    private val backend = Backend()
    /**
     * The account the backend already holds; the login tests use it with password care-1234.
     */
    private val email = "mei.lin@example.com"

    /**
     * Records whichever callback fires; both stay null if neither does, which is why the tests
     * treat a null failure as success.
     */
    private class Answer<T> : MedicalCallback<T> {
        var value: T? = null
        var failure: Pair<String, Int>? = null
        override fun onSuccess(callback: T) { value = callback }
        override fun onFailed(message: String, code: Int) { failure = message to code }
    }

    @Before
    fun setUp() {
        // The app reads the device id at its start.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        backend.start()
        networkComponent = DaggerNetworkComponent.builder().networkModule(NetworkModule()).build()
        setAppUtilsComponent(DaggerAppComponent.builder().utilsModule(UtilsModule(RuntimeEnvironment.getApplication())).build())
        // Called after both components are set, since every manager below is fetched from
        // MedicalController.
        MedicalController.setInitialize()
    }

    @After
    fun tearDown() = backend.stop()

    // Runs the call on the main thread as a view model does, turning the main looper until it ends.
    private fun <T> call(block: suspend (MedicalCallback<T>) -> Unit): Answer<T> {
        val answer = Answer<T>()
        // Dispatchers.Main posts to the main looper, so the block only moves forward while the
        // loop below idles it.
        val job = CoroutineScope(Dispatchers.Main).launch { block(answer) }
        val deadline = System.currentTimeMillis() + 10_000
        // Idles every 5 ms so continuations posted back from network threads run, until the job
        // completes or 10000 ms pass.
        while (!job.isCompleted && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        // A job still running at the deadline fails here instead of returning an Answer with
        // nothing set.
        assertTrue("the call did not end", job.isCompleted)
        return answer
    }

    /**
     * The callback type is fixed as UserTotalInfo so tests read value fields without casting.
     */
    private fun login(email: String, password: String) =
        call<UserTotalInfo> { MedicalController.getLoginBaseManager().emailLogin(email, password, it) }

    @Test
    fun emailLoginStoresTheUserAndTheWebCookie() {
        val info = login(email, "care-1234").value!!
        assertEquals("林小美", info.userName)
        assertTrue(AboutUser.userInformation.isLogin)
        assertEquals(1001, AboutUser.userInformation.profile!!.customer_id)
        assertEquals(info.accessToken, AboutUser.getUserAccessToken()!!.accessToken)
        // The access token is also set as a session cookie for the portal domain.
        assertEquals("medSession=${info.accessToken}", CookieManager.getInstance().getCookie(".clinic-portal.example"))
        // A non-empty stored refresh token shows the login saved it; logging out empties it again.
        assertNotEquals("", getAppUtilsComponent().storage().dataLoad("Refresh_token_qwedcxzas"))
    }

    @Test
    fun aWrongPasswordComesBackAsTheMappedError() {
        // The failure carries the library's mapped message and code 500, not the server's raw
        // reply.
        assertEquals("登入失敗, 請檢查您的帳號或密碼" to 500, login(email, "nope").failure)
    }

    @Test
    fun aNewAccountCanLogIn() {
        val created = call<UserTotalInfo> {
            MedicalController.getLoginBaseManager().emailRegister("new.user@example.com", "pw-5678", "0911222333", it)
        }
        // The new account gets customer id 1003; registering the same email again fails with code
        // 500.
        assertEquals("1003", created.value!!.userNewInfo.profile!!.customer_id.toString())
        val again = call<UserTotalInfo> {
            MedicalController.getLoginBaseManager().emailRegister("new.user@example.com", "pw-5678", "0911222333", it)
        }
        assertEquals(500, again.failure!!.second)
        assertEquals("0911222333", login("new.user@example.com", "pw-5678").value!!.userNewInfo.profile!!.cellphone)
    }

    @Test
    fun aForgottenPasswordIsResetThroughTheSmsCode() {
        assertEquals(null, call<String> { MedicalController.getAuthBaseManager().forgetPassword(email, it) }.failure)
        // The code is read from the backend's record, as a user would read it from the SMS.
        val code = backend.data.getAsJsonObject("smsCodes").get(email).asString
        val validate = MedicalController.getAuthValidateManager()
        // A wrong code fails with 400; the right one returns tokens, and setPassword takes their
        // access token.
        assertEquals(400, call { validate.checkSMSForgetPassword(email, "000000", it) }.failure!!.second)
        val tokens = call { validate.checkSMSForgetPassword(email, code, it) }.value!!
        assertEquals(null, call<String> { MedicalController.getAuthBaseManager().setPassword(tokens.accessToken, "new-pass", it) }.failure)
        // After the reset the old password fails with 500 and the new one signs in.
        assertEquals(500, login(email, "care-1234").failure!!.second)
        assertEquals("林小美", login(email, "new-pass").value!!.userName)
    }

    @Test
    fun aStoredTokenIsRefreshedAndTheUserLogsOut() {
        val first = login(email, "care-1234").value!!
        // startToRefreshInfo works from the refresh token the login stored, and returns a
        // different access token.
        val refreshed = call<UserTotalInfo> { MedicalController.getLoginBaseManager().startToRefreshInfo(it) }.value!!
        assertNotEquals(first.accessToken, refreshed.accessToken)
        assertTrue(call<Boolean> { MedicalController.getLoginBaseManager().logOut(refreshed.accessToken, it) }.value!!)
        assertFalse(AboutUser.userInformation.isLogin)
        assertEquals("", getAppUtilsComponent().storage().dataLoad("Refresh_token_qwedcxzas"))
        // The backend no longer holds the refreshed token after logOut.
        assertEquals(null, backend.data.getAsJsonObject("tokens").get(refreshed.accessToken))
    }

    @Test
    fun aYahooSignInMakesTheAccountOnFirstUse() {
        val info = call<UserTotalInfo> { MedicalController.getLoginBaseManager().getYahooLogin("yahoo-code-1", it) }.value!!
        assertEquals("chen.wei@yahoo.example", info.userNewInfo.profile!!.email)
        // The first sign-in with a known code fetches a token and then the user info, and makes
        // the account; an unknown code fails with -1.
        assertTrue(backend.requests.containsAll(listOf("/oauth2/get_token", "/openid/v1/userinfo")))
        assertEquals(-1, call<UserTotalInfo> { MedicalController.getLoginBaseManager().getYahooLogin("unknown", it) }.failure!!.second)
    }
}
