package com.zenlevio.android_med_utils.objects

/**
 * Each code is three digits and is concatenated first into the error string built by ErrorCodeObj.
 */
enum class ErrorAPICode(val code: String) {
    GetProfile("001"),//身分資料
    GetUserAuth("002"),//身分驗證
    GetWebCookie("003"),//網頁 Cookie取得
    GetAccessToken("004"),//token 權杖取得
    GetRefreshToken("005"),//token 權杖取得
    GetRegisterPush("006"),//註冊推播

    GetVersionCheck("101"),//版本檢查
    GetMainPage("102"),//首頁繪圖---
    GetExpertPage("103"),//  專家百科資料
    GetSuggest("104"),//建議資訊
    GetDivision("105"),//  科別資料
    GetBadge("106"),//  未讀數量

    GetDivisionDoc("107"),//  科別醫師資料
    GetHealthCreateOrUpdateCode("200"),//產生驗證碼

    GetEventCode("900"),//事件代碼
}
