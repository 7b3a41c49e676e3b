package com.zenlevio.android_med_utils.fragments.webview

/**
 * Private to this file, so it is not shared with the same-named code in BaseWebViewFragment.
 */
private const val FILE_CHOOSER_RESULT_CODE = 1
