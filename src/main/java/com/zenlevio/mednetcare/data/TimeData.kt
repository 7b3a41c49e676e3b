package com.zenlevio.mednetcare.data

//日期與時間
data class TimeData(
    var date: String = "",
    var startTime: String = "0",
    var endTime: String = "5"
)
