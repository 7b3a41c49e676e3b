/*
 * Starts other apps from any context. An installed package opens through its launch intent, a
 * missing package opens its store listing, and a link opens in the app that handles the URL. Every
 * intent gets FLAG_ACTIVITY_NEW_TASK, which starting an activity from a non-activity context
 * requires.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.zenlevio.android_med_utils.utils.CheckPackage

import timber.log.Timber

/**
 * Opens another app, or its store page when it is not installed, or a link in the app that
 * handles it.
 */
class OpenAnotherApp(private val context: Context) {

    fun openApp(packageName: String) {
        val intent = if (CheckPackage.isPackageInstalled(context, packageName)) {
            // An installed package with no launcher activity gives null here, and the elvis return
            // below then starts nothing.
            context.packageManager.getLaunchIntentForPackage(packageName)
        } else {
            Timber.d("OpenAnotherApp_openApp: $packageName is not installed, open the store")
            Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
        } ?: return
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openAppWithUrl(url: String) {
        Timber.d("OpenAnotherApp_openAppWithUrl: $url")
        context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
