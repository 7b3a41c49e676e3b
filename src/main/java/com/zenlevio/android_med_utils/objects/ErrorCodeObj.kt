/*
 * Combines the three error enums into one code string and logs it; nothing is returned.
 */
package com.zenlevio.android_med_utils.objects

import timber.log.Timber

object ErrorCodeObj {
    fun getErrorMessage(apiError: ErrorAPICode, stateCode: ErrorStateCode, statusCode: ErrorStatusCode) {

        // For example, GetProfile, Json and Null give "-0010201"; the branches below replace this
        // for timeouts and network I/O errors.
        var error = "-${apiError.code}${stateCode.code}${statusCode.code}"

        if(stateCode.code == "04" || stateCode.code =="05"){
            if(statusCode.code == "04"){
                error = "連線逾時"
            }
        }else if(stateCode.code == "01" && statusCode.code == "08"){
            error = "${apiError.code}網路連線錯誤"
        }

        Timber.d("ErrorCodeObj_getErrorMessage: $error")

    }
}
