/*
 * The JSON key contents fills the property named type; isChoose defaults to false and has no
 * SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TransportDataResult(@SerializedName("contents") val type : String?,
                               @SerializedName("id") val id : String?,
    @SerializedName("name") val name : String?,
    var isChoose :Boolean= false)
