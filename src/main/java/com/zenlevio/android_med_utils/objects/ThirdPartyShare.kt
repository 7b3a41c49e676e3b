/*
 * Builds a share address for Facebook or LINE with the link or text URL-encoded into it, then
 * opens that address with an ACTION_VIEW intent from the given activity. A null argument is
 * encoded as an empty string.
 */
package com.zenlevio.android_med_utils.objects

import android.app.Activity
import android.content.Intent
import android.net.Uri

import timber.log.Timber

/**
 * Shares a link or text from a web page to Facebook or LINE through their web share addresses,
 * which the installed app or the browser opens.
 */
class ThirdPartyShare {

    fun facebookShare(url: String?, activity: Activity) {
        Timber.d("ThirdPartyShare_facebookShare: share $url")
        // Uri.encode escapes reserved characters, so a link such as a?b=c stays inside the single
        // u parameter and adds no query fields of its own.
        open(activity, "https://www.facebook.com/sharer/sharer.php?u=${Uri.encode(url.orEmpty())}")
    }

    fun lineShare(activity: Activity, text: String?) {
        Timber.d("ThirdPartyShare_lineShare: share $text")
        // The encoded text is the whole query string after the question mark.
        open(activity, "https://line.me/R/msg/text/?${Uri.encode(text.orEmpty())}")
    }

    /**
     * The shares above start no activity for a result, so a result that comes back here is only
     * logged.
     */
    fun onActivityResultForShare(requestCode: Int, resultCode: Int, data: Intent?) {
        Timber.d("ThirdPartyShare_onActivityResultForShare: request $requestCode, result $resultCode, data $data")
    }

    private fun open(activity: Activity, address: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }
}
