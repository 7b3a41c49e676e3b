/*
 * Gson model of one JSON object holding an avatar string, integer id and name.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OrderV2RecordsOpposite(
	@SerializedName("avatar")
	val avatar: String,
	@SerializedName("id")
	val id: Int,
	@SerializedName("name")
	val name: String
)
