/*
 * Represents each login outcome as one of three sealed subtypes, so an exhaustive when must handle
 * success, third-party account creation and failure.
 */
package com.zenlevio.med_login_library.objects

import com.zenlevio.data.users.UserInfoModel
import com.zenlevio.data.users.UserTotalInfo

sealed class LoginSealedResult {
	data class Success(
        val totalInfo: UserTotalInfo?
	) : LoginSealedResult()

	data class ThirdPartyCreateAccount(val userInfoModel: UserInfoModel) : LoginSealedResult()

	data class Failed(val message: String, val code: Int) : LoginSealedResult()
}
