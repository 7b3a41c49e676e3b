/*
 * A one-field request that builds with no arguments through its default.
 */
package com.zenlevio.data.requests

data class EmptyRequest(
    val none: String = ""
)
