/*
 * Pairs a text message with an integer code.
 */
package com.zenlevio.data.normal

data class ReturnData(
    val Message : String,
    val code : Int
)
