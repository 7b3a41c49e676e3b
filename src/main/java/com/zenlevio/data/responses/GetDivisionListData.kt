/*
 * Holds the "divisionList" JSON array; a null element in it stays null in the list.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetDivisionListData(
  @SerializedName("divisionList")
  val divisionList: List<GetDivision?>
)
