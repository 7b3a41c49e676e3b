/*
 * Copies text to the system clipboard as a labeled plain-text clip, replacing the current primary
 * clip. It then shows a fixed "copy success" toast through the app utils component.
 */
package com.zenlevio.android_med_utils.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.zenlevio.android_med_utils.di.getAppUtilsComponent

object ClipBoardUtil{
    fun startToClip(context: Context,label: String,copyText: String,){
        val clipManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip: ClipData = ClipData.newPlainText(label, copyText)
        clipManager.setPrimaryClip(clip)
        getAppUtilsComponent()
            .toast()
            .showToast("copy success")
    }
}
