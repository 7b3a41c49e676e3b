/*
 * Login reply envelope: Gson maps state_code, message and stack_trace, and nests the token pair
 * under source.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @SerializedName("state_code")
    val state_code: Int, // 狀態碼
    @SerializedName("message")
    val message: String, // 訊息
    @SerializedName("stack_trace")
    val stack_trace: String, // 堆疊
    @SerializedName("source")
    val source: LoginResponseData // 資料區
)
