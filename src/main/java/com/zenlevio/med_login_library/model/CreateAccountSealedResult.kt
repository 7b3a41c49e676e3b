/*
 * Models an account-creation outcome: success carries optional user info, failure carries a
 * message and code.
 */
package com.zenlevio.med_login_library.model

import com.zenlevio.data.users.UserTotalInfo

sealed class CreateAccountSealedResult {
    data class Success(val userTotalInfo: UserTotalInfo?): CreateAccountSealedResult()
    data class Failed(val message: String, val code: Int): CreateAccountSealedResult()
}
