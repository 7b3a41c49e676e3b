/*
 * Splits waiting-room entries into two nullable lists of NewWaitingRoom, passWaitingRoomList and
 * waitingRoomList, each read from its JSON key.
 */
package com.zenlevio.data.responses

import com.google.gson.annotations.SerializedName

data class NewGetWaitingRoomListData(

    @field:SerializedName("passWaitingRoomList")
    val passWaitingRoomList: List<NewWaitingRoom>?,

    @field:SerializedName("waitingRoomList")
    val waitingRoomList: List<NewWaitingRoom>?
)
