/*
 * The field has no annotation, so Gson uses the property name "none" as its key, and the field has
 * a default value.
 */
package com.zenlevio.data.requests

data class GetPersonalHealthProgramFileListRequest(
    val none: String = ""
)
