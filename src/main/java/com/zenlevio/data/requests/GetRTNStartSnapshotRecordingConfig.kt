/*
 * Shares keys with the recording config, but all four properties are non-null Ints, so
 * subscribeUidGroup must always be supplied.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartSnapshotRecordingConfig (

  @SerializedName("channelType")
  val channelType: Int,
  @SerializedName("maxIdleTime")
  val maxIdleTime: Int,
  @SerializedName("streamTypes")
  val streamTypes: Int,
  @SerializedName("subscribeUidGroup")
  val subscribeUidGroup: Int

)
