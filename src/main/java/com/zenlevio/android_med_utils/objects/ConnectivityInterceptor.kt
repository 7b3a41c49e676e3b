/*
 * Blocks each OkHttp request while the network utility from appUtilsComponent reports no
 * connection; otherwise it passes a rebuilt copy of the request down the chain.
 */
package com.zenlevio.android_med_utils.objects

import com.zenlevio.android_med_utils.di.appUtilsComponent
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class ConnectivityInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        if (!appUtilsComponent.networkUtil()
                .isOnline()
        ) {
            Timber.e("ConnectivityInterceptor_intercept: No Internet Connection!!! ")
            // Throwing IOException makes the call fail the same way OkHttp reports other network
            // errors.
            throw IOException("No Internet Connection!!!!")
        }

        return chain.proceed(
            chain.request().newBuilder().build()
        )
    }
}
