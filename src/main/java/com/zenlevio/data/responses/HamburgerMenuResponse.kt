/*
 * Gson reads status strings and three separate MenuData lists keyed doctor, guest and member; any
 * of them is null when its key is absent.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class HamburgerMenuResponse(
    @SerializedName("code")
    val code: String?,
    @SerializedName("message")
    val message: String?,
    @SerializedName("result")
    val result: String?,
    @SerializedName("doctor")
    val doctor: List<MenuData>?,
    @SerializedName("guest")
    val guest: List<MenuData>?,
    @SerializedName("member")
    val member: List<MenuData>?
)
