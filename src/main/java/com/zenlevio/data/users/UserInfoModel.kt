/*
 * Collects a user's email, password, LoginType, name parts, birthday, cellphone and medical access
 * token in read-only properties.
 */
package com.zenlevio.data.users

import com.zenlevio.data.LoginType

data class UserInfoModel(
    val email: String,
    val password: String,
    val loginType: LoginType,
    val name: String,
    val lastName: String,
    val firstName: String,
    val birthday: String,
    val cellphone: String,
    val medicalAccessToken: String
)
