/*
 * Request with no real data; its one field has a default value, so it can be built with no
 * arguments.
 */
package com.zenlevio.data.requests

data class GetHospitalDataRequest(
    val none: String = ""
)
