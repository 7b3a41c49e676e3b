package com.zenlevio.mednetcare.data

import com.zenlevio.data.normal.ChooseTimeStatusData

/**
 * 双向选择
 */
data class ChooseTimeFatherData(var date: String = "", val childData: MutableList<ChooseTimeStatusData> = mutableListOf())
