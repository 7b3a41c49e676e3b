package com.zenlevio.mednetcare.data

/**
 * 周一天
 */
data class FilterTimeData(
    val week: String = "",
    val time: String = "",
    val startTime: String = "",
    val endTime: String = "",
    //年
    val year: Int = 0,
    //月
    val month: Int = 0,
    //日
    val day: Int = 0
)
