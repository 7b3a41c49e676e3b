/*
 * Carries an Int capture interval and a non-null list of file type strings.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartSnapshotSnapshotConfig (

  @SerializedName("captureInterval")
  val captureInterval: Int,
  @SerializedName("fileType")
  val fileType: List<String>

)
