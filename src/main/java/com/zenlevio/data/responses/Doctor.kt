/*
 * Describes one clinic consultation as Gson reads it from JSON, keyed by the SerializedName
 * strings. Flags, ids, queue status and wait count stay as strings, while the attending doctor,
 * prescription and Tappay order are nested objects.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

/**
 * Only clinicAddress, prescription and order are declared nullable. The annotation string, not the
 * property name, sets the JSON key, so clinicDoc fills recommendDoc, prescriptionFile fills
 * prescription and tappayOrder fills order.
 */
data class Doctor(
    @SerializedName("isOnline") val isOnline: String, // 在診問診是否上線
    @SerializedName("clinicDoc") val recommendDoc: DoctorDetailData, // 在診問診主治醫生
    @SerializedName("outpatientId") val outpatientId: String, // 在診問診門診id
    @SerializedName("consultationId") val consultationId: String, // 會診id
    @SerializedName("clinicName") val clinicName: String,  // 名稱
    @SerializedName("clinicAddress") val clinicAddress: String?, // 在診問診門診地址
    @SerializedName("roomId") val roomId: String, // 門診聊天室房間id
    @SerializedName("status") val status: String, // 隊列狀態
    @SerializedName("waitNum") val waitNum: String, // 等待人數
    @SerializedName("prescriptionFile")
    val prescription: PrescriptionFile?, // 在診問診處方流程信息
    @SerializedName("tappayOrder") val order: TappayOrderData? // Tappay 訂單信息
)
