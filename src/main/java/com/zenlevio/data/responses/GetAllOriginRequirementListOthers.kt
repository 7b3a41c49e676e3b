/*
 * Gson wrapper that groups a time window's extra charges, here its infectious disease entries.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetAllOriginRequirementListOthers(
    @SerializedName("infectiousDiseases") val infectiousDiseases: List<GetAllOriginRequirementListInfectiousDisease>
)
