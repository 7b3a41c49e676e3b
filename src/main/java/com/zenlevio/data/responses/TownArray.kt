/*
 * Holds a town id and name from JSON, plus a mutable isChoose flag with no SerializedName.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class TownArray(@SerializedName("townGUID") val townGUID : String,
                     @SerializedName("townName") val townName : String,var isChoose : Boolean)
