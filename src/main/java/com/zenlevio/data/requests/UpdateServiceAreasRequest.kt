/*
 * Reuses the AreasResult response type as the list sent under serviceAreas.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName
import com.zenlevio.data.responses.AreasResult

data class UpdateServiceAreasRequest(
    @SerializedName("serviceAreas") val serviceAreas: List<AreasResult>
)
