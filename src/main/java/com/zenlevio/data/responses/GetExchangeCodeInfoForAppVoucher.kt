/*
 * Holds one voucher that Gson fills from the keys Code, CodeName, ImgUrl and EndDate; both voucher
 * lists use it.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetExchangeCodeInfoForAppVoucher(
    @SerializedName("Code")
    val code: String,
    @SerializedName("CodeName")
    val codeName: String,
    @SerializedName("ImgUrl")
    val imgUrl: String,
    @SerializedName("EndDate")
    val endDate: String
)
