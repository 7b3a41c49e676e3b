/*
 * Holds one nullable fileId, serialized by Gson under the key fileId.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetProgramFileDetailRequest(
    @SerializedName("fileId")
    val fileId: String?
)
