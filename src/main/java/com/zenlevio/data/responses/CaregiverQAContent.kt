/*
 * Gson-mapped body text of a Q&A section, plus its action links.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class CaregiverQAContent(
    @SerializedName("actionLinks")
    val actionLinks: List<ActionLink>,
    @SerializedName("text")
    val text: String
)
