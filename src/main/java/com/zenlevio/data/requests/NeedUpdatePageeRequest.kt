/*
 * Request body that by default sends only a none key holding an empty string.
 */
package com.zenlevio.data.requests

data class NeedUpdatePageeRequest(
    val none: String= ""
)
