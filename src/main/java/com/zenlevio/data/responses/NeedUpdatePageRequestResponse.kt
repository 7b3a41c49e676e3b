/*
 * Gson-mapped pair of nullable integers, one keyed "hamburgerMenu" and one keyed "mainPage".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NeedUpdatePageRequestResponse(
    @SerializedName("hamburgerMenu")
    val hamburgerMenu: Int?,
    @SerializedName("mainPage")
    val mainPage: Int?
)
