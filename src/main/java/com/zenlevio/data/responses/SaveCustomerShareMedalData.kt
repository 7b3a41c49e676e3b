/*
 * Wraps the shareMedalObj JSON object as a ShareMedalObj for Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SaveCustomerShareMedalData(
    @SerializedName("shareMedalObj")
    val shareMedalObj: ShareMedalObj
)
