package com.zenlevio.android_med_utils.dao.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * id is the only non-text column, and with autoGenerate an inserted id of 0 lets SQLite assign the
 * key: with rows 1 to 3 present and none removed before, the next insert gets 4. Every other
 * column is a non-null String, isLogin and isDoctor included, so each row needs text for all of
 * them.
 */
@Entity(tableName = "log")
data class MedLogRoom (
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    @ColumnInfo(name = "priority")
    val priority:String,
    @ColumnInfo(name = "uniqueId")
    val uniqueId: String,
    @ColumnInfo(name = "tag")
    val tag: String,
    @ColumnInfo(name = "message")
    val message: String,
    @ColumnInfo(name = "throwable")
    val throwable: String,
    @ColumnInfo(name = "deviceId")
    val deviceId: String,
    @ColumnInfo(name = "appFrom")
    val appFrom: String,
    @ColumnInfo(name = "appName")
    val appName: String,
    @ColumnInfo(name = "appVersion")
    val appVersion: String,
    @ColumnInfo(name = "appVersionCode")
    val appVersionCode: String,
    @ColumnInfo(name = "osVersion")
    val osVersion: String,
    @ColumnInfo(name = "manufacturer")
    val manufacturer: String,
    @ColumnInfo(name = "brand")
    val brand: String,
    @ColumnInfo(name = "device")
    val device: String,
    @ColumnInfo(name = "model")
    val model: String,
    @ColumnInfo(name = "access_token")
    val access_token: String,
    @ColumnInfo(name = "webViewVersion")
    val webViewVersion: String,
    @ColumnInfo(name = "isLogin")
    val isLogin: String,
    @ColumnInfo(name = "isDoctor")
    val isDoctor: String,
    @ColumnInfo(name = "deviceTime")
    val deviceTime: String,
    @ColumnInfo(name = "deviceTimeZone")
    val deviceTimeZone: String
)
