/*
 * Fixed lookup values for payment: pay type names, card brands with their icons and display names,
 * and wallet currencies.
 */
package com.zenlevio.android_med_payment.data

import com.zenlevio.android_med_payment.R

object TapPayValue {
    /**
     * eName is the pay type the server is sent and answers with; zhName is what the result dialog
     * shows for it.
     */
    enum class PayType(val eName: String, val zhName: String) {
        /**
         * Matching a server answer must compare eName exactly, for example "LINEPay" for LINE.
         */
        CARD("CreditCard", "信用卡"),
        SAMSUNG("SamsungPay", "Samsung Pay"),
        GOOGLE("GooglePay", "Google Pay"),
        LINE("LINEPay", "LINE Pay")
    }

    /**
     * cardType is the card SDK's card type value; the ordinal is the card type the server answers
     * with (0 unknown, 1 VISA, 2 MasterCard, 3 JCB, 4 UnionPay, 5 American Express).
     */
    enum class CreditCardType(val cardType: Int, val cardImage: Int, val cardRightName: String) {
        UNKNOWN(-1, R.drawable.ic_credit_card_unknown, ""),
        /**
         * SDK type and ordinal differ per brand: VISA is type 2 but ordinal 1, and JCB is type 1
         * but ordinal 3, so a lookup must use the field that matches its source.
         */
        VISA(2, R.drawable.ic_credit_card_visa, "VISA"),
        MASTERCARD(3, R.drawable.ic_credit_card_master, "MasterCard"),
        JCB(1, R.drawable.ic_credit_card_jcb, "JCB"),
        UNIONPAY(5, R.drawable.ic_credit_card_union_pay, "UnionPay"),
        AMERICANEXPRESS(4, R.drawable.ic_credit_card_amex, "American Express")
    }

    /** The currencies a wallet payment can be asked in, by their ISO 4217 codes. */
    enum class CurrencyType {
        TWD, USD, JPY
    }
}
