package com.zenlevio.mednetcare.data

/**
 * 时间
 */
data class DecorateTimeData(val year: Int, val month: Int, val day: Int)
