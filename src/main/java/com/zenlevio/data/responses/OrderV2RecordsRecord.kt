/*
 * Gson model of one record: an integer matchProcId, its name, and the entries listed under
 * "services".
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OrderV2RecordsRecord(
	@SerializedName("matchProcId")
	val matchProcId: Int,
	@SerializedName("matchProcName")
	val matchProcName: String,
	@SerializedName("services")
	val services: List<OrderV2RecordsService>,
)
