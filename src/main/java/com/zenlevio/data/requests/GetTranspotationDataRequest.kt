/*
 * Holds just a defaulted none field, so it builds without arguments.
 */
package com.zenlevio.data.requests

data class GetTranspotationDataRequest(
    val none: String = ""
)
