/*
 * Bundles an access token with the profile fields to update, all as non-null Strings, birthday
 * included.
 */
package com.zenlevio.data.users

data class UpdateUserModel(
    val accessToken: String,
    val phoneNumber: String,
    val name: String,
    val lastName: String,
    val firstName: String,
    val gender: String,
    val birthday: String,
    val selfIntroduction: String
)
