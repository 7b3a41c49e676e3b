/*
 * Measures download throughput by timing one HTTP GET of a fixed test URL and turning the body's
 * byte count into kB/s and MB/s. The client and request are built once per instance and reused on
 * every call. The latest response is kept in a field and closed after its body has been read.
 */
package com.zenlevio.android_med_utils.objects

import com.zenlevio.android_med_utils.utils.launchWithContextIO
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okio.utf8Size
import timber.log.Timber

private const val testFileUrl = "https://video-dev.clinic.example/networkTest"

class SpeedTest {

    private val client = OkHttpClient.Builder().build()
    private val request = Request.Builder().url(testFileUrl).build()
    private var response: Response? = null

    /**
     * The timer stops after the body is read. Example: a 1048576-byte body
     * with 2000 ms gives time 2.0, speedKb "512.0", speedMb "0.5".
     */
    suspend fun downloadSpeed(): SpeedTestData? {
        return launchWithContextIO {
            val beforeTime = System.currentTimeMillis()
            response = client.newCall(request).execute()
            // string() reads the whole body, so the timer covers the full download; a missing body
            // counts as 1 byte.
            val size = response?.body?.string()?.utf8Size() ?: 1L
            val diffTime = System.currentTimeMillis() - beforeTime
            Timber.d("Got await time is $diffTime ms")
            Timber.d("SpeedTest_downloadSpeed: get content length is $size")
            // Seconds wrap at 60, so 61500 ms gives 1.5; a 0 ms result makes the divisions below
            // infinite.
            val time = diffTime / 1000.0 % 60
            val speedKb = "%.1f".format((size / 1024.0) / time)
            val speedMb = "%.1f".format((size / 1024.0) / time / 1024)
            response?.close()
            Timber.d("Spent time is $time s")
            Timber.d("Speed is $speedKb kb/s")
            Timber.d("Speed is $speedMb mb/s")

            SpeedTestData(time.toString(), speedMb, speedKb)
        }
    }

}
