package com.zenlevio.data.interfaces

/**
 * Implementers expose a numeric code and a message, both non-null.
 */
interface IBaseResponseData {
    fun getCode(): Int

    fun getMessage(): String
}
