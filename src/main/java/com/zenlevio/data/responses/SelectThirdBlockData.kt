/*
 * Gson wrapper around one replaceable list of third-level blocks.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class SelectThirdBlockData(

        @SerializedName("thirdBlockData")
        var thirdBlockData: List<ThirdBlockData>
)
