package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * This data class is used for storing the get Exchange Code Info response.
 */
data class GetExchangeCodeInfoForAppResponse(
    @SerializedName("Voucher")
    val voucher: List<GetExchangeCodeInfoForAppVoucher>,
    @SerializedName("Voucher_Redeemed")
    val voucherRedeemed: List<GetExchangeCodeInfoForAppVoucher>
)
