/*
 * Checks runtime permissions and, after a refusal, shows a confirm dialog that can open this app's
 * system settings page. Both checks compare against PERMISSION_GRANTED, and only the
 * single-permission check logs its result.
 */
package com.zenlevio.android_med_utils.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.zenlevio.android_med_utils.di.getActivityUtilComponent
import timber.log.Timber

object SystemUtil {
    /**
     * all returns true for an empty array, so asking about no permissions counts as granted.
     */
    fun hasPermissions(context: Context, permissions: Array<String>): Boolean = permissions.all {
        ActivityCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Unlike hasPermissions, this uses checkCallingOrSelfPermission, which also passes when an IPC
     * caller holds the permission.
     */
    fun hasPermission(context: Context, permission: String): Boolean = context.checkCallingOrSelfPermission(permission).let {
        it == PackageManager.PERMISSION_GRANTED
    }.also {
        Timber.d("SystemUtil_hasPermission: got res permission is $it")
    }

    fun userDenyAfterRequest(activity: Activity, packageName: String) {
        // Confirming opens the app-details settings screen for packageName; cancelling only writes
        // a debug log.
        getActivityUtilComponent().dialog().showCheckDialog(
            "取得權限失敗",
            "您需要進入設定後，選擇權限並開啟相對應的權限。",
            "進入",
            "取消",
            { activity.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))) },
            { Timber.d("SystemUtil_userDenyAfterRequest: 取消設定權限") }
        )
    }
}
