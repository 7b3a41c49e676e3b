/*
 * Holds recording settings as a Gson-mapped data class, where each property is written and read
 * under the JSON key named in its annotation.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

/**
 * The three Int properties must always be given, while the two uid lists, the uid group and the
 * transcoding config are nullable and may be passed as null.
 */
data class GetRTNStartRecordingConfig (

  @SerializedName("channelType")
  val channelType: Int,
  @SerializedName("maxIdleTime")
  val maxIdleTime: Int,
  @SerializedName("streamTypes")
  val streamTypes: Int,
  @SerializedName("subscribeAudioUids")
  val subscribeAudioUids: List<String>?,
  @SerializedName("subscribeUidGroup")
  val subscribeUidGroup: Int?,
  @SerializedName("subscribeVideoUids")
  val subscribeVideoUids: List<String>?,
  @SerializedName("transcodingConfig")
  val transcodingConfig: GetRTNStartTranscodingConfig?

)
