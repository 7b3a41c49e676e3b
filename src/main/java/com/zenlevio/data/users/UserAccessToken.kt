/*
 * Wraps a single access token string as its own typed value.
 */
package com.zenlevio.data.users

data class UserAccessToken(
    val accessToken: String
)
