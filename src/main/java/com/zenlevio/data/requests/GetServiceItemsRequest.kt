/*
 * The only field, none, is defaulted, so callers construct it without arguments.
 */
package com.zenlevio.data.requests

data class GetServiceItemsRequest(
    val none: String = ""
)
