/*
 * Body with one unannotated field, none, which defaults to empty and is serialised under its
 * property name.
 */
package com.zenlevio.data.requests

data class NewGetServiceTypeDataRequest(
    val none: String = ""
)
