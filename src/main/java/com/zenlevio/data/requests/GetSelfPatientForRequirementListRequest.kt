package com.zenlevio.data.requests

/**
 * 員工自己就診日的病患清單之取得需求單清單  Request Content
 */
data class GetSelfPatientForRequirementListRequest(
    val none: String = ""
)
