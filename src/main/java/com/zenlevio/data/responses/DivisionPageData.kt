package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

// 简单对象类
data class DivisionPageData (
    @SerializedName("divisionList")
    val divisionList: List<DivisionPageList>
)
