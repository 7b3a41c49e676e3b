/*
 * Wraps the real network service in safeApiCall and checks how each outcome comes back: a success,
 * a 400 reply, a dropped connection and a timeout. setUp starts a local Backend and builds a new
 * network component before every test, and tearDown stops the backend.
 */
package com.zenlevio.dto

import android.provider.Settings
import com.zenlevio.android_med_utils.objects.ErrorStateCode
import com.zenlevio.android_med_utils.objects.ErrorStatusCode
import com.zenlevio.backend.Backend
import com.zenlevio.data.requests.MedCareVersionCheckRequest
import com.zenlevio.dto.di.components.DaggerNetworkComponent
import com.zenlevio.dto.di.getNetworkComponent
import com.zenlevio.dto.di.modules.NetworkModule
import com.zenlevio.dto.di.networkComponent
import com.zenlevio.dto.models.safeApiCall
import com.zenlevio.dto.objects.ErrorCodes
import com.zenlevio.dto.objects.ResultWrapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import java.net.SocketTimeoutException

@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyLoad.ON)
class NetworkCallTest {
    private val backend = Backend()

    @Before
    fun setUp() {
        // The app reads the device id at its start.
        Settings.Secure.putString(null, Settings.Secure.ANDROID_ID, "robolectric")
        backend.start()
        // Each test gets a newly built component, assigned to the shared networkComponent.
        networkComponent = DaggerNetworkComponent.builder().networkModule(NetworkModule()).build()
    }

    @After
    fun tearDown() = backend.stop()

    /**
     * runBlocking lets the suspend call finish before any assertion. A null device is how the
     * tests get a refusal.
     */
    private fun versionCheck(device: String?) = runBlocking {
        safeApiCall {
            getNetworkComponent().medNetCareService().versionCheck(MedCareVersionCheckRequest(device, "0.9"))
        }
    }

    @Test
    fun aCallReachesTheBackendAndComesBackAsSuccess() {
        val result = versionCheck("2") as ResultWrapper.Success
        assertEquals(ErrorCodes.SuccessCode.code, result.code)
        assertEquals("1", result.value.needUpdate)
    }

    @Test
    fun aServerErrorComesBackAsGenericErrorWithItsCode() {
        // With a null device the backend answers 400, and the body arrives unparsed in error.
        val result = versionCheck(null) as ResultWrapper.GenericError
        assertEquals(400, result.code)
        assertEquals(ErrorStatusCode.Status400, result.errorStatus)
        assertEquals("{\"message\":\"device is required\"}", result.error)
    }

    @Test
    fun aDroppedConnectionComesBackAsTheNetworkError() {
        // With the backend offline, the call fails with an I/O error, reported as the network
        // state and IOExceptionError.
        backend.offline = true
        val result = versionCheck("2") as ResultWrapper.GenericError
        assertEquals(ErrorStateCode.NetWork, result.errorState)
        assertEquals(ErrorStatusCode.IOExceptionError, result.errorStatus)
    }

    @Test
    fun aTimedOutCallComesBackAsTheTimeoutError() {
        // No request is made: the thrown SocketTimeoutException alone is mapped to the
        // SocketTimeOut code and TimeOut status.
        val result = runBlocking { safeApiCall<Unit> { throw SocketTimeoutException("Read timed out") } } as ResultWrapper.GenericError
        assertEquals(ErrorCodes.SocketTimeOut.code, result.code)
        assertEquals(ErrorStatusCode.TimeOut, result.errorStatus)
    }
}
