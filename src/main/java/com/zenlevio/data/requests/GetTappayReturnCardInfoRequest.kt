package com.zenlevio.data.requests

/**
 * 取得 Tappay 回傳的卡片資訊_補登記  Request
 */
data class GetTappayReturnCardInfoRequest(
    val none: String = ""
)
