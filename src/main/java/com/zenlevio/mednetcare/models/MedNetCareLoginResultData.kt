package com.zenlevio.mednetcare.models

import com.zenlevio.data.users.UserTotalInfo

/**
 * A login or register result: userTotalInfo is null when it failed.
 */
data class MedNetCareLoginResultData(
    val isSuccess: Boolean,
    val userTotalInfo: UserTotalInfo?
)
