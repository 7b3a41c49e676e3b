package com.zenlevio.android_med_utils.managers.webRTC

import com.zenlevio.data.responses.GetRTNAcquireResponse
import com.zenlevio.data.responses.GetRTNQueryResponse
import com.zenlevio.data.responses.GetRTNStartResponse
import com.zenlevio.data.responses.GetRTNStopResponse

/**
 * 定義外部使用RTN雲錄影需要的方法
 * */
interface IRTNModel {
    /**
     * 取得web存取權
     * @param channelName 創房間用的名子
     * @param uid 錄影用的 uid
     * @return [GetRTNAcquireResponse]
     * */
    suspend fun acquireRecording(
        channelName: String,
        uid: String
    ): GetRTNAcquireResponse?

    /**
     * 開始錄影
     * @param resourceId 之前取得Web存取權所需要的值
     * @param channelName 創房間用的名子
     * @param uid 錄影用的 uid
     * @param mode 預設為 mix
     * @return [GetRTNStartResponse]
     * */
    suspend fun startRecording(
        resourceId: String,
        channelName: String,
        uid: String,
        mode: String = "mix"
    ): GetRTNStartResponse?

    suspend fun stopRecording(
        resourceId: String,
        channelName: String,
        uid: String,
        startId: String,
        mode: String = "mix"
    ): GetRTNStopResponse?

    suspend fun queryRecording(
        resourceId: String,
        startId: String,
        mode: String = "mix"
    ): GetRTNQueryResponse?
}
