/*
 * Two-digit category codes that ErrorCodeObj places between the API and status codes.
 */
package com.zenlevio.android_med_utils.objects

enum class ErrorStateCode(val code: String) {
    System("00"),
    NetWork("01"),
    Json("02"),
    Internal("03"),
    Http("04"),
    Socket("05"),
    Unknown("99")
}
