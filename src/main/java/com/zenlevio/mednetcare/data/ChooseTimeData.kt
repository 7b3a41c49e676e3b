package com.zenlevio.mednetcare.data

import com.zenlevio.data.normal.ChooseTimeStatusData

/**
 * 已选择的时间
 */
data class ChooseTimeData(val timeList: List<ChooseTimeStatusData>, val date: String, val position: Int)
