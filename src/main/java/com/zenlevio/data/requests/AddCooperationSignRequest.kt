/*
 * Wraps one nullable cooperation type, which Gson writes under the key cooperate_type.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class AddCooperationSignRequest(
    @SerializedName("cooperate_type") val cooperateType: String?
)
