/*
 * Gson writes the property careGiverId under the key "caregiverId", which has a lowercase g.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetOwnNoteListRequest(
    @SerializedName("caregiverId")
    val careGiverId: String
)
