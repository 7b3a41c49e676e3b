package com.zenlevio.mednetcare.utils

//version
fun getAppVersion() = "1.6.4"

//notification
const val MED_NET_CARE_NOTIFICATION_URL = "MedNetCareNotifyUrl"

//where the instruction page was opened from
const val WHERE_IS_INSTRUCTION_FROM = "whereIsInstructionFrom"
