/*
 * Opens an app that handles mailto links to write an email to the given address, with an empty
 * subject and body. FLAG_ACTIVITY_NEW_TASK allows the held Context to be a non-Activity one.
 */
package com.zenlevio.android_med_utils.objects

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

class ActivityIntentBuilder(private val mContext : Context) {

    fun startOpenEmail(mailTo: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("mailto:${mailTo}"))
        intent.putExtra(Intent.EXTRA_SUBJECT, "")
        intent.putExtra(Intent.EXTRA_TEXT, "")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        ContextCompat.startActivity(mContext, intent, bundleOf())
    }
}
