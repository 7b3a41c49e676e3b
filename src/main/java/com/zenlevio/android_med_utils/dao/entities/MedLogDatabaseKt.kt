@file:JvmName("MedLogDatabaseKt")

package com.zenlevio.android_med_utils.dao.entities

import com.zenlevio.android_med_utils.dao.room.MedLogRoom
import com.zenlevio.data.normal.RemoteLog

private const val DB_NAME = "mednet_log_database"

/**
 * The local row id is dropped. Every other field is copied across in constructor order.
 */
fun List<MedLogRoom>.asLogDomainModel(): List<RemoteLog> {
    return map {
        // id is used for local db not for server
        RemoteLog(it.priority,it.uniqueId,it.tag,it.message,it.throwable,it.deviceId,it.appFrom,it.appName,it.appVersion,
            it.appVersionCode,it.osVersion,it.manufacturer,it.brand,it.device,it.model,it.access_token,it.webViewVersion,it.isLogin,it.isDoctor,it.deviceTime,it.deviceTimeZone)
    }
}

/**
 * Each row's id is 0, so the database gives it the next free id and earlier unsent rows are kept.
 */
@JvmName("asLogDatabaseModel")
fun List<RemoteLog>.asLogDatabaseModel(): List<MedLogRoom> {
    return map {
        // The argument order must match the MedLogRoom constructor. Swapping two String fields
        // would still compile.
        MedLogRoom(0,it.priority,it.uniqueId,it.tag,it.message,it.throwable,it.deviceId,it.appFrom,it.appName,it.appVersion,
            it.appVersionCode,it.osVersion,it.manufacturer,it.brand,it.device,it.model,it.access_token,it.webViewVersion,it.isLogin,it.isDoctor,it.deviceTime,it.deviceTimeZone)
    }
}
