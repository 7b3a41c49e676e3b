/*
 * The single property has no annotation, so Gson keys it by its name; its default allows a
 * no-argument constructor.
 */
package com.zenlevio.data.requests

data class CareRecordListRequest(
    val none: String = ""
)
