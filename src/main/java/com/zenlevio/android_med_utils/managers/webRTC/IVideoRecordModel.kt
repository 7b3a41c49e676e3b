/*
 * Declares suspendable start and stop calls for cloud video recording of a room, each returning a
 * nullable response.
 */
package com.zenlevio.android_med_utils.managers.webRTC

import com.zenlevio.data.responses.GetVideoCloudRecordResponse

/**
 * 定義外部使用影片錄影到雲端需要的方法
 * */
interface IVideoRecordModel {
    suspend fun startRecording(
        roomId: String,
        type: String
    ): GetVideoCloudRecordResponse?

    suspend fun stopRecording(
        roomId: String,
        type: String
    ): GetVideoCloudRecordResponse?
}
