/*
 * Request body holding one integer hour count under the resourceExpiredHour key.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class RTNAcquireClientRequest(
   @SerializedName("resourceExpiredHour")
    val resourceExpiredHour: Int,
)
