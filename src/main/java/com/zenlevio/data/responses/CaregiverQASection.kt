/*
 * One Q&A section as Gson reads it: outer and inner subtitles, a content block and a list of
 * images.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverQASection(
    @SerializedName("content")
    val content: CaregiverQAContent,
    @SerializedName("images")
    val images: List<CaregiverQAImage>,
    @SerializedName("innerSubtitle")
    val innerSubtitle: String,
    @SerializedName("outerSubtitle")
    val outerSubtitle: String
)
