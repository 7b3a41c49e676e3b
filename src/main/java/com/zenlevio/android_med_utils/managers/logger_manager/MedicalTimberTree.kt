/*
 * Builds a RemoteLog record for every Timber call from the message, a timestamp, the device
 * details and WebView info, then passes INFO, WARN and ERROR records to the subclass's sendLog.
 * Subclasses decide how records are delivered; this class only builds and filters them. Output to
 * logcat through DebugTree happens only when debugLog is set.
 */
package com.zenlevio.android_med_utils.managers.logger_manager

import android.util.Log

import com.zenlevio.android_med_utils.di.appUtilsComponent
import com.zenlevio.android_med_utils.utils.UniqueIdUtil
import com.zenlevio.android_med_utils.utils.debugLog
import com.zenlevio.data.normal.DeviceDetail
import com.zenlevio.data.normal.RemoteLog

import java.util.Calendar
import java.util.TimeZone

import timber.log.Timber

abstract class MedicalTimberTree(private val deviceDetails: DeviceDetail) :
    MedicalBaseTree() {


    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {

        // The formatter is shared through the base class, so setting its zone and formatting
        // happen under one lock; otherwise a concurrent call could change the zone in between.
        // deviceTime is Taipei wall-clock time.
        val time: String = synchronized(timeFormat) {
            timeFormat.timeZone = TimeZone.getTimeZone("Asia/Taipei")
            timeFormat.format(Calendar.getInstance().time)
        }
        // This is the device's default zone, not Taipei, so deviceTime and deviceTimeZone can
        // describe different zones.
        val timezone: String = Calendar.getInstance().timeZone.id

        val priorityStr = priorityAsString(priority)
        val identifier: String = UniqueIdUtil.getUniqueId()
        // String templates turn a null tag or throwable into the text "null" rather than an empty
        // value.
        val errorTag = "$tag"
        val throwableMessage = "$t"
        val deviceId: String = deviceDetails.deviceId
        val appFrom: String = deviceDetails.appFrom
        val appName: String = deviceDetails.appName
        val appVersionName: String = deviceDetails.appVersionName
        val appVersionCode: String = "${deviceDetails.appVersionCode}"
        val osVersion: String = deviceDetails.osVersion
        val manufacturer: String = deviceDetails.manufacturer
        val brand: String = deviceDetails.brand
        val device: String = deviceDetails.device
        val model: String = deviceDetails.model
        val customerId: String = ""
        // Queried on every log call, including VERBOSE and DEBUG calls whose record is never sent.
        val webView: String = appUtilsComponent.webUtil().webViewInfo().toString()
        val requestUrl = ""

        val remoteLog = RemoteLog(
            priority = priorityStr,
            uniqueId = identifier,
            tag = errorTag,
            message = message,
            throwable = throwableMessage,
            deviceId = deviceId,
            appFrom = appFrom,
            appName = appName,
            appVersion = appVersionName,
            appVersionCode = appVersionCode,
            osVersion = osVersion,
            manufacturer = manufacturer,
            brand = brand,
            device = device,
            model = model,
            access_token = customerId,
            webViewVersion = webView,
            isLogin = requestUrl,
            isDoctor = "",
            deviceTime = time,
            deviceTimeZone = timezone
        )

        // Only these three levels are forwarded; VERBOSE, DEBUG and ASSERT records are built and
        // then dropped.
        when (priority) {
            Log.INFO, Log.WARN, Log.ERROR -> {
                // This DEBUG message passes through the planted trees again, this one included;
                // because DEBUG is not forwarded, it does not reach sendLog a second time.
                Timber.d("MedicalTimberTree_log: send error log")
                sendLog(remoteLog)
            }
        }

        if (debugLog) super.log(priority, tag, message, t)
    }


    /**
     * Called directly on whatever thread issued the log call, once per forwarded record.
     */
    abstract fun sendLog(message: RemoteLog)
}
