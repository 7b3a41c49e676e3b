/*
 * Turns each card input report into a card brand icon at the start of the card number field. The
 * three validation flags and the type are only logged. The type is matched against every
 * TapPayValue.CreditCardType entry, and the icon is loaded through the application context. The
 * view change runs as a coroutine on the activity's lifecycle scope, through its card binding.
 */
package com.zenlevio.android_med_payment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.zenlevio.android_med_payment.data.TapPayValue

import kotlinx.coroutines.launch

import timber.log.Timber

class CardInputCallback(
    private val activity: NewMedPaymentActivity
) : (Boolean, Boolean, Boolean, Int) -> Unit {
    override fun invoke(
        numberValidate: Boolean,
        dateValidate: Boolean,
        ccvValidate: Boolean,
        cardType: Int
    ) {
        Timber.d("MedPaymentActivity_cardInputListener: number validate is $numberValidate")
        Timber.d("MedPaymentActivity_cardInputListener: date validate is $dateValidate")
        Timber.d("MedPaymentActivity_cardInputListener: ccv validate is $ccvValidate")
        Timber.d("MedPaymentActivity_cardInputListener: cardType validate is $cardType")

        // Stays 0 if no card type matches, and getDrawable with id 0 then fails rather than
        // returning null.
        var bankImageInt = 0
        // No break, so if several entries share a cardType the last one wins.
        TapPayValue.CreditCardType.values().forEach {
            // Example: cardType 2 picks VISA's icon, and -1 picks UNKNOWN's.
            if (it.cardType == cardType) bankImageInt = it.cardImage
        }

        val drawable =
            ContextCompat.getDrawable(activity.applicationContext, bankImageInt)
        // The drawable is fetched at once but set inside a coroutine on the lifecycle scope.
        activity.lifecycleScope.launch {
            // Only the start slot gets a drawable; the other three are set to null.
            activity.cardPayViewBinding.creditCardNumber.setCompoundDrawablesWithIntrinsicBounds(
                drawable, null, null, null
            )
        }
    }
}
