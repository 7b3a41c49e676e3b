package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * @param viewUrl 跳转地址
 * @param badgeString 标签
 * @param actionData 行为
 * @param dataList 专家列表
 * @param title 标题
 * @param columnTitle 栏目标题
 * @param docName 医生姓名
 * @param isAnonymous 是否匿名
 * @param docNumber 医生ID
 * @param timeString 时间
 * @param ratingCount 评分
 * @param userName 用户名
 * @param anonymousName 匿名用户名
 * @param createBy 创建者ID
 * @param createTime 创建时间
 * @param divisionName 科室
 * @param hotCount 热度
 *
 */
data class ExpertPageDataX(
    @SerializedName("badgeString") val badgeString:String= "",
    @SerializedName("viewUrl") val viewUrl: String= "",
    @SerializedName("actionData") val actionData: ExpertPageActionData= ExpertPageActionData(),
    @SerializedName("title") val title: String= "",
    @SerializedName("dataList") val dataList: List<ExpertPageDataXX> = emptyList(),
    @SerializedName("columnTitle") val columnTitle: String= "",
    @SerializedName("docName") val docName: String= "",
    @SerializedName("isAnonymous") val isAnonymous: String= "",
    @SerializedName("docNumber") val docNumber: String= "",
    @SerializedName("timeString") val timeString: String= "",
    @SerializedName("ratingCount") val ratingCount: String= "",
    @SerializedName("userName") val userName: String= "",
    @SerializedName("anonymousName") val anonymousName: String?,
    @SerializedName("createBy") val createBy: String?,
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("divisionName") val divisionName: String?,
    @SerializedName("hotCount") val hotCount: String?,
    @SerializedName("questionId") val questionId: String?
)
