/*
 * Carries a UserTotalInfo that may be null, together with an integer error code.
 */
package com.zenlevio.data.normal

import com.zenlevio.data.users.UserTotalInfo

data class UserInfoMessage(
    val data: UserTotalInfo?,
    val errorCode: Int,
)
