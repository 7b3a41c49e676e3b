/*
 * Groups a user's display name, avatar, profile details and access token together.
 */
package com.zenlevio.data.users

data class UserTotalInfo(
    val userName: String,
    val userAvatar: String,
    val userNewInfo: NewUserInformation,
    val accessToken: String,
)
