/*
 * Gson payload wrapping the health target array.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Both the list and its entries may be null.
 */
data class GetHealthTargetListData(

	@SerializedName("healthTargetArray")
	val healthTargetArray: List<HealthTargetArray?>?
)
