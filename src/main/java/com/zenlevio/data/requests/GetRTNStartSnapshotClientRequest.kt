/*
 * Builds the snapshot client body: the recording config and token are required, while the snapshot
 * and storage configs are nullable and may be null.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartSnapshotClientRequest (

  @SerializedName("recordingConfig")
  val recordingConfig: GetRTNStartSnapshotRecordingConfig,
  @SerializedName("snapshotConfig")
  val snapshotConfig: GetRTNStartSnapshotSnapshotConfig?,
  @SerializedName("storageConfig")
  val storageConfig: GetRTNStartSnapshotStorageConfig?,
  @SerializedName("token")
  val token: String

)
