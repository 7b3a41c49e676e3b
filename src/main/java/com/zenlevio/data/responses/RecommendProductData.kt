/*
 * Gson maps product JSON onto nullable properties; several keys are capitalized (Name, Id, GUID,
 * DiscountPrice), and SerializedName matching is case-sensitive.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class RecommendProductData(
    @SerializedName("action")
    val action: Action?,
    @SerializedName("channelName")
    val channelName: String?,
    @SerializedName("DiscountPrice")
    val discountPrice: String?,
    @SerializedName("GUID")
    val gUID: String?,
    @SerializedName("Id")
    val id: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("Img")
    val img: String?,
    @SerializedName("Name")
    val name: String?
)
