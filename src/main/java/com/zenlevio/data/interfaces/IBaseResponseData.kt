/*
 * Declares the numeric code and message that response data types expose.
 */
package com.zenlevio.data.interfaces

interface IBaseResponseData {
    val code: Int

    val message: String
}
