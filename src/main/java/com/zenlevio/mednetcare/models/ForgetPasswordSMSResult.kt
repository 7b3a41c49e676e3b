/*
 * Pairs a success flag with the access token that one call returns.
 */
package com.zenlevio.mednetcare.models

data class ForgetPasswordSMSResult(
    val isSuccess: Boolean,
    val accessToken: String
)
