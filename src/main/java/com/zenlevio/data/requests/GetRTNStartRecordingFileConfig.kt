/*
 * Wraps one non-null list of file type strings under avFileType.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartRecordingFileConfig (

  @SerializedName("avFileType")
  val avFileType: List<String>

)
