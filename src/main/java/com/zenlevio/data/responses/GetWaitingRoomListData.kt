/*
 * Carries two waiting-room lists from one reply; Gson maps the JSON key passWaitingRoomList onto
 * passingWaitingRoomList.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class GetWaitingRoomListData(
    @SerializedName("waitingRoomList")
    val waitingRoomList: List<WaitingRoom>,
    @SerializedName("passWaitingRoomList")
    val passingWaitingRoomList: List<WaitingRoom>
)
