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
 * Each call numbers its rows from zero. For example, three logs get ids 0, 1 and 2, and the next
 * call starts at 0 again.
 */
@JvmName("asLogDatabaseModel")
fun List<RemoteLog>.asLogDatabaseModel(): List<MedLogRoom> {
    var counter: Long = 0
    return map {
        // The argument order must match the MedLogRoom constructor. Swapping two String fields
        // would still compile.
        MedLogRoom(counter++,it.priority,it.uniqueId,it.tag,it.message,it.throwable,it.deviceId,it.appFrom,it.appName,it.appVersion,
            it.appVersionCode,it.osVersion,it.manufacturer,it.brand,it.device,it.model,it.access_token,it.webViewVersion,it.isLogin,it.isDoctor,it.deviceTime,it.deviceTimeZone)
    }
}
