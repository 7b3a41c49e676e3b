package com.zenlevio.android_med_utils.fragments.webview

/**
 * Request code for the file chooser; private to this file, so it only has to be distinct among
 * requests this fragment starts.
 */
private const val FILE_CHOOSER_RESULT_CODE = 1
