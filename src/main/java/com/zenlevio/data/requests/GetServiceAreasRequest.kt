/*
 * Its sole none field has a default, so it needs no arguments.
 */
package com.zenlevio.data.requests

data class GetServiceAreasRequest(
    val none: String = ""
)
