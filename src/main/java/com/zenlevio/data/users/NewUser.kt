/*
 * Groups a new user's email, name parts, access token and LoginType in read-only properties.
 */
package com.zenlevio.data.users

import com.zenlevio.data.LoginType

data class NewUser(
    val email: String,
    val name: String,
    val lastName: String,
    val firstName: String,
    val accessToken: String,
    val loginType: LoginType
)
