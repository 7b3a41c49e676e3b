package com.zenlevio.data.normal

import com.google.gson.annotations.SerializedName

/**
 * MedAction 中需要parse 的数据
 * @param actionTarget 目的地
 * @param actionType 类型
 */
data class MedActionData (
    @SerializedName("actionTarget")
    val actionTarget : String,
    @SerializedName("actionType")
    val actionType : String
)
