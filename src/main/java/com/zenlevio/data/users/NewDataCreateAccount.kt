/*
 * Same response shape as DataCreateAccount, except that the nullable payload is LoginData instead
 * of CreateAccountData.
 */
package com.zenlevio.data.users

import com.zenlevio.data.interfaces.IBaseResponseData
import com.zenlevio.data.responses.LoginData

data class NewDataCreateAccount(
    val data: LoginData?,
    override val message: String,
    override val code: Int
) : IBaseResponseData
