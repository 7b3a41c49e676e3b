/*
 * Its single defaulted property lets this request be built with no arguments.
 */
package com.zenlevio.data.requests

data class GetDonateItemsRequest(
    val none: String = ""
)
