package com.zenlevio.mednetcare.data

/**
 * Times and dates are kept as plain strings, and all four fields are mutable, so nothing checks
 * their format.
 */
data class OneDayData(
    var startTime: String, // 开始时间
    var endTime: String, // 结束时间
    var isRepeat: String, // 是否重复
    var date: String,    // 日期
)
