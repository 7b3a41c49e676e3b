package com.zenlevio.android_med_payment

/**
 * Request code for the Google Pay load result, kept distinct from the permission code.
 */
private const val LOAD_GOOGLE_PAY_REQUEST_CODE = 102//google
private const val PHONE_STATE_CODE = 101//取得權限
