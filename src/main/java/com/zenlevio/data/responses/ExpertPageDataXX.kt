package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * @param viewUrl 跳转地址
 * @param division 科室
 * @param videoPrice 视频价格
 * @param docName 医生姓名
 * @param articleNum 文章数量
 * @param answerCount 回答数量
 * @param secondOpinionPrice 二诊价格
 * @param rating 评分
 * @param likeCount 点赞
 * @param specialistIn 擅长领域
 * @param qaPrice 问答价格
 * @param hospital 医院
 *
 */
data class ExpertPageDataXX(
    @SerializedName("articleNum") val articleNum: String = "",
    @SerializedName("division") val division: String = "",
    @SerializedName("docName") val docName: String = "",
    @SerializedName("videoPrice") val videoPrice: String = "",
    @SerializedName("answerCount") val answerCount: String = "",
    @SerializedName("secondOpinionPrice") val secondOpinionPrice: String = "",
    @SerializedName("rating") val rating: String = "",
    @SerializedName("viewUrl") val viewUrl: String = "",
    @SerializedName("actionData") val actionData: ExpertPageActionDataX = ExpertPageActionDataX(),
    @SerializedName("likeCount") val likeCount: String= "",
    @SerializedName("specialistIn") val specialistIn: String= "",
    @SerializedName("qaPrice") val qaPrice: String= "",
    @SerializedName("hospital") val hospital: String= ""
)
