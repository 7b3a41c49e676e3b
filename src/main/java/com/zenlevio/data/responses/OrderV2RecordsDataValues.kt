/*
 * Wraps the JSON "records" array as a list of OrderV2RecordsRecord for Gson.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class OrderV2RecordsDataValues(
	@SerializedName("records")
	val records: List<OrderV2RecordsRecord>,
)
