/*
 * Holds a create-account response: a nullable CreateAccountData payload plus the message and code
 * fields that IBaseResponseData declares.
 */
package com.zenlevio.data.users

import com.zenlevio.data.interfaces.IBaseResponseData
import com.zenlevio.data.responses.CreateAccountData

data class DataCreateAccount(
    val data: CreateAccountData?,
    override val message: String,
    override val code: Int
) : IBaseResponseData
