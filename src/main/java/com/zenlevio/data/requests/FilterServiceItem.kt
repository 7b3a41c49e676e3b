/*
 * Wraps a single nullable service item id for JSON serialization.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class FilterServiceItem(
        @SerializedName("serviceItemId")
        val serviceItemId: String?
)
