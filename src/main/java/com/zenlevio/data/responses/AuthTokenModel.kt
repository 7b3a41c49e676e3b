package com.zenlevio.data.responses

/**
 * The tokens a passed SMS check of the forgotten-password flow hands back; the access token is
 * what setting the new password needs.
 */
data class AuthTokenModel(
    val accessToken: String,
    val refreshToken: String
)
