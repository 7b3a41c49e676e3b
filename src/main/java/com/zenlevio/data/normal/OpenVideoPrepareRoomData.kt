/*
 * Pairs a room id with a URL; SerializedName fixes the JSON keys Gson uses.
 */
package com.zenlevio.data.normal

import com.google.gson.annotations.SerializedName

data class OpenVideoPrepareRoomData(

    @SerializedName("roomId")
    val roomId: String,

    @SerializedName("url")
    val url: String

)
