/*
 * Request body that needs no arguments, since its single none field is defaulted.
 */
package com.zenlevio.data.requests

data class GetCaregiverListRequest(
    val none: String = "",
)
