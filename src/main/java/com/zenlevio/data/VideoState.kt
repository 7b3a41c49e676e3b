/*
 * Pairs each video order state with an integer code from 0 to 7 and a display message.
 */
package com.zenlevio.data

enum class VideoState(val num:Int,val message: String) {

    NonePay(0, "未付款"),
    StayCheck(1, "待確認"),//1
    Checked(2, "已確認"),//2
    Rejected(3, "已拒絕"),//3
    ChangeTheDate(4, "改期中"),//4
    Cancelled(5, "已取消"),//5
    Finished(6, "已結束"),//6
    AddTime(7, "加時的單")//7
}
