/*
 * Pairs each treatment stage with a string code from "-3" to "6", kept as strings rather than
 * numbers.
 */
package com.zenlevio.data

enum class VideoTreatmentType(val type:String) {
    EndReservation("-3"),
    AlreadyBookWaitForPay("-2"),
    CanReservation("-1"),
    WaitingConfirm("0"),
    GotDenied("1"),
    WaitingTreatment("2"),
    AlreadyPass("3"),
    Processing("4"),
    Finished("5"),
    UpdatePrescripts("6")
}
