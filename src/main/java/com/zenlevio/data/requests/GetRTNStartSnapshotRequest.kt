/*
 * Top-level snapshot request that pairs the cname and uid strings with the nested client body.
 */
package com.zenlevio.data.requests

import com.google.gson.annotations.SerializedName

data class GetRTNStartSnapshotRequest (

  @SerializedName("clientRequest")
  val clientRequest: GetRTNStartSnapshotClientRequest,
  @SerializedName("cname")
  val cname: String,
  @SerializedName("uid")
  val uid: String

)
