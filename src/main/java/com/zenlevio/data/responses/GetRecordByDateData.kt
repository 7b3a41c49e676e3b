/*
 * Gson model for the payload of a record-by-date reply, holding five strings that are nullable, so
 * a key absent from the JSON leaves its property null.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetRecordByDateData(
    @SerializedName(RECORD_STAGE)
    val recordStage: String?,
    @SerializedName(TARGET_NAME)
    val targetName: String?,
    @SerializedName(RECORD_TYPE)
    val recordType: String?,
    @SerializedName(RECORD_ITEM_ID)
    val recordItemId: String?,
    @SerializedName(RECORD_CONTENT)
    val recordContent: String?
) {
    /**
     * The annotations above take their keys from these constants, so changing a value here changes
     * which JSON key is matched.
     */
    companion object {
        const val RECORD_STAGE = "recordStage"
        const val TARGET_NAME = "targetName"
        const val RECORD_TYPE = "recordType"
        const val RECORD_ITEM_ID = "recordItemId"
        const val RECORD_CONTENT = "recordContent"
    }
}
