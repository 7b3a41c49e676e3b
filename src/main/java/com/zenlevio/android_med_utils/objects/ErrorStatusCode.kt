/*
 * Two-digit status codes appended last by ErrorCodeObj; TimeOut and IOExceptionError select its
 * special messages.
 */
package com.zenlevio.android_med_utils.objects

enum class ErrorStatusCode(val code: String) {
    None("00"),
    Null("01"),
    Error("02"),
    ExceptionError("03"),
    TimeOut("04"),
    Status400("05"),
    Status500("06"),
    Status700("07"),
    IOExceptionError("08"),
    Unknown("99")
}
