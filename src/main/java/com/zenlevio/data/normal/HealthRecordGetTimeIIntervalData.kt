package com.zenlevio.data.normal

import java.util.Date

/**
 * 被筛选页面的时间段
 * @param startTime 被筛选页面的开始时间
 * @param endTime 被筛选页面的结束时间
 */
data class HealthRecordGetTimeIIntervalData (val startTime : Date, val endTime : Date)
