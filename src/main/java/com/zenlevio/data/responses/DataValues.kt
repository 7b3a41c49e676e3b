/*
 * Bundles one CaregiverRows and one Icons value from the caregiverRows and icons keys.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class DataValues(
    @SerializedName("caregiverRows")
    val caregiverRows: CaregiverRows,
    @SerializedName("icons")
    val icons: Icons,
)
