/*
 * Pairs nullable profile and auth-type data with two flags that both default to false when
 * omitted.
 */
package com.zenlevio.data.users

import com.zenlevio.data.responses.AuthTypeData
import com.zenlevio.data.responses.ProfileData

data class NewUserInformation(
    val isLogin: Boolean = false,
    val isDr: Boolean = false,
    val profile: ProfileData?,
    val authType: AuthTypeData?
)
