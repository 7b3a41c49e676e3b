/*
 * Wraps the nullable division list that Gson reads from a JSON reply.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetVideoDivisionDocData(
    @SerializedName("divisionList")val divisionList: List<VideoDivisionDetail>?

)
