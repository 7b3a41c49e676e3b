/*
 * Groups a cookie string with parsed lists of cookie pairs and local storage entries. All three
 * fields are typed non-null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CookieData(
    @SerializedName("cookieArray")
    val cookieArray: List<CookieArray>,
    @SerializedName("cookie")
    val cookie: String,
    @SerializedName("localStorageArray")
    val localStorageArray: List<LocalStorageArray>
)
