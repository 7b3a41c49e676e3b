/*
 * Carries the outcome of a forgotten-password call: a success flag, an optional response, a code
 * and a message.
 */
package com.zenlevio.data.normal

import com.zenlevio.data.responses.ForgetPasswordResponse

data class ForgotEmailTransfer(
    val isSuccess: Boolean,
    val response: ForgetPasswordResponse?,
    val code: Int,
    val message: String
)
