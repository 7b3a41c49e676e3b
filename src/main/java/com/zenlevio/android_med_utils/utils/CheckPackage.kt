/*
 * Reports whether a package is known to the package manager by trying to read its info.
 */
package com.zenlevio.android_med_utils.utils

import android.content.Context
import android.content.pm.PackageManager
import timber.log.Timber

object CheckPackage{

    /**
     * use this check whether or nottarget package exits
     */
    fun isPackageInstalled(c: Context, targetPackage: String): Boolean {
        // Success means installed. Only NameNotFoundException is caught and turned into false; any
        // other exception propagates to the caller.
        try {
            c.packageManager.getPackageInfo(targetPackage, PackageManager.GET_META_DATA).run {
                Timber.d("CheckPackage_isPackageInstalled: get info is $this")
            }
        } catch (e: PackageManager.NameNotFoundException) {
            return false;
        }
        return true
    }
}
