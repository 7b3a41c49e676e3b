/*
 * Holds cookie data shaped like CookieData, but every field is nullable and the lists use
 * NewCookieArray and NewLocalStorageArray.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CookieValue(
    @SerializedName("cookie")
    val cookie: String?,
    @SerializedName("cookieArray")
    val cookieArray: List<NewCookieArray>?,
    @SerializedName("localStorageArray")
    val localStorageArray: List<NewLocalStorageArray>?
)
