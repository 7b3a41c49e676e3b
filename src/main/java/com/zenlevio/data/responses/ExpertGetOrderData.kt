/*
 * Holds a single unannotated property whose default lets it be built with no arguments.
 */
package com.zenlevio.data.responses

data class ExpertGetOrderData(
    val nothing: String = ""
)
