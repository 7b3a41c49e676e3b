/*
 * Gson model holding the list of DailyDate entries in a report-list reply, read from the key named
 * by DAILY_DATE_LIST.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetReportListData(
    @SerializedName(DAILY_DATE_LIST)
    val dailyDateList: List<DailyDate>
) {
    companion object {
        const val DAILY_DATE_LIST = "dailyDateList"
    }
}
