// Stand-in for the Samsung Pay SDK v2's payment.CardInfo, which no registry serves: the card a
// user picks in Samsung Pay (never one here, as Samsung Pay is not ready).
package com.samsung.android.sdk.samsungpay.v2.payment;

public class CardInfo {
    CardInfo() {
    }
}
