/*
 * Reads the package name and version name of the app that the given Context belongs to, using the
 * package manager.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context

/**
 * 目前取得軟體資訊的util，有需求再自行增加
 * */
class AppInformation(context: Context) {

    private val mContext : Context = context
    //取得 App Id
    fun getApplicationId(): String = mContext.packageName
    //取得 App版本名
    fun getAppVersion(): String = mContext.packageManager.getPackageInfo(mContext.packageName, 0).versionName
}
